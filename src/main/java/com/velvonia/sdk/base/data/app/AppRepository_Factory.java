/*
 * Supplies AppRepository instances to Dagger. The constructor stores three providers, and each get
 * call pulls a Context, a ServiceFactory and a SchedulerProvider from them and passes them to
 * newInstance, which calls the AppRepository constructor. Nothing is cached here, so whether
 * repeated get calls share one repository depends on the scope the providers and component apply.
 */
package com.velvonia.sdk.base.data.app;

import android.content.Context;

import com.android.base.rx.SchedulerProvider;
import com.android.network.service.ServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppRepository_Factory(Provider<Context> contextProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppRepository get() {
    // The providers are read in constructor-argument order: context, then service factory, then
    // scheduler provider.
    return newInstance(contextProvider.get(), serviceFactoryProvider.get(), schedulerProvider.get());
  }

  public static AppRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppRepository_Factory(contextProvider, serviceFactoryProvider, schedulerProvider);
  }

  public static AppRepository newInstance(Context context, ServiceFactory serviceFactory,
      SchedulerProvider schedulerProvider) {
    return new AppRepository(context, serviceFactory, schedulerProvider);
  }
}
