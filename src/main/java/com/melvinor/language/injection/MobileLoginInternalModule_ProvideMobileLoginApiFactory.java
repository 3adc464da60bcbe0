/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * MobileLoginInternalModule.provideMobileLoginApi. It needs no module instance, only the
 * ServiceFactory provider.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileLoginInternalModule_ProvideMobileLoginApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MobileLoginInternalModule_ProvideMobileLoginApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is asked anew each time, and every call yields a newly built MainApi.
    return provideMobileLoginApi(serviceFactoryProvider.get());
  }

  public static MobileLoginInternalModule_ProvideMobileLoginApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MobileLoginInternalModule_ProvideMobileLoginApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideMobileLoginApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(MobileLoginInternalModule.provideMobileLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
