/*
 * Registers AccountInfoActivity for injection. An activity-scoped subcomponent installs
 * ViewModelModule together with AccountInfoInternalModule. Its factory is bound into the
 * class-keyed injector map under AccountInfoActivity.class. The provideBookApi bindings of
 * AccountInfoInternalModule are therefore available only inside this activity's graph.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeAccountInfoInjector {
  private BookshelfModule_ContributeAccountInfoInjector() {}

  /**
   * ActivityScope makes scoped bindings live as long as one subcomponent, meaning one injected
   * activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          AccountInfoInternalModule.class
      }
  )
  public interface AccountInfoActivitySubcomponent extends AndroidInjector<AccountInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AccountInfoActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AccountInfoActivitySubcomponent.Factory builder);
}
