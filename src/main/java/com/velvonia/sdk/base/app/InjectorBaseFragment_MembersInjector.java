/*
 * Dagger members injector that sets an InjectorBaseFragment's view model factory, router and error
 * handler, in that order, asking each provider for a value on every injectMembers call. The static
 * setters write the fields directly and can be called one at a time. Subclass injectors can reuse
 * them for these inherited fields, in the way InjectorAppBaseActivity_MembersInjector's setter is
 * reused for activities.
 */
package com.velvonia.sdk.base.app;

import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectorBaseFragment_MembersInjector implements MembersInjector<InjectorBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public InjectorBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InjectorBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new InjectorBaseFragment_MembersInjector(viewModelFactoryProvider, appRouterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(InjectorBaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectViewModelFactory(InjectorBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is nullable, so a null passed here is stored as is rather than failing.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppRouter(InjectorBaseFragment instance, AppRouter appRouter) {
    // This compiles because Kotlin exposes a lateinit property's backing field with its setter's
    // visibility.
    instance.appRouter = appRouter;
  }

  public static void injectErrorHandler(InjectorBaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
