/*
 * Produces MainViewModel instances from a repository. get pulls the repository from the provider
 * per call, while newInstance takes one that is passed in.
 */
package com.velvonia.bookshelf.ui.main;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from a repository provider.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public MainViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // A new view model on every call, with no instance retained.
    return new MainViewModel(bookShelfRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new MainViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Avoids the provider when the caller already holds a repository.
   */
  public static MainViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new MainViewModel(bookShelfRepository);
  }
}
