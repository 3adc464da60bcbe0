/*
 * Creates RebindViewModel objects for Dagger, giving each one a BookShelfRepository taken from the
 * stored provider.
 */
package com.velvonia.bookshelf.ui.rebindPhone;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebindViewModel_Factory implements Factory<RebindViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public RebindViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public RebindViewModel get() {
    // No caching happens here: every get() constructs a separate RebindViewModel and reads the
    // provider once.
    return new RebindViewModel(bookShelfRepositoryProvider.get());
  }

  public static RebindViewModel_Factory create(
      Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new RebindViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Constructs directly from an already resolved repository, bypassing the provider.
   */
  public static RebindViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new RebindViewModel(bookShelfRepository);
  }
}
