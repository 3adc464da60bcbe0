/*
 * Registers AboutActivity for injection. An activity-scoped subcomponent is declared that installs
 * only ViewModelModule. Its factory is bound into the class-keyed injector map under
 * AboutActivity.class, and that factory is what creates the subcomponent when the activity is
 * injected.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.about.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeAboutInjector {
  private BookshelfModule_ContributeAboutInjector() {}

  /**
   * With no activity-specific module installed, this subcomponent has only ViewModelModule's
   * bindings plus whatever the parent graph exposes.
   */
  @ActivityScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory builder);
}
