/*
 * Fills the dependency fields of a ChangeYjBindActivity from three Providers captured at
 * construction: the inherited fragment injector, the ViewModel factory and the app router.
 * injectMembers queries each Provider in turn and hands each value to a static setter. The
 * base-class setter comes first, then this class's two. Because the setters write fields directly,
 * the activity must keep those fields non-private and in this package.
 */
package com.melvinor.language.changeyj;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeYjBindActivity_MembersInjector implements MembersInjector<ChangeYjBindActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  public ChangeYjBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<ChangeYjBindActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new ChangeYjBindActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(ChangeYjBindActivity instance) {
    // Base-class injection runs first. If this get throws, neither the factory nor the router
    // below is assigned.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  /**
   * This is static so one field can be set from an already resolved factory. A null value is
   * stored unchecked.
   */
  public static void injectViewModelFactory(ChangeYjBindActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This overwrites whatever router the instance held. Repeating injectMembers replaces every
   * injected field.
   */
  public static void injectAppRouter(ChangeYjBindActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
