/*
 * Registers RebindPhoneActivity with dagger.android. The @Binds method exposes the subcomponent
 * factory as a generic AndroidInjector.Factory in the class-keyed map, and the subcomponent
 * supplies the view-model and rebind internal modules.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeRebindPhoneInjector {
  @Binds
  @IntoMap
  @ClassKey(RebindPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RebindPhoneActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped bindings from these modules are shared within one RebindPhoneActivity's graph
   * but not across activities.
   */
  @ActivityScope
  @Subcomponent(modules = {ViewModelModule.class, RebindInternalModule.class})
  public interface RebindPhoneActivitySubcomponent extends AndroidInjector<RebindPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RebindPhoneActivity> { }
  }

  private BookshelfModule_ContributeRebindPhoneInjector() {}
}
