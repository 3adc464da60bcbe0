/*
 * Supplies a MainApi for login by handing a ServiceFactory from its provider to the companion
 * object's provideLoginApi. get() forwards to the static provideLoginApi, which can also be called
 * directly with a companion and a ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginInternalModule_Companion_ProvideLoginApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideLoginApi builds the MainApi.
   */
  private final LoginInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public LoginInternalModule_Companion_ProvideLoginApiFactory(
      LoginInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Nothing is cached, so each call builds a separate MainApi.
    return provideLoginApi(module, serviceFactoryProvider.get());
  }

  public static LoginInternalModule_Companion_ProvideLoginApiFactory create(
      LoginInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new LoginInternalModule_Companion_ProvideLoginApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideLoginApi(LoginInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
