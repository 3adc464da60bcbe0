/*
 * Supplies a BookShelfApi by delegating to the provideBookApi method of an
 * AccountInfoInternalModule.Companion instance. The constructor, or the static create, stores that
 * instance together with a ServiceFactory provider. Each get call pulls a ServiceFactory from the
 * provider and hands both to the static provideBookApi, which checks the result.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInfoInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final AccountInfoInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AccountInfoInternalModule_Companion_ProvideBookApiFactory(
      AccountInfoInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // No result is kept here, so the provider and the module method run again on every get.
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static AccountInfoInternalModule_Companion_ProvideBookApiFactory create(
      AccountInfoInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AccountInfoInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(AccountInfoInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // A null from the module method throws a NullPointerException carrying this message, so null
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
