/*
 * Registers LoginFragment with dagger.android. The @Binds method puts the subcomponent factory
 * into the class-keyed injector map, where a dispatching injector finds it to build a
 * FragmentScope subcomponent that injects the fragment.
 */
package com.melvinor.language.injection;

import com.android.base.dagger.FragmentScope;
import com.melvinor.language.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginInternalModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.class)
public abstract class LoginInternalModule_ContributeLoginFragmentInjector {
  private LoginInternalModule_ContributeLoginFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment gets only the bindings visible from its parent
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
