/*
 * Logs every activity lifecycle callback at verbose level under one tag, and on creation also
 * checks a stored boolean under the "AuditState" key. When that flag reads false and the
 * activity's simple class name appears in the application's restrictedActivities array, an
 * ExitAppDialog is shown on that activity. The BaseApplication passed to the constructor supplies
 * the name list; the other six callbacks only log.
 */
package com.velvenia.neets.module.mvp.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.ExitAppDialog;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Arrays;

/**
 * Activity生命周期监听：记录日志，未通过审核时在指定页面弹出退出对话框
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Source of restrictedActivities; read on every creation, so changes to the array apply to
     * activities created afterwards.
     */
    final BaseApplication application;

    ActivityLifecycleListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityCreated");
        // Read fresh for each created activity, so a change to the stored flag affects the next
        // activity created without a restart.
        boolean audit = SPUtils.readBoolean(activity, "AuditState");
        String obkName = activity.getClass().getSimpleName();
        // Matching is by simple class name only, so same-named classes in different packages all
        // match; Arrays.asList wraps the array for each check.
        if (!audit && Arrays.asList(application.restrictedActivities).contains(obkName)) {
            // Created with the new activity as its context, so it belongs to that activity's
            // window.
            new ExitAppDialog(activity, null).show("4000123456789000");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.v("activitylife======>>>>>>", activity.getClass().getCanonicalName() + " onActivityDestroyed");
    }
}
