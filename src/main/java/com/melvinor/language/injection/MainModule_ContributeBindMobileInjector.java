/*
 * Registers BindMobileActivity with dagger.android. Its subcomponent factory is bound into the
 * injector map under the activity class, and each injection creates an ActivityScope subcomponent
 * that fills @Inject fields such as viewModelFactory and appRouter.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.bindmobile.BindMobileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.class)
public abstract class MainModule_ContributeBindMobileInjector {
  private MainModule_ContributeBindMobileInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BindMobileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindMobileActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and BindMobileInternalModule for this activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      BindMobileInternalModule.class
  })
  public interface BindMobileActivitySubcomponent extends AndroidInjector<BindMobileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindMobileActivity> {}
  }
}
