/*
 * Supplies a MainApi by giving a ServiceFactory, taken from its provider, to
 * RegisterInternalModule's companion method provideMobileLoginApi. get() serves injection and
 * forwards to the static provideMobileLoginApi, which also works directly given a companion and a
 * ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterInternalModule_Companion_ProvideMobileLoginApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideMobileLoginApi builds the MainApi; fixed for the factory's
   * lifetime.
   */
  private final RegisterInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public RegisterInternalModule_Companion_ProvideMobileLoginApiFactory(
      RegisterInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Nothing is cached, so each call fetches a ServiceFactory and builds a new MainApi.
    return provideMobileLoginApi(module, serviceFactoryProvider.get());
  }

  public static RegisterInternalModule_Companion_ProvideMobileLoginApiFactory create(
      RegisterInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new RegisterInternalModule_Companion_ProvideMobileLoginApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideMobileLoginApi(RegisterInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMobileLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
