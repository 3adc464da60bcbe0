/*
 * Registers ForgetPasswordActivity for injection. An activity-scoped subcomponent installs
 * ViewModelModule and RebindInternalModule. Its factory is bound into the class-keyed injector map
 * under ForgetPasswordActivity.class. When the activity is injected, the matching entry creates
 * this subcomponent, which draws on those modules and the parent graph.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeForgetPasswordInjector {
  private BookshelfModule_ContributeForgetPasswordInjector() {}

  /**
   * The installed modules decide what this activity can receive beyond the parent's bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          RebindInternalModule.class
      }
  )
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ForgetPasswordActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ForgetPasswordActivitySubcomponent.Factory builder);
}
