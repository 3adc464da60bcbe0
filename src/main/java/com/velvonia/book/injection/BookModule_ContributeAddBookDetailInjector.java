/*
 * Makes AddBookDetailActivity injectable through Dagger Android. The module names its
 * subcomponent, and the binding at the end puts that subcomponent's factory into the
 * injector-factory map under AddBookDetailActivity.class. Injecting the activity picks this
 * factory from the map, which builds a subcomponent and injects the activity from its two modules.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.AddBookDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers AddBookDetailActivitySubcomponent. The private constructor keeps this holder from being
 * instantiated.
 */
@dagger.Module(subcomponents = BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.class)
public abstract class BookModule_ContributeAddBookDetailInjector {
  private BookModule_ContributeAddBookDetailInjector() {}

  /**
   * Installs ViewModelModule and BookInternalModule. ActivityScope bindings are shared within one
   * AddBookDetailActivity injection.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, BookInternalModule.class})
  public interface AddBookDetailActivitySubcomponent extends AndroidInjector<AddBookDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBookDetailActivity> {}
  }

  /**
   * The map key is the activity's exact class. Binding a second factory under the same key
   * elsewhere in the graph is a duplicate map key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBookDetailActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddBookDetailActivitySubcomponent.Factory builder);
}
