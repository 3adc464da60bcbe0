/*
 * Fills an ExportPersonalInfoActivity's injected fields after construction, with each value taken
 * from its provider only while injectMembers runs. The base activity's fragment injector is set
 * through InjectorAppBaseActivity_MembersInjector before this activity's view model factory. The
 * static injectViewModelFactory lets a caller set that field alone with a factory it already has.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ExportPersonalInfoActivity: the fragment injector held by its base activity, then its
 * own view model factory.
 */
public final class ExportPersonalInfoActivity_MembersInjector implements MembersInjector<ExportPersonalInfoActivity> {
  /**
   * get runs once per injectMembers call, and this class keeps nothing from it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExportPersonalInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does what the constructor does but hands back the MembersInjector interface.
   */
  public static MembersInjector<ExportPersonalInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExportPersonalInfoActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExportPersonalInfoActivity instance) {
    // The inherited field is set before the activity's own on every call.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExportPersonalInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned from this class, so viewModelFactory in ExportPersonalInfoActivity cannot be
    // private and must be reachable within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
