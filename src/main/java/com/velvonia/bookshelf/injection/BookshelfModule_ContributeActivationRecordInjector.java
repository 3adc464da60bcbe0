/*
 * Registers ActivationRecordActivity for injection. An activity-scoped subcomponent includes
 * ViewModelModule and ActivationRecordInternalModule, and its factory goes into the class-keyed
 * injector map. Resolving ActivationRecordActivity.class there yields the factory. That factory
 * builds this subcomponent, giving the activity access to the module's provideBookApi binding.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeActivationRecordInjector {
  private BookshelfModule_ContributeActivationRecordInjector() {}

  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          ActivationRecordInternalModule.class
      }
  )
  public interface ActivationRecordActivitySubcomponent extends AndroidInjector<ActivationRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationRecordActivity> {}
  }

  /**
   * Binds the concrete subcomponent factory under the general AndroidInjector.Factory type so it
   * can share one map with the other activities.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationRecordActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ActivationRecordActivitySubcomponent.Factory builder);
}
