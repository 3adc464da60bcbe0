/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * SettingInternalModule.provideSettingApi. It keeps no module instance.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingInternalModule_ProvideSettingApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SettingInternalModule_ProvideSettingApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is asked anew each time, and no MainApi is kept between calls.
    return provideSettingApi(serviceFactoryProvider.get());
  }

  public static SettingInternalModule_ProvideSettingApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SettingInternalModule_ProvideSettingApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideSettingApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(SettingInternalModule.provideSettingApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
