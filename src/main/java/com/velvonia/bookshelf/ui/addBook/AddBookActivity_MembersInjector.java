/*
 * Sets the injected fields of an existing AddBookActivity, pulling each value from its provider
 * when injectMembers is called. The base activity's fragment injector is filled through
 * InjectorAppBaseActivity_MembersInjector before this activity's own view model factory.
 * injectViewModelFactory also works alone when a factory is already available.
 */
package com.velvonia.bookshelf.ui.addBook;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a AddBookActivity: the fragment injector held by its base activity, then its
 * own view model factory.
 */
public final class AddBookActivity_MembersInjector implements MembersInjector<AddBookActivity> {
  /**
   * get runs on each injectMembers call; nothing from it is held here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface.
   */
  public static MembersInjector<AddBookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBookActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBookActivity instance) {
    // Fills the inherited field before the activity's own.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddBookActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly, so viewModelFactory in AddBookActivity must be reachable from this
    // package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
