/*
 * Registers CancelAccountActivity with dagger.android by putting its subcomponent factory into the
 * class-keyed injector map. Injecting the activity creates an ActivityScope subcomponent that
 * fills viewModelFactory.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.cancelaccount.CancelAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.class)
public abstract class MainModule_ContributeCancelAccountInjector {
  private MainModule_ContributeCancelAccountInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CancelAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelAccountActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and CancelAccountInternalModule. ActivityScope bindings live exactly
   * as long as this subcomponent, which exists once for each injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      CancelAccountInternalModule.class
  })
  public interface CancelAccountActivitySubcomponent extends AndroidInjector<CancelAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountActivity> {}
  }
}
