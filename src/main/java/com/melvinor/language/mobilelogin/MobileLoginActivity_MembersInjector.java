/*
 * Injects a MobileLoginActivity with a fragment injector, a view model factory and a router, in
 * that order. The fragment injector is set through the base activity's static helper. The other
 * two are written straight into the activity's fields by the static methods declared here. Those
 * methods are public, so a single field can be set without building an instance of this injector.
 */
package com.melvinor.language.mobilelogin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileLoginActivity_MembersInjector implements MembersInjector<MobileLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  public MobileLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<MobileLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new MobileLoginActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(MobileLoginActivity instance) {
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    // These direct field writes need viewModelFactory and appRouter to be reachable from this
    // package, so making either field private would stop this class from compiling.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  public static void injectViewModelFactory(MobileLoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppRouter(MobileLoginActivity instance, AppRouter appRouter) {
    // Overwrites any router already stored on the instance.
    instance.appRouter = appRouter;
  }
}
