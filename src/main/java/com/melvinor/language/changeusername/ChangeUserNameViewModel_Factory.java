/*
 * Builds ChangeUserNameViewModel objects, each from a MainRepository resolved through the stored
 * Provider.
 */
package com.melvinor.language.changeusername;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserNameViewModel_Factory implements Factory<ChangeUserNameViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ChangeUserNameViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ChangeUserNameViewModel get() {
    // Every get fetches the repository again and calls the constructor through newInstance, so two
    // calls return distinct view models.
    return newInstance(mainRepositoryProvider.get());
  }

  public static ChangeUserNameViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ChangeUserNameViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Callers that already have a repository can use this to skip the Provider.
   */
  public static ChangeUserNameViewModel newInstance(MainRepository mainRepository) {
    return new ChangeUserNameViewModel(mainRepository);
  }
}
