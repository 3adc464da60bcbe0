/*
 * Fills the dependency fields of a ChangeUserNameActivity: the fragment injector from its base
 * class, the ViewModel factory and the app router. Each value comes from a Provider fixed at
 * construction and is read again on every injectMembers call. The static setters assign the
 * activity's fields directly, so those fields must not become private or move out of this package.
 * create is a static alternative to the constructor and takes the same three Providers in the same
 * order.
 */
package com.melvinor.language.changeusername;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeUserNameActivity_MembersInjector implements MembersInjector<ChangeUserNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  public ChangeUserNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<ChangeUserNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new ChangeUserNameActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameActivity instance) {
    // The inherited field is set before the subclass fields. An exception from any get stops the
    // sequence, and the later fields keep their old values.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  /**
   * This can be called alone to set just the factory from a ready value. A null argument is stored
   * without complaint.
   */
  public static void injectViewModelFactory(ChangeUserNameActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is a direct assignment that overwrites any router already present on the instance.
   */
  public static void injectAppRouter(ChangeUserNameActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
