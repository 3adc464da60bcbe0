/*
 * Injects HistoryCourseActivity by handing a fragment DispatchingAndroidInjector to the
 * base-activity injector helper. The provider is stored at construction and read only when
 * injectMembers runs. The provider's scoping therefore decides whether instances are shared.
 * create is equivalent to the constructor.
 */
package com.velvonia.book;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryCourseActivity_MembersInjector implements MembersInjector<HistoryCourseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public HistoryCourseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<HistoryCourseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new HistoryCourseActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HistoryCourseActivity instance) {
    // get() runs once for each injected activity, at the moment it is injected.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
