/*
 * Registers SettingActivity for dagger.android injection by binding its subcomponent factory into
 * the class-keyed map, so injecting a SettingActivity builds a graph from the view-model and
 * setting internal modules.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeSettingInjector {
  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, SettingInternalModule.class})
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    // The factory's create method takes the activity instance, which makes that instance available
    // for injection inside this subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> { }
  }

  private BookshelfModule_ContributeSettingInjector() {}
}
