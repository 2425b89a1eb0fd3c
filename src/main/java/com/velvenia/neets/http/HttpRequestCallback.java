/*
 * Result contract for HttpRequest calls: success, failure code, or error message.
 */
package com.velvenia.neets.http;

public interface HttpRequestCallback {
    public void onSuccess(String msg, int code);

    public void onFiled(int code);

    public void Error(String msg);
}
