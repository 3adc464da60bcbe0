/*
 * Wires injection for MineFragment. A fragment-scoped subcomponent is declared for it, and its
 * factory is put into a map keyed by MineFragment.class. Looking up the fragment's class at
 * injection time returns this factory. That factory builds the subcomponent that injects the
 * fragment.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.bookshelf.ui.mine.MineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.class)
public abstract class BookShelfMainInternalModule_ContributeMineFragmentInjector {
  /**
   * Private constructor, because only the declarations are used and no instance is created.
   */
  private BookShelfMainInternalModule_ContributeMineFragmentInjector() {}

  /**
   * Keying by class means a second binding with the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MineFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(MineFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MineFragment> {}
  }
}
