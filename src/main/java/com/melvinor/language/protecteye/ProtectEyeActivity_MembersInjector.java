/*
 * Completes injection of a ProtectEyeActivity by setting its fragment injector, the only
 * dependency this class supplies. create wraps the provider once. injectMembers then resolves it
 * per activity and leaves the field write to the base activity's static injector.
 */
package com.melvinor.language.protecteye;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProtectEyeActivity_MembersInjector implements MembersInjector<ProtectEyeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public ProtectEyeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<ProtectEyeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new ProtectEyeActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ProtectEyeActivity instance) {
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
