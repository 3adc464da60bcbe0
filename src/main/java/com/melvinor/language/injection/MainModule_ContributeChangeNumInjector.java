/*
 * Registers ChangePhoneNumActivity with dagger.android. Its subcomponent factory goes into the
 * class-keyed injector map, and each injection builds an ActivityScope subcomponent for the
 * activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.changephone.ChangePhoneNumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.class)
public abstract class MainModule_ContributeChangeNumInjector {
  private MainModule_ContributeChangeNumInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePhoneNumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePhoneNumActivitySubcomponent.Factory builder);

  /**
   * Only ViewModelModule is installed, so anything else the activity injects must come from the
   * parent component.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface ChangePhoneNumActivitySubcomponent extends AndroidInjector<ChangePhoneNumActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePhoneNumActivity> {}
  }
}
