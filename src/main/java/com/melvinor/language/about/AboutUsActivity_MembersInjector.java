/*
 * Hands an activity its injected dependency: create stores a provider of the fragment dispatching
 * injector, and on each injectMembers call the provider is asked for a value, which is passed to
 * the base activity's static inject method.
 */
package com.melvinor.language.about;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public AboutUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new AboutUsActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // get() is called on every injection, so whether activities share one injector depends on how
    // the provider was bound.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
