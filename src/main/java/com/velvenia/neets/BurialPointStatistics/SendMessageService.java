/*
 * A foreground Android service records page-view analytics and usage time, keeping all state in
 * static fields so that static entry points can be called from anywhere. onCreate registers the
 * instance as listener for both StatisticsPresenter and ServiceThread, restores the saved trace id
 * and starts the thread. EnterPager and ExitPager report page views through the presenter and
 * resume or pause the thread; the thread's Run callback reports duration for the current page
 * view. startStatistics, endStatistics and updateTime measure elapsed seconds since lastTimestamp,
 * and postTime and marketEvent send JSON bodies asynchronously with OkHttp.
 */
package com.velvenia.neets.BurialPointStatistics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.VersionUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SendMessageService extends Service implements StatisticsPresenter.Presenter, ServiceThread.ThreadListener {
    private static String currentPagerName;
    private static String tracerId;
    private static String pvId;
    private static String lastExitPvId;
    /**
     * Sent as the previous page on the first Enter, until a page-view id callback replaces it with
     * the page then current.
     */
    private static String lastPagerName = "AdvertisementActivity";

    static Handler handler = new Handler();
    static boolean isBackground = false;
    static long lastTimestamp = 0l;
    private static ServiceThread serviceThread;
    private static OkHttpClient okHttpClient = HttpRequest.getOkhttpClient();
    static Runnable durationRunnable = new DurationRunnable();

    @Override
    public void onCreate() {
        super.onCreate();
        // Android 8.0 and later need a notification channel before a foreground notification can
        // be posted on it.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("statistics", "统计", NotificationManager.IMPORTANCE_MIN));
            startForeground(9090, new Notification.Builder(this, "statistics").build());
        }
        ServiceThread.setThreadListener(this);
        StatisticsPresenter.setPresenterListener(this);
        //获取Trace-Id
        String tracetid = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
        if (StringUtil.isNotEmpty(tracetid)) {
            tracerId = tracetid;
        }
        serviceThread = new ServiceThread();
        serviceThread.start();
    }

    public static void startStatistics(boolean bg) {
        isBackground = bg;
        lastTimestamp = System.currentTimeMillis();
        // The heartbeat first fires after 300000 ms, five minutes; endStatistics cancels it.
        handler.postDelayed(durationRunnable, 1000 * 60 * 5);
    }

    public static void endStatistics(boolean fg) {
        //关闭心跳
        handler.removeCallbacks(durationRunnable);
        isBackground = fg;
        //计算最后一段时间
        long endTime = System.currentTimeMillis();

        // Elapsed milliseconds are truncated to whole seconds, e.g. 90500 ms gives 90.
        long t = endTime - lastTimestamp;
        // Resetting the mark makes the next interval start here, so no time is reported twice.
        lastTimestamp = endTime;
        postTime(t / 1000);
    }

    /**
     * Same interval reporting as endStatistics, but it leaves the heartbeat and background flag
     * untouched.
     */
    public static void updateTime() {
        long endTime = System.currentTimeMillis();
        long t = endTime - lastTimestamp;
        lastTimestamp = endTime;
        postTime(t / 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 页面进入接口
     */
    public static void EnterPager(String PagerName) {
        //获取Trace-Id
        String tracetid = SPUtils.readString(BaseApplication.getContext(), "TracerId" + VersionUtil.getVersionNameSimple());
        // Assigned even when the stored value is empty, unlike in onCreate.
        tracerId = tracetid;
        /**
         * 调用接口
         */
        StatisticsPresenter.getInstance().Enter(PagerName, lastPagerName, tracerId);
        currentPagerName = PagerName;

        if (serviceThread != null) {
            serviceThread.resumeThread();
        }
    }

    /**
     * 页面离开接口
     */
    public static void ExitPager() {
        if (serviceThread != null) {
            serviceThread.pauseThread();
        }

        // Compares references, so Exit is sent once per page-view id object even if ExitPager is
        // called again before a new id arrives.
        if (lastExitPvId != pvId) {
            StatisticsPresenter.getInstance().Exit(pvId, tracerId);
            lastExitPvId = pvId;
        }
    }

    /**
     * 发送事件
     */
    public static void sendEvent(String pagername, String pageid, String eventid, String label, String eventname, JSONObject obj) {
        StatisticsPresenter.getInstance().event(pagername, pageid, eventid, label, eventname, tracerId, obj);
    }

    @Override
    public void PresenterCallBack(String trace_id) {
        tracerId = trace_id;
        // Saving under the versioned key lets onCreate and EnterPager read the latest trace id
        // back.
        SPUtils.saveString(BaseApplication.getContext(), "TracerId" + VersionUtil.getVersionNameSimple(), tracerId);
    }

    @Override
    public void PresenterCallBackPVID(String p) {
        // The page entered becomes the previous page once its view id is known.
        lastPagerName = currentPagerName;
        pvId = p;

    }

    @Override
    public void Run() {

        // Called from the service thread; reports time for whichever page view pvId currently
        // holds.
        StatisticsPresenter.getInstance().Duation(pvId, tracerId);
    }

    public static void postTime(long duration) {
        String paramsStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platform", 0);
            jsonObject.put("deviceId", DeviceUtils.getIMEI(BaseApplication.getContext()));
            jsonObject.put("duration", duration);
            paramsStr = jsonObject.toString();
        } catch (Exception ex) {
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Request request = newRequestBuilder()
                .url(ResourceConstants.UPDATE_TIME)
                .post(RequestBody.create(mediaType, paramsStr))
                .build();
        // Sent asynchronously; the caller does not wait for the reply.
        okHttpClient.newCall(request).enqueue(new UpdateTimeCallback());
    }

    public static void marketEvent(String actiontag, String outerId) {
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        // Without a stored user that has an alias id, no market event is sent.
        if (user == null || !StringUtil.isNotEmpty(user.getAliasId())) {
            return;
        }

        String paramsStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("executorId", user.getAliasId());
            jsonObject.put("actionTag", actiontag);
            jsonObject.put("outerId", outerId);
            paramsStr = jsonObject.toString();
        } catch (Exception ex) {
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Request request = newRequestBuilder()
                .url(ResourceConstants.MARKET_ACTION)
                .post(RequestBody.create(mediaType, paramsStr))
                .build();
        okHttpClient.newCall(request).enqueue(new MarketEventCallback());
    }

    /**
     * Every request gets the realm and keep-alive headers; Authorization is added only when a user
     * with an alias id is stored, so postTime may go out without it.
     */
    private static Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder()
                .addHeader("X-Neets-Realm", "neets-store")
                .addHeader("Connection", "keep-alive");
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null && StringUtil.isNotEmpty(user.getAliasId())) {
            String token = user.getAliasId();
            builder.addHeader("Authorization", "userId=" + token);
        }
        return builder;
    }
}
