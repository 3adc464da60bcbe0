/*
 * Registers ExportPersonalInfoActivity for injection. An activity-scoped subcomponent installs
 * ViewModelModule and ExportInternalModule. Its factory is bound into the class-keyed injector
 * map, keyed by ExportPersonalInfoActivity.class. Injection finds that entry, creates the
 * subcomponent, and fills the activity from these modules plus the parent graph.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeExportInjector {
  private BookshelfModule_ContributeExportInjector() {}

  /**
   * ExportInternalModule's bindings exist only inside this subcomponent and live as long as its
   * ActivityScope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          ExportInternalModule.class
      }
  )
  public interface ExportPersonalInfoActivitySubcomponent extends AndroidInjector<ExportPersonalInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportPersonalInfoActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ExportPersonalInfoActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ExportPersonalInfoActivitySubcomponent.Factory builder);
}
