/*
 * Builds the AppDataSource binding from DataModule and feeds it an AppRepository. Control runs
 * from get() to appRepositoryProvider.get() and then to the static provide method, which calls
 * provideUserDataSource$module_base_devDebug on the module and checks for null.
 */
package com.velvonia.sdk.base.di;

import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataSource$module_base_devDebugFactory implements Factory<AppDataSource> {
  private final DataModule module;

  /**
   * Queried once per get() call rather than at construction, so building this factory does not
   * require the repository to exist yet.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public DataModule_ProvideUserDataSource$module_base_devDebugFactory(DataModule module,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppDataSource get() {
    return provideUserDataSource$module_base_devDebug(module, appRepositoryProvider.get());
  }

  public static DataModule_ProvideUserDataSource$module_base_devDebugFactory create(
      DataModule module, Provider<AppRepository> appRepositoryProvider) {
    return new DataModule_ProvideUserDataSource$module_base_devDebugFactory(module,
        appRepositoryProvider);
  }

  public static AppDataSource provideUserDataSource$module_base_devDebug(DataModule instance,
      AppRepository appRepository) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideUserDataSource$module_base_devDebug(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
