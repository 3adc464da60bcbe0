/*
 * Supplies a MainApi by handing a ServiceFactory, taken from its provider, to the companion
 * object's provideMobileLoginApi. get() serves injection and forwards to the static
 * provideMobileLoginApi, which also works on its own given a companion and a ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileLoginInternalModule_Companion_ProvideMobileLoginApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideMobileLoginApi builds the MainApi; fixed for the factory's
   * lifetime.
   */
  private final MobileLoginInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public MobileLoginInternalModule_Companion_ProvideMobileLoginApiFactory(
      MobileLoginInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // No result is stored, so each call builds a separate MainApi.
    return provideMobileLoginApi(module, serviceFactoryProvider.get());
  }

  public static MobileLoginInternalModule_Companion_ProvideMobileLoginApiFactory create(
      MobileLoginInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MobileLoginInternalModule_Companion_ProvideMobileLoginApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideMobileLoginApi(MobileLoginInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMobileLoginApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
