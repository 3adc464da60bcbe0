/*
 * Produces AddBookViewModel instances around a repository. get draws the repository from the
 * provider on every call, and newInstance uses one that is passed in directly.
 */
package com.velvonia.bookshelf.ui.addBook;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddBookViewModel from a repository provider.
 */
public final class AddBookViewModel_Factory implements Factory<AddBookViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public AddBookViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public AddBookViewModel get() {
    // A new view model is built on each call and none is kept.
    return new AddBookViewModel(bookShelfRepositoryProvider.get());
  }

  public static AddBookViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new AddBookViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static AddBookViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new AddBookViewModel(bookShelfRepository);
  }
}
