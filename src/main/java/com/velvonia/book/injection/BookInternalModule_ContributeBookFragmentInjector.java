/*
 * Makes BookFragment injectable through Dagger Android. The factory of the subcomponent declared
 * here is bound into the injector-factory map under BookFragment.class. Each injection of the
 * fragment builds a new subcomponent through that factory.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.book.BookFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares BookFragmentSubcomponent so its factory can be bound below. The private constructor stops
 * this holder from being instantiated.
 */
@dagger.Module(subcomponents = BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.class)
public abstract class BookInternalModule_ContributeBookFragmentInjector {
  private BookInternalModule_ContributeBookFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BookFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(BookFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so BookFragment draws its dependencies from the parent graph. FragmentScope
   * bindings last for one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent
  public interface BookFragmentSubcomponent extends AndroidInjector<BookFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookFragment> {}
  }
}
