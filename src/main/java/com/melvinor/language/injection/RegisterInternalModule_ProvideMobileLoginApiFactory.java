/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * RegisterInternalModule.provideMobileLoginApi. It holds only the ServiceFactory provider, no
 * module instance.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterInternalModule_ProvideMobileLoginApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public RegisterInternalModule_ProvideMobileLoginApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is queried on every call, and each call returns a newly built MainApi.
    return provideMobileLoginApi(serviceFactoryProvider.get());
  }

  public static RegisterInternalModule_ProvideMobileLoginApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new RegisterInternalModule_ProvideMobileLoginApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideMobileLoginApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RegisterInternalModule.provideMobileLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
