/*
 * Builds account-cancel view models. create keeps a repository provider, and get fetches a
 * repository from it on every call and passes it to newInstance. A new view model is therefore
 * made each time.
 */
package com.melvinor.language.cancelaccount;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public CancelAccountViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static CancelAccountViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new CancelAccountViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Direct constructor call for callers holding a repository already; the argument is not checked.
   */
  public static CancelAccountViewModel newInstance(MainRepository mainRepository) {
    return new CancelAccountViewModel(mainRepository);
  }
}
