package com.velvonia.book.data;

import com.velvonia.sdk.base.data.app.AppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookRepository from its API and user data source providers.
 */
public final class BookRepository_Factory implements Factory<BookRepository> {
  /**
   * Creates BookRepository for Dagger from two providers, one for BookApi and one for
   * AppDataSource. Each get() asks both providers in constructor order and builds a new
   * repository. Whether the API or data source is shared depends on the providers' own scoping.
   * create wraps the providers, and newInstance takes ready instances.
   */
  private final Provider<BookApi> bookApiProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  public BookRepository_Factory(Provider<BookApi> bookApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    this.bookApiProvider = bookApiProvider;
    this.appDataSourceProvider = appDataSourceProvider;
  }

  @Override
  public BookRepository get() {
    // The arguments must match the constructor's order: API first, then data source.
    return new BookRepository(bookApiProvider.get(), appDataSourceProvider.get());
  }

  public static BookRepository_Factory create(Provider<BookApi> bookApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    return new BookRepository_Factory(bookApiProvider, appDataSourceProvider);
  }

  public static BookRepository newInstance(BookApi bookApi, AppDataSource appDataSource) {
    return new BookRepository(bookApi, appDataSource);
  }
}
