/*
 * Creates BookShelfRepository for Dagger from a BookShelfApi provider and an AppDataSource
 * provider. Each get() asks both providers in constructor order and builds a new repository.
 * Sharing of the API or data source depends on how those providers are scoped. create wraps the
 * providers, and newInstance builds from ready instances.
 */
package com.velvonia.bookshelf.data;

import com.velvonia.sdk.base.data.app.AppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookShelfRepository from its API and user data source providers.
 */
public final class BookShelfRepository_Factory implements Factory<BookShelfRepository> {
  /**
   * Despite its name, this field holds the BookShelfApi provider.
   */
  private final Provider<BookShelfApi> bookApiProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  public BookShelfRepository_Factory(Provider<BookShelfApi> bookApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    this.bookApiProvider = bookApiProvider;
    this.appDataSourceProvider = appDataSourceProvider;
  }

  @Override
  public BookShelfRepository get() {
    // The arguments follow the constructor's order: API first, then data source.
    return new BookShelfRepository(bookApiProvider.get(), appDataSourceProvider.get());
  }

  public static BookShelfRepository_Factory create(Provider<BookShelfApi> bookApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    return new BookShelfRepository_Factory(bookApiProvider, appDataSourceProvider);
  }

  public static BookShelfRepository newInstance(BookShelfApi bookApi, AppDataSource appDataSource) {
    return new BookShelfRepository(bookApi, appDataSource);
  }
}
