/*
 * Registers MobileLoginActivity with dagger.android. Its subcomponent factory is bound into the
 * injector map under the activity class, and each injection creates an ActivityScope subcomponent
 * that fills the activity's @Inject members.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.melvinor.language.mobilelogin.MobileLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.class)
public abstract class MainModule_ContributeMobileLoginInjector {
  private MainModule_ContributeMobileLoginInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MobileLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileLoginActivitySubcomponent.Factory builder);

  /**
   * Installs ViewModelModule and MobileLoginInternalModule. ActivityScope bindings get one
   * instance per subcomponent, and so per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      MobileLoginInternalModule.class
  })
  public interface MobileLoginActivitySubcomponent extends AndroidInjector<MobileLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobileLoginActivity> {}
  }
}
