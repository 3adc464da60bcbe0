/*
 * Injects AddBookActivity by handing a fragment DispatchingAndroidInjector to the base-activity
 * injector helper. The provider is stored at construction and read only when injectMembers runs.
 * The provider's scoping therefore decides whether activities share one injector. create does the
 * same as the constructor.
 */
package com.velvonia.book;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddBookActivity_MembersInjector implements MembersInjector<AddBookActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public AddBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<AddBookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new AddBookActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddBookActivity instance) {
    // The provider's get() runs on every injection, so each activity receives whatever instance
    // the provider returns at that moment.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
