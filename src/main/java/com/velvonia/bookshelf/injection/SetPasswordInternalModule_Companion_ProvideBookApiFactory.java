/*
 * Supplies BookShelfApi for SetPasswordInternalModule, which SetPasswordActivity's subcomponent
 * installs, by calling its Companion object's provideBookApi with a ServiceFactory from the
 * provider. get fetches the ServiceFactory and calls the companion method again on every call. The
 * static helper lets callers skip the factory object when they already hold both arguments.
 */
package com.velvonia.bookshelf.injection;

import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordInternalModule_Companion_ProvideBookApiFactory implements Factory<BookShelfApi> {
  private final SetPasswordInternalModule.Companion module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SetPasswordInternalModule_Companion_ProvideBookApiFactory(
      SetPasswordInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public BookShelfApi get() {
    return provideBookApi(module, serviceFactoryProvider.get());
  }

  public static SetPasswordInternalModule_Companion_ProvideBookApiFactory create(
      SetPasswordInternalModule.Companion module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SetPasswordInternalModule_Companion_ProvideBookApiFactory(module, serviceFactoryProvider);
  }

  public static BookShelfApi provideBookApi(SetPasswordInternalModule.Companion instance,
      ServiceFactory serviceFactory) {
    // Null is never passed through: checkNotNull throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideBookApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
