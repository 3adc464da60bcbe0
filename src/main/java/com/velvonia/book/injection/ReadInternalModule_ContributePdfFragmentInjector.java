/*
 * Makes PdfReadFragment injectable through Dagger Android. This FragmentScope subcomponent's
 * factory is bound into the injector-factory map under PdfReadFragment.class. Injecting the
 * fragment looks up that entry and builds a new subcomponent to fill its fields.
 */
package com.velvonia.book.injection;

import com.android.base.dagger.FragmentScope;
import com.velvonia.book.read.PdfReadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares PdfReadFragmentSubcomponent so its factory can be bound below. The private constructor stops
 * this holder from being instantiated.
 */
@dagger.Module(subcomponents = ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.class)
public abstract class ReadInternalModule_ContributePdfFragmentInjector {
  private ReadInternalModule_ContributePdfFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PdfReadFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(PdfReadFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so PdfReadFragment's dependencies come from the parent graph.
   * FragmentScope bindings last for one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PdfReadFragmentSubcomponent extends AndroidInjector<PdfReadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfReadFragment> {}
  }
}
