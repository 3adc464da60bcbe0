/*
 * Supplies a MainApi through the static AccountInfoInternalModule.provideAccountInfoApi, passing
 * it a ServiceFactory fetched from the stored provider. Unlike the Companion variant, no module
 * instance is held, because the provider method is called statically.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInfoInternalModule_ProvideAccountInfoApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AccountInfoInternalModule_ProvideAccountInfoApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Each get pulls a ServiceFactory and calls the module again; no result is cached here.
    return provideAccountInfoApi(serviceFactoryProvider.get());
  }

  public static AccountInfoInternalModule_ProvideAccountInfoApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AccountInfoInternalModule_ProvideAccountInfoApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideAccountInfoApi(ServiceFactory serviceFactory) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AccountInfoInternalModule.provideAccountInfoApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
