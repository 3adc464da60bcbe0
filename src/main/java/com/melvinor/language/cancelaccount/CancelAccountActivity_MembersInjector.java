/*
 * Fills two dependencies into an account-cancel activity from providers stored at construction.
 * injectMembers passes the fragment dispatching injector to the base activity's static inject
 * method. It then writes the view-model factory with the static setter, which also takes a value
 * directly.
 */
package com.melvinor.language.cancelaccount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CancelAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CancelAccountActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    // The inherited member goes first and the activity's own field second, and each provider's
    // get() runs once per injection.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain assignment into the activity's field, which must be visible to this package; null is
   * stored without complaint.
   */
  public static void injectViewModelFactory(CancelAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
