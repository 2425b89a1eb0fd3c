package com.talmetec.sdk;

import android.content.Context;
import android.os.Build;

import com.talmetec.sdk.net.NetworkUtils;
import com.talmetec.sdk.net.ScreenUtils2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Builds ad requests for one kind of ad (1 splash, 4 banner) of the app that Ads.instance named,
 * and runs them on the SDK's threads.
 */
public final class AdManager {
    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_BANNER = 4;
    /**
     * One pool is shared by every manager. A cached pool makes threads as needed and reuses idle
     * ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Set by Ads.instance and read only when getRequestParams runs, so every request carries the
     * newest appId.
     */
    static String appId = "";

    private final Context context;
    private final int adType;

    private AdManager(Context context, int adType) {
        this.context = context;
        this.adType = adType;
    }

    public static AdManager getInstance(Context context, int adType) {
        // Each call builds a new manager. It keeps the application context, so no activity is held
        // by it.
        return new AdManager(context.getApplicationContext(), adType);
    }

    public Executor getExecutor() {
        return EXECUTOR;
    }

    /** The body of an ad request: the app, the kind of ad, and this device. */
    public String getRequestParams() {
        // If any put throws, the error is swallowed and the string holds only the fields put
        // before it.
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appId);
            params.put("adType", adType);
            params.put("appPackage", context.getPackageName());
            params.put("os", "android");
            params.put("osv", Build.VERSION.RELEASE);
            params.put("model", Build.MODEL);
            params.put("screenWidth", ScreenUtils2.getScreenWidth(context));
            params.put("screenHeight", ScreenUtils2.getScreenHeight(context));
            params.put("network", NetworkUtils.isNetworkAvailable(context) ? 1 : 0);
        } catch (Exception e) {
        }
        return params.toString();
    }
}
