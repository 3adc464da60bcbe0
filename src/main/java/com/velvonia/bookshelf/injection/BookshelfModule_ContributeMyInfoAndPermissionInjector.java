/*
 * Lets MyInfoAndPermissionActivity be injected through dagger.android by binding its subcomponent
 * factory into the class-keyed injector map.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeMyInfoAndPermissionInjector {
  /**
   * A dispatching injector looks factories up by the activity's runtime class, so this key decides
   * which activity receives this graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MyInfoAndPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyInfoAndPermissionActivitySubcomponent.Factory builder);

  /**
   * Only the view-model module is installed, so anything else the activity needs must come from
   * the parent component.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class})
  public interface MyInfoAndPermissionActivitySubcomponent extends AndroidInjector<MyInfoAndPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyInfoAndPermissionActivity> { }
  }

  private BookshelfModule_ContributeMyInfoAndPermissionInjector() {}
}
