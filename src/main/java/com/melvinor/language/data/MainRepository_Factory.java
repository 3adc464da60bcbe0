/*
 * Builds MainRepository objects from a MainApi and an AppDataSource, each resolved from its own
 * Provider when get is called.
 */
package com.melvinor.language.data;

import com.velvonia.sdk.base.data.app.AppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainApi> mainApiProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  public MainRepository_Factory(Provider<MainApi> mainApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    this.mainApiProvider = mainApiProvider;
    this.appDataSourceProvider = appDataSourceProvider;
  }

  @Override
  public MainRepository get() {
    // Java evaluates arguments left to right, so the MainApi Provider is queried before the
    // AppDataSource one. If the first throws, the second is never asked. Each call returns a new
    // repository.
    return newInstance(mainApiProvider.get(), appDataSourceProvider.get());
  }

  public static MainRepository_Factory create(Provider<MainApi> mainApiProvider,
      Provider<AppDataSource> appDataSourceProvider) {
    return new MainRepository_Factory(mainApiProvider, appDataSourceProvider);
  }

  /**
   * This takes already resolved dependencies, so tests or other factories can build a repository
   * directly.
   */
  public static MainRepository newInstance(MainApi mainApi, AppDataSource appDataSource) {
    return new MainRepository(mainApi, appDataSource);
  }
}
