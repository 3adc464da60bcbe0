/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * ChangeYjBindInternalModule.provideYjBindApi. It needs no module instance, only the
 * ServiceFactory provider.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeYjBindInternalModule_ProvideYjBindApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangeYjBindInternalModule_ProvideYjBindApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is asked anew each time, and each call yields a newly built MainApi.
    return provideYjBindApi(serviceFactoryProvider.get());
  }

  public static ChangeYjBindInternalModule_ProvideYjBindApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangeYjBindInternalModule_ProvideYjBindApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideYjBindApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(ChangeYjBindInternalModule.provideYjBindApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
