/*
 * Runs one HTTP call off the main thread through AsyncTask and hands back an HttpResult on the
 * main thread. execute takes the url, an action, an optional callback and an optional domain. The
 * action picks which ResourceUtil method runs, using bodyParams or bodyStr set beforehand as the
 * payload. Each ResultFillCallback receives the same HttpResult, and the int that ResourceUtil
 * returns becomes result.code, which onPostExecute passes to the callback.
 */
package com.velvenia.neets.http;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velvenia.neets.model.result.HttpResult;

import java.util.HashMap;
import java.util.Map;

public class HttpTask extends AsyncTask<Object, Void, HttpResult> {
    protected String url;
    protected String domain;
    protected Context context;
    protected String action;
    /**
     * Filled by addParam before execute; the ResourceUtil call reads it on the background thread.
     */
    protected Map<String, Object> bodyParams = new HashMap<>();
    protected HttpTaskCallBack callBack;
    protected ResourceUtil resourceUtil = new ResourceUtil();
    /**
     * When non-empty, a POST sends this string instead of bodyParams.
     */
    protected String bodyStr = new String();
    private boolean useHead;

    public HttpTask(Context context) {
        this.context = context;
    }

    public HttpTask(Context context,boolean isHeand) {
        this.context = context;
        this.useHead = isHeand;
    }

    public void addHead(boolean isHeand) {
        this.useHead = isHeand;
    }

    @Override
    protected void onPreExecute() {
        //执行前操作
    }

    /**
     * Arguments are positional: url, action, callback, domain. The action is required because it
     * is dereferenced below.
     */
    @Override
    protected HttpResult doInBackground(Object... params) {
        if (params.length >= 1) {
            url = (String) params[0];
        }
        if (params.length >= 2) {
            action = (String) params[1];
        }
        if (params.length >= 3) {
            callBack = (HttpTaskCallBack) params[2];
        }
        if (params.length >= 4) {
            domain = (String) params[3];
        }

        // The same HttpResult is given to the fill callback, so whatever that callback writes ends
        // up in the returned result.
        HttpResult httpResult = new HttpResult();
        // For an unrecognised action no call is made, and code stays 0.
        int num = 0;
        if (action.equals("GET_COMMUNITY")) {
            resourceUtil.setContext(context);
            num = resourceUtil.getCommunity(url, bodyParams, new ResultFillCallback1(this, httpResult));
        } else if (action.equals("GET")) {
            resourceUtil.setContext(context);
            num = resourceUtil.get(url, bodyParams, new ResultFillCallback2(this, httpResult));
        } else if (action.equals("POST")) {
            resourceUtil.setContext(context);
            // POST priority is bodyStr, then domain, then plain params. With bodyStr "{}" and
            // domain "x", only the bodyStr overload runs and the domain is ignored.
            if (!TextUtils.isEmpty(bodyStr)) {
                num = resourceUtil.post(url, bodyStr, new ResultFillCallback3(this, httpResult));
            } else if (!TextUtils.isEmpty(domain)) {
                num = resourceUtil.post(url, bodyParams, new ResultFillCallback4(this, httpResult), domain);
            } else {
                num = resourceUtil.post(url, bodyParams, new ResultFillCallback5(this, httpResult));
            }
        } else if (action.equals("POST_IMAGE")) {
            resourceUtil.setContext(context);
            num = resourceUtil.uploadImage(url, bodyParams, new ResultFillCallback6(this, httpResult));
        } else if (action.equals("POSTUSERIMAGE")) {
            resourceUtil.setContext(context);
            num = resourceUtil.userImage(url, bodyParams, new ResultFillCallback7(this, httpResult));
        } else if (action.equals("POSTOBJECT")) {
            resourceUtil.setContext(context);
            num = resourceUtil.postObject(url, bodyParams, new ResultFillCallback8(this, httpResult));
        }
        // Overwrites any code set earlier with the value ResourceUtil returned.
        httpResult.code = num;
        return httpResult;
    }

    /**
     * AsyncTask runs this on the main thread; with no callback, the result is dropped.
     */
    @Override
    protected void onPostExecute(HttpResult result) {
        if (callBack != null) {
            callBack.callBack(result);
        }
    }

    /**
     * Unlike HttpRequest.addParam, this stores null values too, and it has to be called before
     * execute.
     */
    public void addParam(String key, Object value) {
        bodyParams.put(key, value);
    }

    public void setBodyStr(String bodyStr) {
        this.bodyStr = bodyStr;
    }

}
