/*
 * Creates a MainApi by handing a ServiceFactory from the stored provider to provideBindYjApi on
 * the module's Companion object. The constructor and create both keep the companion and the
 * provider, and get combines them at call time. The static helper makes sure the companion never
 * yields null unnoticed.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindYjInternalModule_Companion_ProvideBindYjApiFactory implements Factory<MainApi> {
  private final BindYjInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BindYjInternalModule_Companion_ProvideBindYjApiFactory(
      BindYjInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The ServiceFactory is fetched on each call, not at construction, and no MainApi is cached.
    return provideBindYjApi(module, serviceFactoryProvider.get());
  }

  public static BindYjInternalModule_Companion_ProvideBindYjApiFactory create(
      BindYjInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BindYjInternalModule_Companion_ProvideBindYjApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideBindYjApi(BindYjInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // If the companion method returns null, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideBindYjApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
