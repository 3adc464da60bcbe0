/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * LoginInternalModule.provideLoginApi. It keeps no module instance.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginInternalModule_ProvideLoginApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public LoginInternalModule_ProvideLoginApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is queried on every call, and no MainApi is kept between calls.
    return provideLoginApi(serviceFactoryProvider.get());
  }

  public static LoginInternalModule_ProvideLoginApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new LoginInternalModule_ProvideLoginApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideLoginApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(LoginInternalModule.provideLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
