/*
 * Registers ProtectEyeActivity with dagger.android. The @Binds method adds its subcomponent
 * factory to the class-keyed injector map, and injection uses it to build an ActivityScope
 * subcomponent.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.protecteye.ProtectEyeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.class)
public abstract class MainModule_ContributeProtectEyeInjector {
  private MainModule_ContributeProtectEyeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProtectEyeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProtectEyeActivitySubcomponent.Factory builder);

  /**
   * Only ViewModelModule is installed, so other injected types must come from the parent
   * component.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface ProtectEyeActivitySubcomponent extends AndroidInjector<ProtectEyeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProtectEyeActivity> {}
  }
}
