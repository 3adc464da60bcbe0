package com.android.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the base library needs from the app. Application.onCreate must call init before
 * anything uses the library. A Java class, so Kotlin callers may read the top activity both as
 * getTopActivity() and as topActivity.
 */
public final class BaseKit {

    private static final BaseKit INSTANCE = new BaseKit();

    private Application mApplication;
    private ErrorClassifier mErrorClassifier;
    /**
     * Activities created and not yet destroyed, the last resumed one last.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private BaseKit() {
    }

    public static BaseKit get() {
        return INSTANCE;
    }

    public void init(@NonNull Application application, @NonNull ErrorClassifier errorClassifier) {
        mApplication = application;
        mErrorClassifier = errorClassifier;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                mActivities.remove(activity);
                mActivities.add(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * The activity resumed last (or created last, if it was not resumed yet) that is not destroyed
     * yet, null when there is none.
     */
    @Nullable
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public ErrorClassifier errorClassifier() {
        return mErrorClassifier;
    }
}
