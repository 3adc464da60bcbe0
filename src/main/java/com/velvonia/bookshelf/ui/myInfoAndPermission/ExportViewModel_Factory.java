/*
 * Produces ExportViewModel instances from a repository. get takes it from the provider on each
 * call, and newInstance uses one passed straight in, through the same constructor.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ExportViewModel from a repository provider.
 */
public final class ExportViewModel_Factory implements Factory<ExportViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public ExportViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public ExportViewModel get() {
    // Each call builds a new view model; this class caches none.
    return new ExportViewModel(bookShelfRepositoryProvider.get());
  }

  public static ExportViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new ExportViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository skip the provider.
   */
  public static ExportViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new ExportViewModel(bookShelfRepository);
  }
}
