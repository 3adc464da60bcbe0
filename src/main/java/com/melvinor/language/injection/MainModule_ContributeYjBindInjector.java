/*
 * Makes ChangeYjBindActivity injectable through Dagger Android. The subcomponent declared here has
 * its factory bound into the injector-factory map under ChangeYjBindActivity.class. Injecting that
 * activity looks up this factory, builds the subcomponent and injects the activity from the
 * subcomponent's modules.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.changeyj.ChangeYjBindActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.class)
public abstract class MainModule_ContributeYjBindInjector {
  private MainModule_ContributeYjBindInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeYjBindActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeYjBindActivitySubcomponent.Factory builder);

  /**
   * ChangeYjBindInternalModule is installed next to ViewModelModule, so its bindings are visible
   * only inside this activity's graph. ActivityScope bindings live as long as one subcomponent
   * instance.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      ChangeYjBindInternalModule.class
  })
  public interface ChangeYjBindActivitySubcomponent extends AndroidInjector<ChangeYjBindActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeYjBindActivity> {}
  }
}
