/*
 * Builds mobile-binding view models. create stores a repository provider, and get pulls a
 * repository from it on each call and hands it to newInstance. A new view model comes back every
 * time.
 */
package com.melvinor.language.bindmobile;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindMobileViewModel_Factory implements Factory<BindMobileViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public BindMobileViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public BindMobileViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static BindMobileViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new BindMobileViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Direct constructor call for code that already has a repository; no check is made on it.
   */
  public static BindMobileViewModel newInstance(MainRepository mainRepository) {
    return new BindMobileViewModel(mainRepository);
  }
}
