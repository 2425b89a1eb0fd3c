/*
 * Starts an app download by launching BayesDownloadService. The intent carries the download link,
 * a map of tracking URL lists and a user agent as extras, and the class also offers a Wi-Fi check
 * for callers.
 */
package com.obvaro.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadUtil {
    private Context context = null;
    private String link;
    private HashMap<String, ArrayList<String>> reportMap;
    private String userAgent;

    /**
     * Leaves reportMap and userAgent null, so downloadApk sends null for those two extras.
     */
    public DownloadUtil(String link, Context context) {
        this.context = context;
        this.link = link;
    }

    public DownloadUtil(String link, Context context, HashMap<String, ArrayList<String>> reportArrayListMap, String userAgent) {
        this.context = context;
        this.link = link;
        this.reportMap = reportArrayListMap;
        this.userAgent = userAgent;
    }

    // 开启服务来下载app
    public void downloadApk() {
        // Shows a short "start download" toast before the service starts. Any failure, such as a
        // null context, is swallowed.
        try {
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, BayesDownloadService.class);
            intent.putExtra("download_url", link);
            intent.putExtra("report_array_list_map", reportMap);
            intent.putExtra("user_agent", userAgent);
            context.startService(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * Uses the context argument, not the field. Returns true only for a connected Wi-Fi network;
     * mobile data, other network types and no network all return false.
     */
    public boolean isNetWorkWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (null != info && info.isConnected()) {
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                return false;
            }
        }
        return false;
    }
}
