/*
 * Sets up process-wide state when the app starts. It keeps static handles to itself and its
 * context, builds the dagger AppComponent that activity and fragment components depend on, and
 * registers three activity lifecycle listeners. It then initializes Realm, attaches the IM
 * listeners and starts the statistics service. The nested UsageTimeListener counts started
 * activities to tell when the whole app moves between foreground and background.
 */
package com.velvenia.neets.module.mvp.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tencent.imsdk.TIMManager;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.module.mvp.component.AppComponent;
import com.velvenia.neets.module.mvp.component.DaggerAppComponent;
import com.velvenia.neets.module.mvp.module.ApiModule;
import com.velvenia.neets.module.mvp.module.AppModule;
import com.velvenia.neets.module.my.AdvertisementCenterActivity;
import com.velvenia.neets.util.AppManager;

import io.realm.Realm;

/**
 * 应用入口：建立dagger的AppComponent，注册页面生命周期监听和IM监听，初始化数据库，启动埋点统计服务
 */
public class BaseApplication extends Application {

    /**
     * Both statics are set in onCreate and stay null before it runs.
     */
    private static BaseApplication instance;
    private static Context context;

    /**
     * 未通过审核（AuditState为false）时，这些页面（类的简单名）打开时弹出退出对话框，见ActivityLifecycleListener
     */
    final String[] restrictedActivities = {};

    /**
     * Built once per process; getActivityComponent and getFragmentComponent in the MVP base
     * classes read it through getInstance.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
        registerActivityLifecycleCallbacks(new UsageTimeListener());
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        // Realm must be initialized before any code opens a Realm instance, so this stays in
        // onCreate.
        Realm.init(this);
        TIMManager.getInstance().setOfflinePushListener(new OfflinePushListener(this));
        TIMManager.getInstance().setUserStatusListener(new UserStatusListener(this));
        startStatistics();
    }

    /**
     * 启动埋点服务，并为本次启动申请tracerId
     */
    private void startStatistics() {
        Intent intent = new Intent(this, SendMessageService.class);
        // From API 26 a background app may not call startService, and a service started with
        // startForegroundService must call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        StatisticsPresenter.getInstance().InitApi(this);
    }

    /**
     * 使用时长统计：应用回到前台时开始计时，退到后台时上报这一段时长；从后台回到前台时先显示开屏广告
     * （AdvertisementCenterActivity，看完回到原来的页面）
     */
    private static class UsageTimeListener implements ActivityLifecycleCallbacks {
        /**
         * Number of activities between onStart and onStop. It goes 0 to 1 when the app comes to
         * the front and 1 to 0 when it leaves.
         */
        private int started;
        /**
         * Stays false through the cold start, so the first launch shows no ad. It is never reset,
         * so every later return from the background shows it.
         */
        private boolean wasInBackground;
        /**
         * Carries the stopping activity's flag over to the next onActivityStarted, so a recreated
         * activity is not counted as a new foreground visit.
         */
        private boolean changingConfigurations;

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old count. For example, on a cold start the count
            // goes 0 to 1 and timing starts with no ad. On a rotation the old activity stops with
            // changingConfigurations true, so the count drops to 0 without ending timing. The new
            // instance then raises it back to 1, and the same flag skips the restart.
            if (started++ == 0 && !changingConfigurations) {
                SendMessageService.startStatistics(false);
                if (wasInBackground) {
                    // Launched from the activity being started, so the ad goes on top of it.
                    activity.startActivity(new Intent(activity, AdvertisementCenterActivity.class));
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Read before the decrement so this stop and the next start both see whether the
            // activity is only being recreated.
            changingConfigurations = activity.isChangingConfigurations();
            if (--started == 0 && !changingConfigurations) {
                SendMessageService.endStatistics(true);
                wasInBackground = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Application context, safe to keep for the life of the process and null before onCreate.
     */
    public static Context getContext() {
        return context;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
