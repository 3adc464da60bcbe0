/*
 * Makes HistoryCourseActivity injectable through Dagger Android. The module declares the
 * activity's subcomponent and binds its factory into the injector-factory map under
 * HistoryCourseActivity.class. Injecting the activity looks up that key, builds the subcomponent,
 * and injects from ViewModelModule and BookInternalModule.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.HistoryCourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers HistoryCourseActivitySubcomponent. The private constructor keeps this holder from being
 * instantiated.
 */
@dagger.Module(subcomponents = BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.class)
public abstract class BookModule_ContributeHisBookInjector {
  private BookModule_ContributeHisBookInjector() {}

  /**
   * Installs ViewModelModule and BookInternalModule. ActivityScope bindings are shared within one
   * HistoryCourseActivity injection.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, BookInternalModule.class})
  public interface HistoryCourseActivitySubcomponent extends AndroidInjector<HistoryCourseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryCourseActivity> {}
  }

  /**
   * The map key is HistoryCourseActivity.class, the class that is looked up at injection time. A
   * second binding under the same key is a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryCourseActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(HistoryCourseActivitySubcomponent.Factory builder);
}
