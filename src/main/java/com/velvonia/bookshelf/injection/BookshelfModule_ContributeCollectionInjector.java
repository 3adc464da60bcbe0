/*
 * Registers CollectionDetailActivity for injection. An activity-scoped subcomponent installs
 * ViewModelModule and CollectionInternalModule. Its factory is bound into the class-keyed injector
 * map under CollectionDetailActivity.class. When the activity is injected, that entry creates the
 * subcomponent, whose bindings come from these two modules and the parent graph.
 */
package com.velvonia.bookshelf.injection;

import com.android.base.dagger.ActivityScope;
import com.android.base.dagger.ViewModelModule;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.class)
public abstract class BookshelfModule_ContributeCollectionInjector {
  private BookshelfModule_ContributeCollectionInjector() {}

  @ActivityScope
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          CollectionInternalModule.class
      }
  )
  public interface CollectionDetailActivitySubcomponent extends AndroidInjector<CollectionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionDetailActivity> {}
  }

  /**
   * The map key is the activity class, so the injection lookup must use exactly
   * CollectionDetailActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionDetailActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(CollectionDetailActivitySubcomponent.Factory builder);
}
