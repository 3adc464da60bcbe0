/*
 * Produces a MainApi by passing a ServiceFactory from the stored provider to provideBindMobileApi
 * on the module's Companion object. The companion instance is fixed at construction, and the
 * ServiceFactory is fetched only when get runs. The static helper can also be called directly with
 * both arguments, and it enforces that the result is non-null.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindMobileInternalModule_Companion_ProvideBindMobileApiFactory implements Factory<MainApi> {
  private final BindMobileInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BindMobileInternalModule_Companion_ProvideBindMobileApiFactory(
      BindMobileInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Each call asks the provider again and reruns the companion method, so repeated calls may
    // return different MainApi objects.
    return provideBindMobileApi(module, serviceFactoryProvider.get());
  }

  public static BindMobileInternalModule_Companion_ProvideBindMobileApiFactory create(
      BindMobileInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BindMobileInternalModule_Companion_ProvideBindMobileApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideBindMobileApi(BindMobileInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null from the companion method raises NullPointerException with this message instead of
    // flowing on to callers.
    return Preconditions.checkNotNull(instance.provideBindMobileApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
