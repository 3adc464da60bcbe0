/*
 * Builds ChangeYjBindViewModel objects, each from a MainRepository resolved through the stored
 * Provider.
 */
package com.melvinor.language.changeyj;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeYjBindViewModel_Factory implements Factory<ChangeYjBindViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ChangeYjBindViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ChangeYjBindViewModel get() {
    // Each call resolves the repository anew and constructs a fresh view model.
    return newInstance(mainRepositoryProvider.get());
  }

  public static ChangeYjBindViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ChangeYjBindViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * This is public and static so callers holding a repository can build the view model without any
   * Provider.
   */
  public static ChangeYjBindViewModel newInstance(MainRepository mainRepository) {
    return new ChangeYjBindViewModel(mainRepository);
  }
}
