/*
 * Makes SplashActivity injectable through Dagger Android. The module declares an ActivityScope
 * subcomponent that installs ViewModelModule. It also binds that subcomponent's factory into the
 * injector-factory map under SplashActivity.class, so injecting the activity finds this factory,
 * builds the subcomponent and fills the activity's fields.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeSplashInjector.SplashActivitySubcomponent.class)
public abstract class MainModule_ContributeSplashInjector {
  /**
   * Dagger only reads the module's declarations, so the holder is never instantiated.
   */
  private MainModule_ContributeSplashInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
