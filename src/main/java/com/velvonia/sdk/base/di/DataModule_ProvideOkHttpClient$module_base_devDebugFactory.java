/*
 * Provides DataModule's OkHttpClient to the graph as a Dagger Factory; each get() calls
 * provideOkHttpClient$module_base_devDebug on the stored module and returns its value.
 */
package com.velvonia.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClient$module_base_devDebugFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideOkHttpClient$module_base_devDebugFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$module_base_devDebug(module);
  }

  public static DataModule_ProvideOkHttpClient$module_base_devDebugFactory create(DataModule module) {
    return new DataModule_ProvideOkHttpClient$module_base_devDebugFactory(module);
  }

  public static OkHttpClient provideOkHttpClient$module_base_devDebug(DataModule instance) {
    // checkNotNull returns its argument unchanged when it is non-null, and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient$module_base_devDebug(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
