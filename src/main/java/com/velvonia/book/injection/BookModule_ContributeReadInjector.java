/*
 * Makes ReadHomeActivity injectable through Dagger Android. Unlike the other book activities, its
 * subcomponent installs ReadInternalModule. The factory is bound into the injector-factory map
 * under ReadHomeActivity.class, so each injection builds a subcomponent from that module and
 * ViewModelModule.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.ReadHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ReadHomeActivitySubcomponent. The private constructor keeps this holder from being
 * instantiated.
 */
@dagger.Module(subcomponents = BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.class)
public abstract class BookModule_ContributeReadInjector {
  private BookModule_ContributeReadInjector() {}

  /**
   * Installs ViewModelModule and ReadInternalModule. ActivityScope bindings are shared within one
   * ReadHomeActivity injection.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, ReadInternalModule.class})
  public interface ReadHomeActivitySubcomponent extends AndroidInjector<ReadHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadHomeActivity> {}
  }

  /**
   * ReadHomeActivity.class is the lookup key at injection time. Binding it twice anywhere in the
   * graph fails as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadHomeActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ReadHomeActivitySubcomponent.Factory builder);
}
