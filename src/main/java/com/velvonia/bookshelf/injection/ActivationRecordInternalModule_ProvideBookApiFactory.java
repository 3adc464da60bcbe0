/*
 * Produces a BookShelfApi from the static ActivationRecordInternalModule.provideBookApi, needing
 * only a ServiceFactory provider as input. get asks that provider for a ServiceFactory on each
 * call and forwards it. The static helper wraps the module call in a null check, so a null return
 * throws a NullPointerException instead of being injected.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationRecordInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ActivationRecordInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // Each call re-runs the provider and the module method; no instance is remembered.
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static ActivationRecordInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ActivationRecordInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(ActivationRecordInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
