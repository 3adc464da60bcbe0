/*
 * Injects AddBookDetailFragment by reading three providers and passing their values to the
 * base-fragment injector helpers. The order is the view-model factory, then the app router, then
 * the error handler. The providers are stored at construction and read only when injectMembers
 * runs, so their scoping decides whether fragments share instances. The static create method
 * builds the same injector as the constructor.
 */
package com.velvonia.book;

import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBookDetailFragment_MembersInjector implements MembersInjector<AddBookDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddBookDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AddBookDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AddBookDetailFragment_MembersInjector(viewModelFactoryProvider, appRouterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AddBookDetailFragment instance) {
    // Each provider is read again on every injection; a provider that returns a new object per
    // call gives each fragment its own instance.
    InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectorBaseFragment_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
