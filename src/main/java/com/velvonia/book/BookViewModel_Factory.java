/*
 * Creates BookViewModel for Dagger. get() pulls a BookRepository from the held provider on each
 * call and wraps it in a new BookViewModel, so every call returns a fresh view model. create wraps
 * a provider in this factory. newInstance builds directly from a repository already in hand.
 */
package com.velvonia.book;

import com.velvonia.book.data.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookViewModel from a repository provider.
 */
public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<BookRepository> bookRepositoryProvider;

  public BookViewModel_Factory(Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public BookViewModel get() {
    return new BookViewModel(bookRepositoryProvider.get());
  }

  public static BookViewModel_Factory create(Provider<BookRepository> bookRepositoryProvider) {
    return new BookViewModel_Factory(bookRepositoryProvider);
  }

  public static BookViewModel newInstance(BookRepository bookRepository) {
    return new BookViewModel(bookRepository);
  }
}
