package com.velvonia.book.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.BookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers BookActivitySubcomponent. The private constructor keeps this holder from being
 * instantiated.
 */
@dagger.Module(subcomponents = BookModule_ContributeBookInjector.BookActivitySubcomponent.class)
public abstract class BookModule_ContributeBookInjector {
  private BookModule_ContributeBookInjector() {}

  /**
   * Installs ViewModelModule and BookInternalModule. ActivityScope bindings are shared within one
   * BookActivity injection.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, BookInternalModule.class})
  public interface BookActivitySubcomponent extends AndroidInjector<BookActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(BookActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(BookActivitySubcomponent.Factory builder);
}
