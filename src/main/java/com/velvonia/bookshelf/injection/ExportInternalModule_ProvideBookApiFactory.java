/*
 * Provides BookShelfApi from the static ExportInternalModule.provideBookApi, passing it the
 * ServiceFactory that its provider returns at each get call.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ExportInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(serviceFactoryProvider.get());
  }

  /**
   * This static helper is equivalent to the constructor and takes the same single provider.
   */
  public static ExportInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ExportInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    // The null check turns a null from the module method into a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(ExportInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
