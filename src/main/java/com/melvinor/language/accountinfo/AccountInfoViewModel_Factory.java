/*
 * Builds account-info view models. create stores a repository provider, and get fetches a
 * repository from it on each call and passes it to newInstance. That makes every get return a new
 * view model.
 */
package com.melvinor.language.accountinfo;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public AccountInfoViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static AccountInfoViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new AccountInfoViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Calls the constructor directly for callers already holding a repository; nothing is checked
   * here.
   */
  public static AccountInfoViewModel newInstance(MainRepository mainRepository) {
    return new AccountInfoViewModel(mainRepository);
  }
}
