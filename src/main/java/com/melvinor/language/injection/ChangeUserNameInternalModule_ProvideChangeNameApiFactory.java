/*
 * Supplies a MainApi by passing a ServiceFactory from its provider to the static
 * ChangeUserNameInternalModule.provideChangeNameApi. Unlike the companion variant, it holds no
 * module instance, only the ServiceFactory provider.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUserNameInternalModule_ProvideChangeNameApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ChangeUserNameInternalModule_ProvideChangeNameApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // The provider is queried again on every call, and each call returns a newly built MainApi.
    return provideChangeNameApi(serviceFactoryProvider.get());
  }

  public static ChangeUserNameInternalModule_ProvideChangeNameApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ChangeUserNameInternalModule_ProvideChangeNameApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideChangeNameApi(ServiceFactory serviceFactory) {
    // A null from the module method fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(ChangeUserNameInternalModule.provideChangeNameApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
