/*
 * Builds a MainApi via the static CancelAccountInternalModule.provideCancelAccountApi, with a
 * ServiceFactory taken from the provider at each get. Only the provider is stored, since the
 * module method needs no instance.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelAccountInternalModule_ProvideCancelAccountApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public CancelAccountInternalModule_ProvideCancelAccountApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Each get triggers a fresh provider lookup and a fresh module call; nothing is remembered
    // between calls.
    return provideCancelAccountApi(serviceFactoryProvider.get());
  }

  public static CancelAccountInternalModule_ProvideCancelAccountApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new CancelAccountInternalModule_ProvideCancelAccountApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideCancelAccountApi(ServiceFactory serviceFactory) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(CancelAccountInternalModule.provideCancelAccountApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
