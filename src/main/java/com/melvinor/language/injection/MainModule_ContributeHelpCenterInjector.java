/*
 * Registers HelpCenterActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Each injection builds an ActivityScope subcomponent that fills the
 * activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.help.HelpCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.class)
public abstract class MainModule_ContributeHelpCenterInjector {
  private MainModule_ContributeHelpCenterInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HelpCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpCenterActivitySubcomponent.Factory builder);

  /**
   * Only ViewModelModule is installed, with no module specific to this activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {}
  }
}
