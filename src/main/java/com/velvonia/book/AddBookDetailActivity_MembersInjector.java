/*
 * Injects AddBookDetailActivity by passing a fragment DispatchingAndroidInjector to the
 * base-activity injector helper. The provider is kept from construction and read only inside
 * injectMembers. Whether instances are shared or fresh follows from the provider's scoping. The
 * static create method is equivalent to the constructor.
 */
package com.velvonia.book;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddBookDetailActivity_MembersInjector implements MembersInjector<AddBookDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public AddBookDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<AddBookDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new AddBookDetailActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddBookDetailActivity instance) {
    // get() is called once per injection, at the time the activity is injected.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
