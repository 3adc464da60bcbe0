/*
 * Returns a BookShelfApi from the static BookShelfMainInternalModule.provideBookApi, holding
 * nothing but a ServiceFactory provider. get fetches a ServiceFactory on each call and passes it
 * through the static helper. The helper throws a NullPointerException if the module returns null.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookShelfMainInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BookShelfMainInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // No instance is stored, so each call repeats the module call.
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static BookShelfMainInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BookShelfMainInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(BookShelfMainInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
