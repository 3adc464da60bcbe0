/*
 * Produces a MainApi by calling the static BindMobileInternalModule.provideBindMobileApi with a
 * ServiceFactory obtained from the provider. Only the provider is stored, since no module instance
 * is needed for a static call.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindMobileInternalModule_ProvideBindMobileApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BindMobileInternalModule_ProvideBindMobileApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is consulted on every get, so the ServiceFactory is never captured in advance.
    return provideBindMobileApi(serviceFactoryProvider.get());
  }

  public static BindMobileInternalModule_ProvideBindMobileApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BindMobileInternalModule_ProvideBindMobileApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideBindMobileApi(ServiceFactory serviceFactory) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(BindMobileInternalModule.provideBindMobileApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
