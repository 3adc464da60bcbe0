/*
 * Provides BookShelfApi through the static RebindInternalModule.provideBookApi, using the
 * ServiceFactory drawn from the injected provider.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RebindInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public RebindInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  /**
   * Each call goes back to the provider and the module method; nothing is memoized, so repeated
   * calls may yield distinct api objects.
   */
  @Override
  public BookShelfApi get() {
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static RebindInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new RebindInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(RebindInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
