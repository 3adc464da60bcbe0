/*
 * Registers ChangeNumConfirmActivity with dagger.android. The @Binds method maps the activity
 * class to its subcomponent factory, so injection builds an ActivityScope subcomponent that fills
 * the activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.changephone.ChangeNumConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.class)
public abstract class MainModule_ContributeChangeNumConfirmInjector {
  private MainModule_ContributeChangeNumConfirmInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeNumConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeNumConfirmActivitySubcomponent.Factory builder);

  /**
   * Installs ChangePhoneNumInternalModule, not a module named after this activity, beside
   * ViewModelModule. The change-number screen below installs only ViewModelModule.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      ChangePhoneNumInternalModule.class
  })
  public interface ChangeNumConfirmActivitySubcomponent extends AndroidInjector<ChangeNumConfirmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeNumConfirmActivity> {}
  }
}
