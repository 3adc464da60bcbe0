/*
 * Supplies a MainApi to the dependency graph by handing a ServiceFactory, taken from its provider,
 * to the companion object's provideChangeNameApi. get() serves injection and delegates to the
 * static provideChangeNameApi, which can also be called directly with a companion and a
 * ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUserNameInternalModule_Companion_ProvideChangeNameApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideChangeNameApi builds the MainApi; fixed for the factory's
   * lifetime.
   */
  private final ChangeUserNameInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangeUserNameInternalModule_Companion_ProvideChangeNameApiFactory(
      ChangeUserNameInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Nothing is cached, so every call fetches a ServiceFactory and builds a new MainApi.
    return provideChangeNameApi(module, serviceFactoryProvider.get());
  }

  public static ChangeUserNameInternalModule_Companion_ProvideChangeNameApiFactory create(
      ChangeUserNameInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangeUserNameInternalModule_Companion_ProvideChangeNameApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideChangeNameApi(ChangeUserNameInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null result becomes a NullPointerException with this message instead of a null injection.
    return Preconditions.checkNotNull(instance.provideChangeNameApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
