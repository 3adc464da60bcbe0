/*
 * Provides BookShelfApi through the ExportInternalModule.Companion object. get fetches a
 * ServiceFactory from its provider and hands it, with the companion, to the static provideBookApi,
 * which calls the companion's method and rejects a null result.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final ExportInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ExportInternalModule_Companion_ProvideBookApiFactory(
      ExportInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // Each call re-reads the provider, so the ServiceFactory used is whatever that provider
    // returns at that moment.
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static ExportInternalModule_Companion_ProvideBookApiFactory create(
      ExportInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new ExportInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  /**
   * This static method lets a caller that already holds a companion and a ServiceFactory get the
   * api without building a factory object.
   */
  public static BookShelfApi provideBookApi(ExportInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
