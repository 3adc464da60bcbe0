/*
 * Sets three dependencies on a LoginFragment after it exists: a view model factory, a router and
 * an error handler. create takes one provider per dependency, and injectMembers is then called per
 * fragment. All three writes go through the base fragment's static inject methods, so this class
 * has no field setters of its own.
 */
package com.melvinor.language.login;

import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, appRouterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The order is fixed as factory, router, then error handler, and each provider is read once
    // per injectMembers call.
    InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectorBaseFragment_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
