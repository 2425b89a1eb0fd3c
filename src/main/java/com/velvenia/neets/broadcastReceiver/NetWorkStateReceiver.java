package com.velvenia.neets.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络变化广播接收
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    public static NetWorkState mState;
    public static NetDisConnectListener mlistener;

    public interface NetWorkState{
        void NetWorkStateCallBack();
    }

    public interface NetDisConnectListener{
        void NetDisConnect();
    }

    public static void setNetWorkState(NetWorkState mNetState){
        mState=mNetState;
    }

    public static void setNetDisConnectListener(NetDisConnectListener listener){
        mlistener=listener;
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 21) {
            //API对应版本的判断
            // API21:android5.0
            //网络状态发生变化，做相应的操作
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo dataNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetworkInfo != null && dataNetworkInfo != null) {
                if (!wifiNetworkInfo.isConnected() && !dataNetworkInfo.isConnected()) {
                    //相当于手动断开网络

                    if (mlistener != null) {
                        mlistener.NetDisConnect();
                    }

                } else if (wifiNetworkInfo.isConnected() && !dataNetworkInfo.isConnected()) {
                    //相当于连接上WIFI


                } else if (!wifiNetworkInfo.isConnected() && dataNetworkInfo.isConnected()) {
                    //相当于使用数据流量
                    if (mState != null) {
                        mState.NetWorkStateCallBack();
                    }
                }
            }
        } else {
            //API版本高的准备用的ConnectivityManager
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connMgr.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                if (mNetworkInfo.getTypeName().equals("MOBILE")) {
                    if (mState != null) {
                        mState.NetWorkStateCallBack();
                    }
                }
            }else {
                if (mNetworkInfo == null || !mNetworkInfo.isAvailable()) {
                    //相当于手动断开网络
                    if (mlistener != null) {
                        mlistener.NetDisConnect();
                    }
                }
            }

        }

    }
}
