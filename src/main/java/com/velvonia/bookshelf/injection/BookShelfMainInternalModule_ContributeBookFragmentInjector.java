/*
 * Wires injection for BookshelfFragment. A fragment-scoped subcomponent is declared for it, and
 * its factory is bound into a map keyed by BookshelfFragment.class. When the fragment is injected,
 * the lookup by its class returns this factory. The factory then creates the subcomponent that
 * fills the fragment's fields.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.class)
public abstract class BookShelfMainInternalModule_ContributeBookFragmentInjector {
  /**
   * Private constructor, because the class only carries module declarations and is not meant to be
   * instantiated.
   */
  private BookShelfMainInternalModule_ContributeBookFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BookshelfFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(BookshelfFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, that is, one injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface BookshelfFragmentSubcomponent extends AndroidInjector<BookshelfFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookshelfFragment> {}
  }
}
