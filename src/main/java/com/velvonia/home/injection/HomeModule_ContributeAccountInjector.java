/*
 * Dagger module that puts MainActivity into the activity injector map by binding its subcomponent
 * factory under MainActivity's class. The subcomponent installs ViewModelModule,
 * HomeInternalModule and BookInternalModule. Their bindings are visible when MainActivity is
 * injected and to any subcomponents those modules declare.
 */
package com.velvonia.home.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.book.injection.BookInternalModule;
import com.velvonia.home.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ContributeAccountInjector.MainActivitySubcomponent.class)
public abstract class HomeModule_ContributeAccountInjector {
  private HomeModule_ContributeAccountInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * An ActivityScope binding is single per subcomponent, which means one per injected
   * MainActivity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      HomeInternalModule.class,
      BookInternalModule.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
