/*
 * Builds BookNavigator instances from an AppRouter provider. get() reads the router and constructs
 * a new navigator on every call. newInstance does the same from a router supplied by the caller.
 */
package com.velvonia.book;

import com.velvonia.sdk.base.router.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookNavigator_Factory implements Factory<BookNavigator> {
  private final Provider<AppRouter> appRouterProvider;

  public BookNavigator_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public BookNavigator get() {
    // No caching here: two get() calls return two distinct navigators, each built from whatever
    // router the provider gives at that moment.
    return new BookNavigator(appRouterProvider.get());
  }

  public static BookNavigator_Factory create(Provider<AppRouter> appRouterProvider) {
    return new BookNavigator_Factory(appRouterProvider);
  }

  public static BookNavigator newInstance(AppRouter appRouter) {
    return new BookNavigator(appRouter);
  }
}
