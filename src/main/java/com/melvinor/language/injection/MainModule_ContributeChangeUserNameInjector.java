/*
 * Registers ChangeUserNameActivity with dagger.android. The @Binds method puts its subcomponent
 * factory into the injector map under the activity class, and injection builds an ActivityScope
 * subcomponent that supplies viewModelFactory and appRouter.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.changeusername.ChangeUserNameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.class)
public abstract class MainModule_ContributeChangeUserNameInjector {
  private MainModule_ContributeChangeUserNameInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeUserNameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeUserNameActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and ChangeUserNameInternalModule. ActivityScope bindings get one
   * instance per subcomponent, and so per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      ChangeUserNameInternalModule.class
  })
  public interface ChangeUserNameActivitySubcomponent extends AndroidInjector<ChangeUserNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeUserNameActivity> {}
  }
}
