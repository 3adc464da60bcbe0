/*
 * Supplies a MainApi by calling provideAccountInfoApi on the module's Companion object with a
 * ServiceFactory taken from a provider. get resolves the ServiceFactory at each call and then
 * delegates to the static helper, which rejects a null result. create and the constructor both
 * store the companion and the provider for later get calls.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInfoInternalModule_Companion_ProvideAccountInfoApiFactory implements Factory<MainApi> {
  private final AccountInfoInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AccountInfoInternalModule_Companion_ProvideAccountInfoApiFactory(
      AccountInfoInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // A ServiceFactory is requested on each call and the companion method runs each time, so
    // nothing here caches the MainApi.
    return provideAccountInfoApi(module, serviceFactoryProvider.get());
  }

  public static AccountInfoInternalModule_Companion_ProvideAccountInfoApiFactory create(
      AccountInfoInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AccountInfoInternalModule_Companion_ProvideAccountInfoApiFactory(module, serviceFactoryProvider);
  }

  public static MainApi provideAccountInfoApi(AccountInfoInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the companion
    // method returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideAccountInfoApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
