/*
 * Keeps the one application object reachable through a static getter and records every activity
 * from creation to destruction, so that exit() can finish all of them at once. onCreate stores the
 * instance before anything else, then registers the lifecycle callbacks, and starts the utility
 * library only when the stored privacy consent is already given. initThirdSdk is public so the
 * same setup can run later, once consent arrives.
 */
package com.normerix.library.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static String viterbi_app_channel = "official";
    public static String APP_PRIVACY = "privacy";

    /**
     * Null until onCreate runs, so getInstance must not be used before the application is created.
     */
    private static App instance;
    /**
     * Open activities in creation order, touched only from the lifecycle callbacks below and from
     * exit().
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and dropped only on destruction, so stopped but living
                // activities stay in the list.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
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
        });
        // Third-party setup waits for the user's consent.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Leaves the app: every open activity finishes.
     */
    public void exit() {
        // Iterates over a copy so that removals made by onActivityDestroyed cannot change the list
        // while the loop walks it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
