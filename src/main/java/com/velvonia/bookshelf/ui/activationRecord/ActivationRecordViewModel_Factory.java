/*
 * Creates ActivationRecordViewModel instances around a repository. get asks the provider each time
 * it is called, while newInstance takes a repository that is passed straight in, and both build
 * through the same constructor.
 */
package com.velvonia.bookshelf.ui.activationRecord;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ActivationRecordViewModel from a repository provider.
 */
public final class ActivationRecordViewModel_Factory implements Factory<ActivationRecordViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public ActivationRecordViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public ActivationRecordViewModel get() {
    // Every call yields a new view model; nothing is cached.
    return new ActivationRecordViewModel(bookShelfRepositoryProvider.get());
  }

  public static ActivationRecordViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new ActivationRecordViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * For callers that already hold a repository and do not need the provider.
   */
  public static ActivationRecordViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new ActivationRecordViewModel(bookShelfRepository);
  }
}
