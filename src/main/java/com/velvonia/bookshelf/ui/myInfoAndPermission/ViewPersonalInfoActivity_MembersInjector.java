/*
 * Dagger members injector for ViewPersonalInfoActivity. The constructor and create only keep the
 * two providers, and nothing is fetched until injectMembers, which asks each provider for a value
 * on every call. The inherited field is written through InjectorAppBaseActivity_MembersInjector's
 * static setter, so the base class's injector stays the one place that assigns it.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ViewPersonalInfoActivity: the fragment injector held by its base activity, then its
 * own view model factory.
 */
public final class ViewPersonalInfoActivity_MembersInjector implements MembersInjector<ViewPersonalInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewPersonalInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewPersonalInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewPersonalInfoActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewPersonalInfoActivity instance) {
    // The base-class field is set first and the subclass's own field second, the same order a
    // constructor chain follows.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set from a given factory without building this injector.
   */
  public static void injectViewModelFactory(ViewPersonalInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
