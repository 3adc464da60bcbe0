/*
 * Builds SetPasswordViewModel instances for Dagger by passing a BookShelfRepository from its
 * provider into the constructor.
 */
package com.velvonia.bookshelf.ui.password;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public SetPasswordViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Each call builds a new view model and asks the provider for the repository again.
    return new SetPasswordViewModel(bookShelfRepositoryProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new SetPasswordViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static SetPasswordViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new SetPasswordViewModel(bookShelfRepository);
  }
}
