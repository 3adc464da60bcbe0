/*
 * Registers LaunchActivity for injection. An activity-scoped subcomponent is declared that
 * installs only ViewModelModule. Its factory is bound into the class-keyed injector map under
 * LaunchActivity.class, and injecting the activity goes through that entry to build the
 * subcomponent.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.launch.LaunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeLaunchInjector {
  private BookshelfModule_ContributeLaunchInjector() {}

  /**
   * No activity-specific module is listed, so anything beyond ViewModelModule must come from the
   * parent graph.
   */
  @ActivityScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(LaunchActivitySubcomponent.Factory builder);
}
