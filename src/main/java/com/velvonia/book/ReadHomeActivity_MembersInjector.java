/*
 * Injects ReadHomeActivity by passing a fragment DispatchingAndroidInjector to the base-activity
 * injector helper. The provider is kept from construction and read only in injectMembers. Whether
 * activities share an injector follows from the provider's scoping. The static create method
 * matches the constructor.
 */
package com.velvonia.book;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReadHomeActivity_MembersInjector implements MembersInjector<ReadHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public ReadHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<ReadHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new ReadHomeActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ReadHomeActivity instance) {
    // The provider is read on every injection, not at construction.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
