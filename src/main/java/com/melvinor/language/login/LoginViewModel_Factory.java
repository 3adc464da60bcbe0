/*
 * Builds LoginViewModel instances from a MainRepository supplied by a provider. get resolves the
 * repository anew on every call and passes it to newInstance, which can also be used directly when
 * a repository is already at hand.
 */
package com.melvinor.language.login;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public LoginViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new LoginViewModel_Factory(mainRepositoryProvider);
  }

  public static LoginViewModel newInstance(MainRepository mainRepository) {
    return new LoginViewModel(mainRepository);
  }
}
