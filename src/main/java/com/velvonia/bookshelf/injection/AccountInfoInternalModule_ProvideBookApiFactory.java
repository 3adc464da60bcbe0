/*
 * Supplies a BookShelfApi through the static AccountInfoInternalModule.provideBookApi, so only a
 * ServiceFactory provider is held and no module instance. Each get call resolves a fresh
 * ServiceFactory from that provider and routes it through provideBookApi. That method throws a
 * NullPointerException if the module returns null.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInfoInternalModule_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AccountInfoInternalModule_ProvideBookApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // Nothing is cached, so repeated get calls repeat the module call.
    return provideBookApi(serviceFactoryProvider.get());
  }

  public static AccountInfoInternalModule_ProvideBookApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AccountInfoInternalModule_ProvideBookApiFactory(serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(AccountInfoInternalModule.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
