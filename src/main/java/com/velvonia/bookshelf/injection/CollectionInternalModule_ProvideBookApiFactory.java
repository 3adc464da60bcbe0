/*
 * Supplies BookShelfApi by calling the static CollectionInternalModule.provideBookApi with a
 * ServiceFactory from the given provider. Unlike the Companion variant, it needs no module
 * instance.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public CollectionInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  /**
   * No result is cached here, so every call fetches a ServiceFactory and invokes provideBookApi
   * again.
   */
  @Override
  public BookShelfApi get() {
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static CollectionInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new CollectionInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    // A null return throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(CollectionInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
