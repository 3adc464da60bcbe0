/*
 * Makes AddBookDetailFragment injectable through Dagger Android. The FragmentScope subcomponent
 * declared here has its factory bound into the injector-factory map under
 * AddBookDetailFragment.class. When the fragment asks for injection, that map entry supplies the
 * factory that builds the subcomponent.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.book.AddBookDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares AddBookDetailFragmentSubcomponent so its factory can be bound below. The private constructor stops
 * this holder from being instantiated.
 */
@dagger.Module(subcomponents = BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.class)
public abstract class BookInternalModule_ContributeAddBookDetailFragmentInjector {
  private BookInternalModule_ContributeAddBookDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddBookDetailFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddBookDetailFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules of its own, so the fragment is injected only from
   * bindings its parent graph exposes. FragmentScope bindings live as long as one subcomponent
   * instance.
   */
  @FragmentScope
  @Subcomponent
  public interface AddBookDetailFragmentSubcomponent extends AndroidInjector<AddBookDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBookDetailFragment> {}
  }
}
