// Stand-in for the ad library's AppOpenManager (com.ads.gam, not served here): it is registered for
// activity and process lifecycle events like the real one, but never loads or shows an app-open ad.
package com.ads.gam.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static AppOpenManager instance;

    public boolean isShowingAd = false;
    public Application application;
    public String appResumeAdId;
    /** Activities over which no app-open ad may show. */
    public final List<Class<?>> disabledActivities = new ArrayList<>();
    /** Switches app-open ads on resume on or off (the app's callers use this shrunk name). */
    public boolean k = true;

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
