/*
 * Dagger module that adds MainFragment to the fragment injector map. The factory of a
 * FragmentScope subcomponent is bound under MainFragment's class, and a new subcomponent is
 * created from it each time a MainFragment is injected.
 */
package com.velvonia.home.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.home.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class HomeInternalModule_ContributeMainFragmentInjector {
  private HomeInternalModule_ContributeMainFragmentInjector() {}

  /**
   * A second binding under the same class key in this map fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
