/*
 * Builds a MainApi by calling provideCancelAccountApi on the module's Companion object, feeding it
 * a ServiceFactory from the stored provider. The companion is captured once when the factory is
 * built, while the ServiceFactory is resolved each time get runs. The static helper can be used
 * without a factory instance and still guarantees that a non-null value is returned.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelAccountInternalModule_Companion_ProvideCancelAccountApiFactory implements Factory<MainApi> {
  private final CancelAccountInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public CancelAccountInternalModule_Companion_ProvideCancelAccountApiFactory(
      CancelAccountInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Resolving the provider inside get defers creating the ServiceFactory until a MainApi is
    // actually requested, and it repeats on each request.
    return provideCancelAccountApi(module, serviceFactoryProvider.get());
  }

  public static CancelAccountInternalModule_Companion_ProvideCancelAccountApiFactory create(
      CancelAccountInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new CancelAccountInternalModule_Companion_ProvideCancelAccountApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideCancelAccountApi(CancelAccountInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // checkNotNull converts a null return from the companion method into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideCancelAccountApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
