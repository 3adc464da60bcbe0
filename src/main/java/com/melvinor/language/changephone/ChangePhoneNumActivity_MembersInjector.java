/*
 * Fills the two dependency fields of a ChangePhoneNumActivity from Providers held since
 * construction: the fragment injector inherited from its base class and the app router. Unlike the
 * other activity injectors here, it injects no ViewModel factory.
 */
package com.melvinor.language.changephone;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePhoneNumActivity_MembersInjector implements MembersInjector<ChangePhoneNumActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<AppRouter> appRouterProvider;

  public ChangePhoneNumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<ChangePhoneNumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AppRouter> appRouterProvider) {
    return new ChangePhoneNumActivity_MembersInjector(mAndroidInjectorProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumActivity instance) {
    // The base-class field comes first, then the router. Each Provider is queried on every call.
    // If the first get throws, the router stays unset.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  /**
   * This writes the activity's field directly, so that field must remain visible to this package.
   */
  public static void injectAppRouter(ChangePhoneNumActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
