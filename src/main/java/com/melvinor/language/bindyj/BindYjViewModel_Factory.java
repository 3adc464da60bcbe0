/*
 * Builds BindYjViewModel instances. create stores a repository provider, and get asks it for a
 * repository on each call and passes that to newInstance. Every call therefore yields a new view
 * model.
 */
package com.melvinor.language.bindyj;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindYjViewModel_Factory implements Factory<BindYjViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public BindYjViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public BindYjViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static BindYjViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new BindYjViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Calls the constructor with the given repository; no check is made here.
   */
  public static BindYjViewModel newInstance(MainRepository mainRepository) {
    return new BindYjViewModel(mainRepository);
  }
}
