/*
 * Injects AddBookFragment. It first fills the three base-fragment members through the base
 * helpers: the view-model factory, then the app router, then the error handler. It then sets the
 * fragment's own bookNavigator field. All four providers are stored at construction and read only
 * inside injectMembers. create is a static equivalent of the constructor.
 */
package com.velvonia.book;

import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBookFragment_MembersInjector implements MembersInjector<AddBookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BookNavigator> bookNavigatorProvider;

  public AddBookFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<BookNavigator> bookNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bookNavigatorProvider = bookNavigatorProvider;
  }

  public static MembersInjector<AddBookFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<BookNavigator> bookNavigatorProvider) {
    return new AddBookFragment_MembersInjector(viewModelFactoryProvider, appRouterProvider, errorHandlerProvider, bookNavigatorProvider);
  }

  @Override
  public void injectMembers(AddBookFragment instance) {
    // Base-class members are filled before the subclass field, following the class hierarchy.
    InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectorBaseFragment_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The navigator comes from its provider on every injection; with an unscoped
    // BookNavigator_Factory this builds a new BookNavigator for each fragment.
    injectBookNavigator(instance, bookNavigatorProvider.get());
  }

  /**
   * Static, so a navigator can be assigned without building an injector; it writes the field
   * directly, so the field must stay visible within this package.
   */
  public static void injectBookNavigator(AddBookFragment instance, BookNavigator bookNavigator) {
    instance.bookNavigator = bookNavigator;
  }
}
