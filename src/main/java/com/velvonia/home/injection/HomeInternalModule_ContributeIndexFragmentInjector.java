/*
 * Dagger module that declares a FragmentScope subcomponent for HomeFragment. It puts the
 * subcomponent's factory into the class-keyed map that a DispatchingAndroidInjector<Fragment>
 * searches by a fragment's runtime class. Each injection of a HomeFragment creates a new
 * subcomponent from that factory.
 */
package com.velvonia.home.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.home.main.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class HomeInternalModule_ContributeIndexFragmentInjector {
  private HomeInternalModule_ContributeIndexFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
