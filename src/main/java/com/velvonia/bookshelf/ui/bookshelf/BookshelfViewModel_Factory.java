/*
 * Produces BookshelfViewModel instances, each wrapping the repository the provider returns when
 * get is called. newInstance does the same with a repository passed in directly.
 */
package com.velvonia.bookshelf.ui.bookshelf;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookshelfViewModel from a repository provider.
 */
public final class BookshelfViewModel_Factory implements Factory<BookshelfViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public BookshelfViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public BookshelfViewModel get() {
    // Creates a new view model per call; this class holds none between calls.
    return new BookshelfViewModel(bookShelfRepositoryProvider.get());
  }

  public static BookshelfViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new BookshelfViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Uses the given repository directly instead of asking a provider.
   */
  public static BookshelfViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new BookshelfViewModel(bookShelfRepository);
  }
}
