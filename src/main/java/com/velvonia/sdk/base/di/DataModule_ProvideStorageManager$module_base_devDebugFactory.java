/*
 * Provides a StorageManager from DataModule, which needs an AppRepository. The repository comes
 * from an injected Provider that is queried only inside get(), so it is resolved at each request
 * rather than when the factory is built; the static method then passes it to the module and
 * rejects a null result.
 */
package com.velvonia.sdk.base.di;

import com.velvonia.sdk.base.data.app.AppRepository;
import com.velvonia.sdk.base.data.cache.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorageManager$module_base_devDebugFactory implements Factory<StorageManager> {
  private final DataModule module;

  /**
   * Supplies the AppRepository argument and is read again on each get(), so whether the same
   * repository comes back depends on the Provider's own scoping.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public DataModule_ProvideStorageManager$module_base_devDebugFactory(DataModule module,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public StorageManager get() {
    return provideStorageManager$module_base_devDebug(module, appRepositoryProvider.get());
  }

  public static DataModule_ProvideStorageManager$module_base_devDebugFactory create(
      DataModule module, Provider<AppRepository> appRepositoryProvider) {
    return new DataModule_ProvideStorageManager$module_base_devDebugFactory(module,
        appRepositoryProvider);
  }

  public static StorageManager provideStorageManager$module_base_devDebug(DataModule instance,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(instance.provideStorageManager$module_base_devDebug(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
