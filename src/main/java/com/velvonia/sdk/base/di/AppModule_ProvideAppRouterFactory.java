/*
 * Hands the AppRouter from AppModule.provideAppRouter() to Dagger as a Factory; nothing is cached
 * here, so each get() asks the module again and passes through whatever that method returns.
 */
package com.velvonia.sdk.base.di;

import com.velvonia.sdk.base.router.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRouterFactory
    implements Factory<AppRouter> {
  private final AppModule module;

  public AppModule_ProvideAppRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module);
  }

  public static AppModule_ProvideAppRouterFactory create(AppModule module) {
    return new AppModule_ProvideAppRouterFactory(module);
  }

  public static AppRouter provideAppRouter(AppModule instance) {
    // A null router fails fast here with NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.provideAppRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
