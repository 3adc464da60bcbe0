/*
 * Adapts BookInternalModule.provideBookApi to Dagger's Provider form. get() takes a ServiceFactory
 * from the held provider and passes it to the static provideBookApi. That method calls the module
 * and hands back its BookApi after a null check.
 */
package com.velvonia.book.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.book.data.BookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static-method form for BookInternalModule. It holds only the ServiceFactory provider and calls
 * provideBookApi on each get() without caching.
 */
public final class BookInternalModule_ProvideBookApiFactory implements Factory<BookApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BookInternalModule_ProvideBookApiFactory(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookApi get() {
    return provideBookApi(serviceFactoryProvider.get());
  }

  /**
   * create only wraps the provider; nothing is fetched or built until get() is called.
   */
  public static BookInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BookInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookApi provideBookApi(ServiceFactory serviceFactory) {
    // A null from the module method throws NullPointerException with this message at once, so it
    // never reaches an injected field.
    return Preconditions.checkNotNull(BookInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
