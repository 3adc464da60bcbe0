/*
 * Exposes DataModule's ErrorHandler binding as a Dagger Factory: create() wraps a module, get()
 * forwards to the static provide method, and that method calls the module and checks the result.
 * No instance is cached here, so sharing depends on what the module returns.
 */
package com.velvonia.sdk.base.di;

import com.velvonia.sdk.base.data.app.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideErrorHandler$module_base_devDebugFactory implements Factory<ErrorHandler> {
  private final DataModule module;

  public DataModule_ProvideErrorHandler$module_base_devDebugFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler$module_base_devDebug(module);
  }

  public static DataModule_ProvideErrorHandler$module_base_devDebugFactory create(DataModule module) {
    return new DataModule_ProvideErrorHandler$module_base_devDebugFactory(module);
  }

  public static ErrorHandler provideErrorHandler$module_base_devDebug(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorHandler$module_base_devDebug(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
