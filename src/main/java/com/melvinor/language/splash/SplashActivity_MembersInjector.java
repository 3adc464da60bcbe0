/*
 * Supplies the injectable fields of a SplashActivity for Dagger. It holds one provider per
 * dependency, and injectMembers draws a value from each provider in turn. The fragment injector is
 * handed to the base activity's injector and the router is assigned directly.
 */
package com.melvinor.language.splash;

import androidx.fragment.app.Fragment;

import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.router.AppRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;
    private final Provider<AppRouter> appRouterProvider;

    public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
                                          Provider<AppRouter> appRouterProvider) {
        this.mAndroidInjectorProvider = mAndroidInjectorProvider;
        this.appRouterProvider = appRouterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
                                                         Provider<AppRouter> appRouterProvider) {
        return new SplashActivity_MembersInjector(mAndroidInjectorProvider, appRouterProvider);
    }

    /**
     * The inherited base-activity field is filled before the activity's own field, and each
     * provider is queried again on every call.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
        injectAppRouter(instance, appRouterProvider.get());
    }

    /**
     * Static so it can be used without an injector instance; it writes the field directly, so
     * appRouter must stay visible within this package.
     */
    public static void injectAppRouter(SplashActivity instance, AppRouter appRouter) {
        instance.appRouter = appRouter;
    }

}
