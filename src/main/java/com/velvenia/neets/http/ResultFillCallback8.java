/*
 * Copies the string passed to callBack into the result field of the HttpResult given at
 * construction, overwriting any earlier value.
 */
package com.velvenia.neets.http;

import com.velvenia.neets.model.result.HttpResult;

class ResultFillCallback8 implements ResourceCallBack {

    final HttpTask task;

    final HttpResult result;

    ResultFillCallback8(HttpTask task, HttpResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void callBack(String resp) {
        result.result = resp;
    }

}
