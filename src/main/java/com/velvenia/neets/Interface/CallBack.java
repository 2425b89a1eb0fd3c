/*
 * Receives a keyed string payload dispatched by CallBackUtils.setCallBackMethod.
 */
package com.velvenia.neets.Interface;

public interface CallBack {

    void CallBackData(String key, String data);
}
