/*
 * Registers SettingActivity with dagger.android by binding its subcomponent factory into the
 * injector map keyed by the activity class. Each injection builds an ActivityScope subcomponent
 * that fills the activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.setting.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeSettingInjector.SettingActivitySubcomponent.class)
public abstract class MainModule_ContributeSettingInjector {
  private MainModule_ContributeSettingInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and SettingInternalModule; bindings from both serve the activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      SettingInternalModule.class
  })
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> {}
  }
}
