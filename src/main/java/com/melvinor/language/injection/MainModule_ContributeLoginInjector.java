/*
 * Registers LoginActivity with dagger.android. The @Binds method maps the activity class to its
 * subcomponent factory, so injecting the activity builds an ActivityScope subcomponent for its
 * @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeLoginInjector.LoginActivitySubcomponent.class)
public abstract class MainModule_ContributeLoginInjector {
  private MainModule_ContributeLoginInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and LoginInternalModule; both are visible to the activity's
   * injections.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      LoginInternalModule.class
  })
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
