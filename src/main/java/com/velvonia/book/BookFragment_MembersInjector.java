/*
 * Injects BookFragment. It first sets the view-model factory, app router and error handler through
 * the base-fragment helpers, then assigns the fragment's own bookNavigator field. Each of the four
 * providers is stored at construction and read only inside injectMembers. Their scoping therefore
 * decides whether fragments share instances. create builds the same injector as the constructor.
 */
package com.velvonia.book;

import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BookNavigator> bookNavigatorProvider;

  public BookFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<BookNavigator> bookNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bookNavigatorProvider = bookNavigatorProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<BookNavigator> bookNavigatorProvider) {
    return new BookFragment_MembersInjector(viewModelFactoryProvider, appRouterProvider, errorHandlerProvider, bookNavigatorProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    // The base-class members are injected first, then the field declared on BookFragment itself.
    InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectorBaseFragment_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A fresh get() on each injection; the kind of instance depends on how the navigator provider
    // is scoped.
    injectBookNavigator(instance, bookNavigatorProvider.get());
  }

  /**
   * Static, so the navigator can be set without building an injector; it writes the field
   * directly, so that field needs package visibility.
   */
  public static void injectBookNavigator(BookFragment instance, BookNavigator bookNavigator) {
    instance.bookNavigator = bookNavigator;
  }
}
