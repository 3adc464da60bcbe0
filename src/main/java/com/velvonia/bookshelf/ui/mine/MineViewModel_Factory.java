/*
 * Produces MineViewModel instances around a repository. get fetches the repository from the
 * provider on each call, and newInstance uses one it is given.
 */
package com.velvonia.bookshelf.ui.mine;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MineViewModel from a repository provider.
 */
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public MineViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Builds a fresh view model each time; none is cached here.
    return new MineViewModel(bookShelfRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new MineViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Takes the repository directly instead of asking a provider.
   */
  public static MineViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new MineViewModel(bookShelfRepository);
  }
}
