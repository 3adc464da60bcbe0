/*
 * Yields a MainApi by passing a ServiceFactory from the stored provider to provideChangeNumApi on
 * the module's Companion object. The companion is stored when the factory is created, and get
 * fetches the ServiceFactory at call time before delegating to the static helper. That helper
 * rejects a null result, so callers can rely on a non-null MainApi.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneNumInternalModule_Companion_ProvideChangeNumApiFactory implements Factory<MainApi> {
  private final ChangePhoneNumInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangePhoneNumInternalModule_Companion_ProvideChangeNumApiFactory(
      ChangePhoneNumInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The ServiceFactory is requested anew and the companion method rerun on each call, so no
    // MainApi is shared between calls by this class.
    return provideChangeNumApi(module, serviceFactoryProvider.get());
  }

  public static ChangePhoneNumInternalModule_Companion_ProvideChangeNumApiFactory create(
      ChangePhoneNumInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangePhoneNumInternalModule_Companion_ProvideChangeNumApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideChangeNumApi(ChangePhoneNumInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null from the companion method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangeNumApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
