/*
 * Supplies a MainApi by giving a ServiceFactory, taken from its provider, to the companion
 * object's provideYjBindApi. get() serves injection and forwards to the static provideYjBindApi,
 * which also works on its own given a companion and a ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeYjBindInternalModule_Companion_ProvideYjBindApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideYjBindApi builds the MainApi; fixed for the factory's lifetime.
   */
  private final ChangeYjBindInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangeYjBindInternalModule_Companion_ProvideYjBindApiFactory(
      ChangeYjBindInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // No result is stored, so every call builds a separate MainApi.
    return provideYjBindApi(module, serviceFactoryProvider.get());
  }

  public static ChangeYjBindInternalModule_Companion_ProvideYjBindApiFactory create(
      ChangeYjBindInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangeYjBindInternalModule_Companion_ProvideYjBindApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideYjBindApi(ChangeYjBindInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideYjBindApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
