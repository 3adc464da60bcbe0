/*
 * Populates the application-level dependencies of YSAppContext from nine providers: Activity and
 * Fragment dispatching injectors, the app data source, error handler, service factory, router,
 * storage manager, scheduler provider and OkHttp client. Each value is handed to one of
 * AppContext_MembersInjector's static setters, and this class adds no setter of its own. The
 * constructor and create only store the providers, and values are obtained when injectMembers
 * runs.
 */
package com.velvonia.highschool.study;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.base.rx.SchedulerProvider;
import com.android.network.service.ServiceFactory;
import com.velvonia.sdk.base.AppContext_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.data.cache.StorageManager;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YSAppContext_MembersInjector implements MembersInjector<YSAppContext> {
  /**
   * There are two separate dispatching-injector providers, one typed by Activity and one by
   * Fragment, because DispatchingAndroidInjector is parameterised by the kind of object it
   * injects.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<AppDataSource> mAppDataSourceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<ServiceFactory> mServiceFactoryProvider;

  private final Provider<AppRouter> mAppRouterProvider;

  private final Provider<StorageManager> mStorageManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  /**
   * The nine providers are stored without checks, so a null one fails only later, when
   * injectMembers calls get() on it.
   */
  public YSAppContext_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppDataSource> mAppDataSourceProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceFactory> mServiceFactoryProvider,
      Provider<AppRouter> mAppRouterProvider, Provider<StorageManager> mStorageManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    // The fields are final and assigned once, so one injector instance reuses the same providers
    // for every YSAppContext it injects.
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.mAppDataSourceProvider = mAppDataSourceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mServiceFactoryProvider = mServiceFactoryProvider;
    this.mAppRouterProvider = mAppRouterProvider;
    this.mStorageManagerProvider = mStorageManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<YSAppContext> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppDataSource> mAppDataSourceProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceFactory> mServiceFactoryProvider,
      Provider<AppRouter> mAppRouterProvider, Provider<StorageManager> mStorageManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    // This static entry point forwards all nine providers to the constructor in the same order.
    return new YSAppContext_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, mAppDataSourceProvider, mErrorHandlerProvider, mServiceFactoryProvider, mAppRouterProvider, mStorageManagerProvider, mSchedulerProvider, mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(YSAppContext instance) {
    // The nine setter calls run in declaration order, and each resolves its provider once per
    // injection; if a provider's get() throws, the members after it are left unset.
    AppContext_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    AppContext_MembersInjector.injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    AppContext_MembersInjector.injectMAppDataSource(instance, mAppDataSourceProvider.get());
    AppContext_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppContext_MembersInjector.injectMServiceFactory(instance, mServiceFactoryProvider.get());
    AppContext_MembersInjector.injectMAppRouter(instance, mAppRouterProvider.get());
    AppContext_MembersInjector.injectMStorageManager(instance, mStorageManagerProvider.get());
    AppContext_MembersInjector.injectMSchedulerProvider(instance, mSchedulerProvider.get());
    AppContext_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }
}
