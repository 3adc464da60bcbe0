/*
 * Builds ChangePhoneNumViewModel objects, each from a MainRepository resolved through the stored
 * Provider.
 */
package com.melvinor.language.changephone;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNumViewModel_Factory implements Factory<ChangePhoneNumViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ChangePhoneNumViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ChangePhoneNumViewModel get() {
    // Each call resolves the repository again and constructs a new view model.
    return newInstance(mainRepositoryProvider.get());
  }

  public static ChangePhoneNumViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ChangePhoneNumViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * This is public and static so callers that already hold a repository can build the view model
   * without any Provider.
   */
  public static ChangePhoneNumViewModel newInstance(MainRepository mainRepository) {
    return new ChangePhoneNumViewModel(mainRepository);
  }
}
