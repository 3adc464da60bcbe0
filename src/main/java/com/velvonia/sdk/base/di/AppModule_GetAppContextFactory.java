/*
 * Hands the Context from AppModule.getAppContext() to Dagger as a Factory; get() and the static
 * getAppContext share one path, so the module method runs again on every call.
 */
package com.velvonia.sdk.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppContextFactory implements  Factory<Context>{
  private final AppModule module;

  public AppModule_GetAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getAppContext(module);
  }

  public static AppModule_GetAppContextFactory create(AppModule module) {
    return new AppModule_GetAppContextFactory(module);
  }

  public static Context getAppContext(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
