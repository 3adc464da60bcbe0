/*
 * Wires SetPasswordActivity into dagger.android injection by adding its subcomponent factory to
 * the map keyed by activity class. Each injection creates a subcomponent that carries the
 * view-model and set-password internal modules.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.password.SetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeSetPasswordInjector {
  @Binds
  @IntoMap
  @ClassKey(SetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetPasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, SetPasswordInternalModule.class})
  public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetPasswordActivity> { }
  }

  private BookshelfModule_ContributeSetPasswordInjector() {}
}
