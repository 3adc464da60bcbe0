/*
 * Produces BookShelfApi for RebindInternalModule, which the RebindPhoneActivity subcomponent
 * installs, by calling provideBookApi on its Companion object with a ServiceFactory from the
 * provider. The companion is held as a field and reused on every get, while the ServiceFactory is
 * fetched again each time, and a null api is refused.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RebindInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final RebindInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public RebindInternalModule_Companion_ProvideBookApiFactory(
      RebindInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static RebindInternalModule_Companion_ProvideBookApiFactory create(
      RebindInternalModule.Companion module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new RebindInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(RebindInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException with this message if the companion returns null.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
