/*
 * Builds a BookShelfApi by forwarding to provideBookApi on an AddBookInternalModule.Companion
 * instance given at construction. A ServiceFactory provider is stored alongside it. Each get
 * obtains a ServiceFactory, calls the module through the static helper, and rejects a null result.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBookInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * Receiver for the provideBookApi call; get uses it on every invocation.
   */
  private final AddBookInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AddBookInternalModule_Companion_ProvideBookApiFactory(
      AddBookInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // No memoising happens here: two get calls mean two module calls.
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static AddBookInternalModule_Companion_ProvideBookApiFactory create(
      AddBookInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AddBookInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(AddBookInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
