/*
 * Makes AddBookFragment injectable through Dagger Android. This subcomponent's factory is bound
 * into the injector-factory map under AddBookFragment.class. Injecting the fragment looks up that
 * entry, builds a fresh subcomponent and fills the fragment's fields.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.book.AddBookFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares AddBookFragmentSubcomponent so its factory can be bound below. The private constructor stops
 * this holder from being instantiated.
 */
@dagger.Module(subcomponents = BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.class)
public abstract class BookInternalModule_ContributeAddBookFragmentInjector {
  private BookInternalModule_ContributeAddBookFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddBookFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddBookFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, every dependency of AddBookFragment must come from the parent graph.
   * FragmentScope bindings are shared within one injection only.
   */
  @FragmentScope
  @Subcomponent
  public interface AddBookFragmentSubcomponent extends AndroidInjector<AddBookFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBookFragment> {}
  }
}
