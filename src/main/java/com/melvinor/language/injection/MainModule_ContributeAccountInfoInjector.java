/*
 * Registers AccountInfoActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. Injecting the activity then builds an ActivityScope subcomponent and
 * fills its @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.accountinfo.AccountInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.class)
public abstract class MainModule_ContributeAccountInfoInjector {
  private MainModule_ContributeAccountInfoInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AccountInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountInfoActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule together with AccountInfoInternalModule, so bindings from both, plus
   * those of the parent component, are available to the activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      AccountInfoInternalModule.class
  })
  public interface AccountInfoActivitySubcomponent extends AndroidInjector<AccountInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoActivity> {}
  }
}
