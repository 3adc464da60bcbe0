/*
 * Registers AboutUsActivity with dagger.android. The @Binds method maps the activity class to its
 * subcomponent factory in the injector map, so each injection builds an ActivityScope subcomponent
 * that fills the activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.about.AboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.class)
public abstract class MainModule_ContributeAboutUsInjector {
  private MainModule_ContributeAboutUsInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Factory builder);

  /**
   * Only ViewModelModule is installed, with no module specific to this activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {}
  }
}
