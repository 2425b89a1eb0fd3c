/*
 * Receives an HttpTask's result on the main thread, from onPostExecute.
 */
package com.velvenia.neets.http;

import com.velvenia.neets.model.result.HttpResult;

public interface HttpTaskCallBack {
    public void callBack(HttpResult result);
}
