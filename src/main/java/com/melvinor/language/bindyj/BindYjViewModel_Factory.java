package com.melvinor.language.bindyj;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindYjViewModel_Factory implements Factory<BindYjViewModel> {
  /**
   * The provider is named for an account repository, but it is typed and bound as MainRepository.
   */
  private final Provider<MainRepository> accountRepositoryProvider;

  public BindYjViewModel_Factory(Provider<MainRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BindYjViewModel get() {
    // Each get() asks the provider again and builds a separate BindYjViewModel.
    return newInstance(accountRepositoryProvider.get());
  }

  public static BindYjViewModel_Factory create(
      Provider<MainRepository> accountRepositoryProvider) {
    return new BindYjViewModel_Factory(accountRepositoryProvider);
  }

  /**
   * Lets callers supply a repository directly without wrapping it in a provider.
   */
  public static BindYjViewModel newInstance(MainRepository accountRepository) {
    return new BindYjViewModel(accountRepository);
  }
}
