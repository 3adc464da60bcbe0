/*
 * Supplies BookShelfApi for SettingInternalModule, which SettingActivity's subcomponent installs,
 * through its Companion object. get takes a ServiceFactory from the provider and passes it, with
 * the companion, to the static provideBookApi, which returns the companion's result after a null
 * check.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * This is the companion object whose provideBookApi builds the api; it is kept for the factory's
   * lifetime and reused on each get.
   */
  private final SettingInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SettingInternalModule_Companion_ProvideBookApiFactory(
      SettingInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static SettingInternalModule_Companion_ProvideBookApiFactory create(
      SettingInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new SettingInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(SettingInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
