/*
 * Fills a CollectionDetailActivity's injected fields after it exists, calling get on each provider
 * only inside injectMembers. The fragment injector inherited from the base activity is set through
 * InjectorAppBaseActivity_MembersInjector, and then the activity's own view model factory is set.
 * injectViewModelFactory can be used alone with a factory the caller already holds.
 */
package com.velvonia.bookshelf.ui.collectionDetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CollectionDetailActivity: the fragment injector held by its base activity, then its
 * own view model factory.
 */
public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
  /**
   * Read fresh on each injectMembers call; this class stores nothing from it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollectionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static form of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CollectionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectionDetailActivity_MembersInjector(mAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    // The inherited field is filled before this activity's factory on every call.
    InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollectionDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field from outside the class, so viewModelFactory in CollectionDetailActivity is
    // not private; it is visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
