/*
 * Registers ViewPersonalInfoActivity with dagger.android. Its subcomponent factory goes into the
 * class-keyed injector map, and each injection builds an activity-scoped graph with the view-model
 * and account info internal modules.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeViewPersonalInfoInjector {
  /**
   * Without this entry, a dispatching injector finds no factory for the activity and throws when
   * asked to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewPersonalInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewPersonalInfoActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, AccountInfoInternalModule.class})
  public interface ViewPersonalInfoActivitySubcomponent extends AndroidInjector<ViewPersonalInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewPersonalInfoActivity> { }
  }

  private BookshelfModule_ContributeViewPersonalInfoInjector() {}
}
