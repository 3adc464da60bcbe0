/*
 * Makes MainActivity injectable through dagger.android. Its subcomponent factory is bound into a
 * map keyed by the activity class, and a dispatching injector picks the factory from that map to
 * build one activity-scoped graph per MainActivity.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeMainInjector {
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets its own instance of this subcomponent, so activity-scoped bindings
   * live only as long as that activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {ViewModelModule.class, BookShelfMainInternalModule.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> { }
  }

  private BookshelfModule_ContributeMainInjector() {}
}
