/*
 * Supplies AccountInfoViewModel instances, each built around whatever repository the provider
 * returns at that moment. get and newInstance both call the same constructor; only get goes
 * through the provider.
 */
package com.velvonia.bookshelf.ui.accountInfo;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountInfoViewModel from a repository provider.
 */
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public AccountInfoViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Builds a new view model on every call and keeps no instance here.
    return new AccountInfoViewModel(bookShelfRepositoryProvider.get());
  }

  public static AccountInfoViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new AccountInfoViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository.
   */
  public static AccountInfoViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new AccountInfoViewModel(bookShelfRepository);
  }
}
