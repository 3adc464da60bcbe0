/*
 * Builds CollectionDetailViewModel instances around a repository. get obtains the repository from
 * the provider each time, and newInstance accepts one directly, with both calling the same
 * constructor.
 */
package com.velvonia.bookshelf.ui.collectionDetail;

import com.velvonia.bookshelf.data.BookShelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CollectionDetailViewModel from a repository provider.
 */
public final class CollectionDetailViewModel_Factory implements Factory<CollectionDetailViewModel> {
  private final Provider<BookShelfRepository> bookShelfRepositoryProvider;

  public CollectionDetailViewModel_Factory(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
  }

  @Override
  public CollectionDetailViewModel get() {
    // Each call returns a newly built view model; none is cached.
    return new CollectionDetailViewModel(bookShelfRepositoryProvider.get());
  }

  public static CollectionDetailViewModel_Factory create(Provider<BookShelfRepository> bookShelfRepositoryProvider) {
    return new CollectionDetailViewModel_Factory(bookShelfRepositoryProvider);
  }

  /**
   * For callers that have a repository already and no provider to go through.
   */
  public static CollectionDetailViewModel newInstance(BookShelfRepository bookShelfRepository) {
    return new CollectionDetailViewModel(bookShelfRepository);
  }
}
