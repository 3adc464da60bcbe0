/*
 * Injects BookActivity by passing a fragment DispatchingAndroidInjector to the base-activity
 * injector helper. The provider is saved at construction and read only in injectMembers. Its
 * scoping therefore controls whether activities share one injector. The static create method
 * matches the constructor.
 */
package com.velvonia.book;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BookActivity_MembersInjector implements MembersInjector<BookActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public BookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<BookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new BookActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BookActivity instance) {
    // The provider is read at injection time, once per call.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }
}
