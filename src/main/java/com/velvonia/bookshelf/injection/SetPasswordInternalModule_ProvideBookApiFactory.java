/*
 * Supplies BookShelfApi from the static SetPasswordInternalModule.provideBookApi, taking the
 * ServiceFactory from a provider at each get call.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * This is held as a provider rather than a ServiceFactory, so the ServiceFactory is resolved
   * when get runs, not when this factory is built.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SetPasswordInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static SetPasswordInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SetPasswordInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    // Rejects a null api with a NullPointerException.
    return Preconditions.checkNotNull(SetPasswordInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
