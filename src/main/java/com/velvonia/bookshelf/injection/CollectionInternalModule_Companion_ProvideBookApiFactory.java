/*
 * Supplies BookShelfApi on demand by calling the provideBookApi method of a
 * CollectionInternalModule.Companion object with a ServiceFactory taken from its provider. Nothing
 * is cached: each get call asks the provider for a ServiceFactory and invokes the companion method
 * again, and a null result is rejected.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * This is the companion object whose provideBookApi builds the api; it is held for the factory's
   * lifetime so that every get can call it.
   */
  private final CollectionInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public CollectionInternalModule_Companion_ProvideBookApiFactory(
      CollectionInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static CollectionInternalModule_Companion_ProvideBookApiFactory create(
      CollectionInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new CollectionInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(CollectionInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
