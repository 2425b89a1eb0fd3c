/*
 * Both checks ask ConnectivityManager for the active network through activeNetwork, and treat a
 * missing service or no active network as not connected.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetWorkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 有可用的网络连接。 */
    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** 当前连接的是移动数据网络。 */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A Wi-Fi connection gives false here, even though isNetConnected gives true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
