/*
 * Provides the ServiceFactory built by DataModule through Dagger's Factory interface. The module
 * reference is fixed at construction, and every get() goes through the static provide method,
 * which also serves callers that hold only a module.
 */
package com.velvonia.sdk.base.di;

import com.android.network.service.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideServiceFactory$module_base_devDebugFactory implements Factory<ServiceFactory> {
  private final DataModule module;

  public DataModule_ProvideServiceFactory$module_base_devDebugFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ServiceFactory get() {
    return provideServiceFactory$module_base_devDebug(module);
  }

  public static DataModule_ProvideServiceFactory$module_base_devDebugFactory create(
      DataModule module) {
    return new DataModule_ProvideServiceFactory$module_base_devDebugFactory(module);
  }

  public static ServiceFactory provideServiceFactory$module_base_devDebug(DataModule instance) {
    // A null ServiceFactory becomes an immediate NullPointerException here.
    return Preconditions.checkNotNull(instance.provideServiceFactory$module_base_devDebug(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
