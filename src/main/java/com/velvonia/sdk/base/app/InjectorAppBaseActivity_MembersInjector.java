/*
 * Dagger members injector that sets an InjectorAppBaseActivity's fragment injector from its
 * provider on each injectMembers call. Subclass injectors such as
 * ViewPersonalInfoActivity_MembersInjector also use the public static injectMAndroidInjector for
 * this inherited field, so its name and parameters are shared with them.
 */
package com.velvonia.sdk.base.app;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectorAppBaseActivity_MembersInjector implements MembersInjector<InjectorAppBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public InjectorAppBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<InjectorAppBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new InjectorAppBaseActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InjectorAppBaseActivity instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(InjectorAppBaseActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    // A plain field write, so the field must stay visible from this package.
    instance.mAndroidInjector = mAndroidInjector;
  }
}
