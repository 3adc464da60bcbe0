/*
 * Makes SystemPermissionActivity injectable through dagger.android by adding its subcomponent
 * factory to the injector map under the activity's class.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeSystemPermissionInjector {
  @Binds
  @IntoMap
  @ClassKey(SystemPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemPermissionActivitySubcomponent.Factory builder);

  /**
   * Only the view-model module is installed; other dependencies resolve from the parent component,
   * and activity-scoped ones last as long as this activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class})
  public interface SystemPermissionActivitySubcomponent extends AndroidInjector<SystemPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemPermissionActivity> { }
  }

  /**
   * The constructor is private because the class exists only to hold module metadata and abstract
   * bindings.
   */
  private BookshelfModule_ContributeSystemPermissionInjector() {}
}
