/*
 * A reusable builder for asynchronous OkHttp calls. Instance returns one shared object after
 * clearing its params and headers, so callers set Url, addParam and addHeader after it and then
 * call one Http* method. Each send merges fixed headers, caller headers and an Authorization
 * header from the cached user id, appends the params as an encoded query string, and enqueues the
 * call on a single shared OkHttpClient. Because all pending state lives in the one instance,
 * another Instance call between setup and send wipes the pending params and headers.
 */
package com.velvenia.neets.http;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {
    private static HttpRequest instance;
    private static OkHttpClient okhttpClient;
    /**
     * Bound to the main looper of the first Context passed to Instance, and null until Instance
     * has run.
     */
    static Handler handler;
    /**
     * Query parameters for the next send; addParam never stores a null value.
     */
    protected Map<String, Object> params = new HashMap();
    private String url = null;
    private Map<String, String> headers = new HashMap();
    /**
     * Reset to true at the start of every HttpDownload.
     */
    boolean download = true;

    /**
     * Creates the singleton, client and handler only once, but clears params and headers on every
     * call, so each request chain has to start here.
     */
    public static HttpRequest Instance(Context context) {
        if (instance == null) {
            instance = new HttpRequest();
        }
        instance.params.clear();
        instance.headers.clear();
        //单例化okhttpclient
        if (okhttpClient == null) {
            okhttpClient = new OkHttpClient();
        }
        if (handler == null)
            handler = new Handler(context.getMainLooper());
        return instance;
    }

    /**
     * Gives access to the shared client, creating it if Instance has not yet run.
     */
    public static OkHttpClient getOkhttpClient() {
        if (okhttpClient == null) {
            okhttpClient = new OkHttpClient();
        }
        return okhttpClient;
    }

    /**
     * A null value is skipped, so that key is left out of the query, and a repeated key replaces
     * the earlier value.
     */
    public HttpRequest addParam(String key, Object value) {
        if (value != null) {
            this.params.put(key, value);
        }
        return this;
    }

    public HttpRequest Url(String url) {
        this.url = url;
        return this;
    }

    /**
     * A repeated key replaces the earlier value, and a null value is later sent as an empty
     * string.
     */
    public HttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    public void HttpPost(String body, HttpRequestCallback callback) {
        // The body is sent as JSON text, and any params still go into the URL query string.
        Request request = addHeaders().url(buildUrl(this.url)).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
        okhttpClient.newCall(request).enqueue(new PostCallbackAdapter(this, callback));
    }


    public void HttpGet(HttpRequestCallback callback) {
        String new_url = buildUrl(url);
        Request request = addHeaders().url(buildUrl(url)).build();
        okhttpClient.newCall(request).enqueue(new GetCallbackAdapter(this, callback));
    }

    public void HttpDelete(HttpRequestCallback callback) {
        Request request = addHeaders().url(buildUrl(url)).delete().build();
        okhttpClient.newCall(request).enqueue(new DeleteCallbackAdapter(this, callback));
    }

    public void HttpDelete(String body, HttpRequestCallback callback) {
        Request request = addHeaders().url(buildUrl(url)).delete(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body)).build();
        okhttpClient.newCall(request).enqueue(new DeleteBodyCallbackAdapter(this, callback));
    }

    /**
     * Uses the bare url with no query params and none of the headers from addHeaders; path goes to
     * DownloadCallback, which handles the response.
     */
    public void HttpDownload(String path, HttpDownloadCallBack callBack) {
        download=true;
        Request request = new Request.Builder()
                .url(url)
                .build();
        okhttpClient.newCall(request).enqueue(new DownloadCallback(this, callBack,path));

    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    private String buildUrl(String url) {
        if (this.params.size() > 0) {
            url = url + "?";
            String key;
            Iterator iterator = this.params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                key = (String) entry.getKey();
                Object property = "";
                if (entry.getValue() != null) {
                    property = entry.getValue().toString();
                }

                url = url + key + "=" + Uri.encode(property.toString()) + "&";
            }

            // Removes the trailing '&' left by the last entry.
            return url.substring(0, url.length() - 1);
        } else {
            return url;
        }
    }

    /**
     * Every builder starts with Connection and X-Neets-Realm headers. Because OkHttp addHeader
     * appends rather than replaces, a caller header with one of those names, or with
     * Authorization, is sent as a second value.
     */
    public Request.Builder addHeaders() {
        Request.Builder builder = new Request.Builder().addHeader("Connection", "keep-alive").addHeader("X-Neets-Realm", "neets-main");
        String key;
        Object property;
        if (this.headers.size() > 0) {

            // The update clause runs after the body has set key and property, so each entry is
            // added once, after it has been read.
            for (Iterator iterator = this.headers.entrySet().iterator(); iterator.hasNext(); builder.addHeader(key, property.toString())) {
                Map.Entry entry = (Map.Entry) iterator.next();
                key = (String) entry.getKey();
                property = "";
                if (entry.getValue() != null) {
                    property = entry.getValue().toString();
                }
            }
        }
        // The Authorization header is added last and only when the cached user id is non-empty.
        String id = CacheManagerUtil.getinstance().getUserId();
        if (StringUtil.isNotEmpty(id)) {
            builder.addHeader("Authorization", "userId=" + id);
        }
        return builder;
    }


}
