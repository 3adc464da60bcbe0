/*
 * Registers BindYjActivity with dagger.android. The @Binds method adds the subcomponent factory to
 * the injector map keyed by the activity class, and injection uses it to supply the activity's
 * viewModelFactory.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.bindyj.BindYjActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.class)
public abstract class MainModule_ContributeBindYjInjector {
  private MainModule_ContributeBindYjInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BindYjActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindYjActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and BindYjInternalModule. Bindings scoped with ActivityScope get one
   * instance per subcomponent, that is per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      BindYjInternalModule.class
  })
  public interface BindYjActivitySubcomponent extends AndroidInjector<BindYjActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindYjActivity> {}
  }
}
