/*
 * Sets the injected members of RebindPhoneActivity: the Fragment DispatchingAndroidInjector goes
 * through InjectorAppBaseActivity_MembersInjector, while this class assigns the
 * ViewModelProvider.Factory itself. The providers captured in the constructor are read lazily,
 * only inside injectMembers.
 */
package com.velvonia.bookshelf.ui.rebindPhone;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RebindPhoneActivity_MembersInjector implements MembersInjector<RebindPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RebindPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RebindPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RebindPhoneActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RebindPhoneActivity instance) {
    // The base-activity member is filled before the activity's own field, and every injectMembers
    // call reads both providers anew.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RebindPhoneActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so viewModelFactory must not be private; because the method is
    // static, it can be called without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
