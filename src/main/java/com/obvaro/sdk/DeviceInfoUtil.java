package com.obvaro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Builds the body of an ad request: the ad slot, the media (app) and this device.
 */
class DeviceInfoUtil {
    private final Activity activity;

    DeviceInfoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The request carries a fresh reqid; sign is the MD5 of appid + mediaKey + timestamp, so the
     * media key itself never leaves the device.
     */
    JSONObject getDeviceInfo(String adspotId, String mediaId, String mediaKey) {
        JSONObject json = new JSONObject();
        try {
            String timestamp = "" + System.currentTimeMillis();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            json.put("version", "1.0");
            json.put("reqid", UUID.randomUUID().toString().replace("-", ""));
            json.put("adspotid", adspotId);
            json.put("appid", mediaId);
            json.put("time", timestamp);
            json.put("sign", md5(mediaId + mediaKey + timestamp));
            json.put("appver", appVersion());
            json.put("os", "0");
            json.put("osv", Build.VERSION.RELEASE);
            json.put("make", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("sw", dm.widthPixels);
            json.put("sh", dm.heightPixels);
            json.put("ppi", dm.densityDpi);
            json.put("network", network());
            json.put("ua", System.getProperty("http.agent", ""));
        } catch (Exception e) {
        }
        return json;
    }

    private String appVersion() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 0 unknown or none, 1 Wi-Fi, 2 mobile.
     */
    private int network() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
