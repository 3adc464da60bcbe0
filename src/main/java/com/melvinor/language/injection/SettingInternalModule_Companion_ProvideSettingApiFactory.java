/*
 * Supplies a MainApi by handing a ServiceFactory from its provider to the companion object's
 * provideSettingApi. get() forwards to the static provideSettingApi, which can also be called
 * directly with a companion and a ServiceFactory.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingInternalModule_Companion_ProvideSettingApiFactory implements Factory<MainApi> {
  /**
   * Companion object whose provideSettingApi builds the MainApi; fixed for the factory's lifetime.
   */
  private final SettingInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SettingInternalModule_Companion_ProvideSettingApiFactory(
      SettingInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // No result is stored, so every call builds a separate MainApi.
    return provideSettingApi(module, serviceFactoryProvider.get());
  }

  public static SettingInternalModule_Companion_ProvideSettingApiFactory create(
      SettingInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SettingInternalModule_Companion_ProvideSettingApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideSettingApi(SettingInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
