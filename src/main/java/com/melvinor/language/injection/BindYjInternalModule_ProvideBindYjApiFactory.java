/*
 * Creates a MainApi through the static BindYjInternalModule.provideBindYjApi, using a
 * ServiceFactory taken from the stored provider on each get. No module object is kept, because the
 * method is static.
 */
package com.melvinor.language.injection;

import com.android.network.service.ServiceFactory;
import com.melvinor.language.data.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindYjInternalModule_ProvideBindYjApiFactory implements Factory<MainApi> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public BindYjInternalModule_ProvideBindYjApiFactory(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MainApi get() {
    // Every call resolves a ServiceFactory and invokes the module again, with no caching.
    return provideBindYjApi(serviceFactoryProvider.get());
  }

  public static BindYjInternalModule_ProvideBindYjApiFactory create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new BindYjInternalModule_ProvideBindYjApiFactory(serviceFactoryProvider);
  }

  public static MainApi provideBindYjApi(ServiceFactory serviceFactory) {
    // A null result from the module method fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(BindYjInternalModule.provideBindYjApi(serviceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
