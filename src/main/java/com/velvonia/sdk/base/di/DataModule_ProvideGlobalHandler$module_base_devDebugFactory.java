/*
 * Exposes the GlobeNetHandler from DataModule as a Dagger Factory, with the same create, get and
 * static provide chain as the other module factories. The static method can be called directly
 * with a module instance, without building the factory object.
 */
package com.velvonia.sdk.base.di;

import com.android.network.provider.GlobeNetHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGlobalHandler$module_base_devDebugFactory implements Factory<GlobeNetHandler> {
  private final DataModule module;

  public DataModule_ProvideGlobalHandler$module_base_devDebugFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GlobeNetHandler get() {
    return provideGlobalHandler$module_base_devDebug(module);
  }

  public static DataModule_ProvideGlobalHandler$module_base_devDebugFactory create(DataModule module) {
    return new DataModule_ProvideGlobalHandler$module_base_devDebugFactory(module);
  }

  public static GlobeNetHandler provideGlobalHandler$module_base_devDebug(DataModule instance) {
    // If the module returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGlobalHandler$module_base_devDebug(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
