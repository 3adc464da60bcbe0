/*
 * Makes AddBookActivity injectable through Dagger Android. The subcomponent named by the module
 * gets its factory bound into the injector-factory map under AddBookActivity.class. Each injection
 * of the activity builds a new subcomponent through that factory and injects from the modules it
 * installs.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.AddBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers AddBookActivitySubcomponent. The private constructor keeps this holder from being
 * instantiated.
 */
@dagger.Module(subcomponents = BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.class)
public abstract class BookModule_ContributeAddBookInjector {
  private BookModule_ContributeAddBookInjector() {}

  /**
   * Installs ViewModelModule and BookInternalModule. ActivityScope bindings are shared within one
   * AddBookActivity injection.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, BookInternalModule.class})
  public interface AddBookActivitySubcomponent extends AndroidInjector<AddBookActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBookActivity> {}
  }

  /**
   * The key must match AddBookActivity exactly. Another binding under the same class key would
   * clash as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBookActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddBookActivitySubcomponent.Factory builder);
}
