/*
 * Builds a BookShelfApi through the static AddBookInternalModule.provideBookApi. Only a
 * ServiceFactory provider is needed, since no module instance is involved. Each get resolves a
 * ServiceFactory and passes it through provideBookApi, which throws a NullPointerException when
 * the module returns null.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBookInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AddBookInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // The provider is consulted again on each call.
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static AddBookInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AddBookInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(AddBookInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
