/*
 * Hands out a BookShelfApi by calling provideBookApi on the BookShelfMainInternalModule.Companion
 * instance stored at construction. It uses a ServiceFactory taken from the injected provider. get
 * and create are the entry points, and the static provideBookApi does the actual call and null
 * check.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookShelfMainInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * Must be non-null, since get always dereferences it through provideBookApi.
   */
  private final BookShelfMainInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BookShelfMainInternalModule_Companion_ProvideBookApiFactory(
      BookShelfMainInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // Both the provider lookup and the module call happen on every get; nothing is cached.
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static BookShelfMainInternalModule_Companion_ProvideBookApiFactory create(
      BookShelfMainInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BookShelfMainInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(BookShelfMainInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
