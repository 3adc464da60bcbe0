/*
 * Fills the injectable fields of an already constructed LoginActivity: create wraps a provider
 * once, then injectMembers runs per activity instance. The only field set is the fragment
 * injector, and that write is handed to the base activity's static injector rather than done here.
 */
package com.melvinor.language.login;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new LoginActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is queried on every call, so whether activities share one injector depends on
    // how that provider is bound, not on this class.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
