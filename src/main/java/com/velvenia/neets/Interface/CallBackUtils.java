/*
 * Holds one static intent listener and one static data callback, so any code can fire them without
 * a reference to the receiver.
 */
package com.velvenia.neets.Interface;

/**
 * 回调方法
 */
public class CallBackUtils {

    /**
     * Single slot: each setter call replaces the previous listener, and passing null clears it.
     */
    private static IntentListener intentListener;

    private static CallBack callBack;

    /**
     * 接收回调
     */
    public static void setmIntentlistener(IntentListener mIntentlistener) {
        CallBackUtils.intentListener = mIntentlistener;
    }

    /**
     * 返回回调
     *
     */
    public static void setIntentCallBack(int intentflg, String inventoryId, String inventoryName, String urlOrResource, String imgUrl, int collectFlg) {
        // Dispatch does nothing while no listener is registered.
        if (intentListener != null) {
            intentListener.GetIntent(intentflg, inventoryId, inventoryName, urlOrResource, imgUrl, collectFlg);
        }
    }

    /**
     * 回调方法
     */
    public static void setCallBack(CallBack callBack) {
        CallBackUtils.callBack = callBack;
    }

    /**
     * 回调方法
     */
    public static void setCallBackMethod(String key, String data) {
        // As with the intent listener, a call with no callback set is silently dropped.
        if (callBack != null)
            callBack.CallBackData(key, data);
    }

}
