/*
 * Dagger module for MineFragment that binds its FragmentScope subcomponent factory into the
 * class-keyed injector map. This lets AndroidSupportInjection find how to inject a MineFragment
 * from its class.
 */
package com.velvonia.home.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.home.main.MineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.class)
public abstract class HomeInternalModule_ContributeMineFragmentInjector {
  private HomeInternalModule_ContributeMineFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MineFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding is single within one subcomponent, which covers one injection of one
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MineFragment> {}
  }
}
