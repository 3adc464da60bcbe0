/*
 * Registers AddBookActivity for injection. An activity-scoped subcomponent installs
 * ViewModelModule and AddBookInternalModule. Its factory is bound into the class-keyed injector
 * map, so the BookShelfApi from AddBookInternalModule.provideBookApi is reachable only within the
 * graph of an injected AddBookActivity.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.addBook.AddBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeAddBookInjector {
  private BookshelfModule_ContributeAddBookInjector() {}

  /**
   * Removing AddBookInternalModule from this list would leave that module's bindings unavailable
   * to the activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          AddBookInternalModule.class
      }
  )
  public interface AddBookActivitySubcomponent extends AndroidInjector<AddBookActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBookActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AddBookActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddBookActivitySubcomponent.Factory builder);
}
