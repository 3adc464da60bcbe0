/*
 * Dagger members injector that fills AppContext's nine injected properties. The constructor and
 * create only keep the providers. injectMembers asks each provider for one value per call and
 * writes it through a public static setter, in the same order as the fields. The setters assign
 * AppContext's fields directly, which works from Java because Kotlin gives a lateinit property's
 * backing field its setter's visibility. Code that needs one property set without the others can
 * call that setter alone.
 */
package com.velvonia.sdk.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.base.rx.SchedulerProvider;
import com.android.network.service.ServiceFactory;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.data.cache.StorageManager;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppContext_MembersInjector implements MembersInjector<AppContext> {
  /**
   * Each field keeps a Provider rather than a value, so the provider's scope decides whether
   * repeated injections see the same object.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<AppDataSource> mAppDataSourceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<ServiceFactory> mServiceFactoryProvider;

  private final Provider<AppRouter> mAppRouterProvider;

  private final Provider<StorageManager> mStorageManagerProvider;

  /**
   * The name lacks the Provider suffix its neighbours have, but it holds a Provider of
   * SchedulerProvider like the rest.
   */
  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  /**
   * Every parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile.
   */
  public AppContext_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppDataSource> mAppDataSourceProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceFactory> mServiceFactoryProvider,
      Provider<AppRouter> mAppRouterProvider, Provider<StorageManager> mStorageManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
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

  /**
   * Returns the MembersInjector interface, so callers are not tied to this class.
   */
  public static MembersInjector<AppContext> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<AppDataSource> mAppDataSourceProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceFactory> mServiceFactoryProvider,
      Provider<AppRouter> mAppRouterProvider, Provider<StorageManager> mStorageManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    return new AppContext_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, mAppDataSourceProvider, mErrorHandlerProvider, mServiceFactoryProvider, mAppRouterProvider, mStorageManagerProvider, mSchedulerProvider, mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(AppContext instance) {
    // get() runs once per provider per call, so an unscoped binding yields a new object for each
    // injection.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    // This is the value AppContext.onCreate passes to DataContext once injectAppContext returns.
    injectMAppDataSource(instance, mAppDataSourceProvider.get());
    // From here on, errors that BaseKit reports through AppContext's lambda find a handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMServiceFactory(instance, mServiceFactoryProvider.get());
    injectMAppRouter(instance, mAppRouterProvider.get());
    injectMStorageManager(instance, mStorageManagerProvider.get());
    // mSchedulerProvider here is the Provider field, and its get() returns the SchedulerProvider
    // stored on AppContext.
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  /**
   * A direct field write with no other side effect, so calling it again simply replaces the value.
   */
  public static void injectDispatchingActivityInjector(AppContext instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(AppContext instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectMAppDataSource(AppContext instance, AppDataSource mAppDataSource) {
    instance.mAppDataSource = mAppDataSource;
  }

  public static void injectMErrorHandler(AppContext instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMServiceFactory(AppContext instance, ServiceFactory mServiceFactory) {
    instance.mServiceFactory = mServiceFactory;
  }

  public static void injectMAppRouter(AppContext instance, AppRouter mAppRouter) {
    instance.mAppRouter = mAppRouter;
  }

  public static void injectMStorageManager(AppContext instance, StorageManager mStorageManager) {
    instance.mStorageManager = mStorageManager;
  }

  public static void injectMSchedulerProvider(AppContext instance,
      SchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectMOkHttpClient(AppContext instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
