/*
 * Produces a BookShelfApi for injection by calling provideBookApi on a stored
 * ActivationRecordInternalModule.Companion instance. The module and a ServiceFactory provider are
 * fixed at construction, either directly or via create. On every get the provider is queried, the
 * module method is invoked, and a null return is turned into an exception.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationRecordInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  /**
   * This is the receiver for provideBookApi, passed in rather than looked up, so callers must
   * supply a non-null instance.
   */
  private final ActivationRecordInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public ActivationRecordInternalModule_Companion_ProvideBookApiFactory(
      ActivationRecordInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    // The ServiceFactory is requested per call, so whatever scoping the provider applies decides
    // whether it is shared.
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static ActivationRecordInternalModule_Companion_ProvideBookApiFactory create(
      ActivationRecordInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ActivationRecordInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(ActivationRecordInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
