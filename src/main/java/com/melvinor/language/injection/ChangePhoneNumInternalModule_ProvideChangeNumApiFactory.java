/*
 * Yields a MainApi from the static ChangePhoneNumInternalModule.provideChangeNumApi, passing a
 * ServiceFactory fetched from the provider whenever get is called. No module instance is held,
 * because the method is static.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneNumInternalModule_ProvideChangeNumApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangePhoneNumInternalModule_ProvideChangeNumApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is asked for a ServiceFactory on every get, and the result is not cached.
    return provideChangeNumApi(serviceFactoryProvider.get());
  }

  public static ChangePhoneNumInternalModule_ProvideChangeNumApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangePhoneNumInternalModule_ProvideChangeNumApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideChangeNumApi(ServiceFactory serviceFactory) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(ChangePhoneNumInternalModule.provideChangeNumApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
