/*
 * Fills the injector field of a HelpCenterActivity by taking a value from the stored provider and
 * handing it to the base activity's injector helper. A component builds this through create, then
 * calls injectMembers on each activity instance.
 */
package com.melvinor.language.help;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public HelpCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new HelpCenterActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Only the field declared in the base activity is set; the provider is queried on every call,
    // so each injection gets whatever the provider returns at that moment.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
