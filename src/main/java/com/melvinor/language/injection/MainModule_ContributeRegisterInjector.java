/*
 * Wires RegisterActivity into injection. A per-activity subcomponent's Factory is bound into a map
 * keyed by the activity class, and the AndroidInjector lookup uses that key to build the
 * subcomponent and inject the activity.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.register.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.class)
public abstract class MainModule_ContributeRegisterInjector {
  /**
   * A private constructor means the module is never instantiated; it only carries binding
   * declarations.
   */
  private MainModule_ContributeRegisterInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  /**
   * Each subcomponent is built for one RegisterActivity, so ActivityScope objects live as long as
   * that activity's subcomponent. It draws bindings from ViewModelModule and
   * RegisterInternalModule.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      RegisterInternalModule.class
  })
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
