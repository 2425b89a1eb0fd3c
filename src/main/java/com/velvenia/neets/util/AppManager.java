package com.velvenia.neets.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseApplication registers it for their lifecycle) so that a finished
 * sign-in, binding or merge can close every screen of the login flow, the activities of
 * module.login.ui, at once and return to the screen that started it.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Matched with a trailing dot, so classes in sub-packages match, but a package whose name
     * merely begins with this text does not.
     */
    private static final String LOGIN_FLOW_PACKAGE = "com.velvenia.neets.module.login.ui";

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    /**
     * Created lazily. Synchronized so that two threads can never create two instances.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Finishes every open activity of the login flow.
     */
    public void finishLoginFlowActvity() {
        // Iterates over a copy, so removals through onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // twice.
            if (activity.getClass().getName().startsWith(LOGIN_FLOW_PACKAGE + ".") && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are held until they are destroyed, and this is the only place they are added.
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
}
