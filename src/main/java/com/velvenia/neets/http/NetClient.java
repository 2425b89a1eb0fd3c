/*
 * Sends the app's HTTP requests through OkHttp and passes each outcome to a MyCallBack through one
 * of several callback adapters. Form requests take their body from the shared formBuilder. Callers
 * fill it through getParams() before calling CallFormBody with POST or PUT, which builds the body
 * and resets the builder. Headers come either from a caller's map or from initHeaders, which
 * rebuilds them from the stored user. The JSON, list and upload methods set their headers inline
 * and add Authorization only when the stored user has a non-empty alias id. Each method that
 * creates a Call enqueues it, so results arrive asynchronously on OkHttp's threads.
 */
package com.velvenia.neets.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velvenia.neets.Interface.ProgressRequestListener;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class NetClient {
    /**
     * Single instance, created lazily by getNetClient.
     */
    private static NetClient instance;
    /**
     * Built once by the constructor from initOkHttpClient.
     */
    public final OkHttpClient client;
    /**
     * Shared, mutable parameter builder. Callers add fields through getParams(), and a POST or PUT
     * in CallFormBody turns them into the body, then swaps in an empty builder so the fields don't
     * carry over. GET and DELETE leave it untouched, so fields added before those calls stay for
     * the next POST or PUT.
     */
    private FormBody.Builder formBuilder = new FormBody.Builder();
    /**
     * Default headers from the latest initHeaders run; null until initHeaders has run once.
     */
    private HashMap<String, String> headers;

    /**
     * Returns the live builder, not a copy, so fields added here go into the next POST or PUT form
     * body.
     */
    public FormBody.Builder getParams() {
        return formBuilder;
    }

    /**
     * Private so instances come only from getNetClient.
     */
    private NetClient() {
        client = initOkHttpClient();
    }

    /**
     * Builds a new OkHttpClient whose connect, write and read timeouts are 100 seconds each. The
     * request methods call it for every request, so each call runs on a freshly built client with
     * these settings.
     */
    public OkHttpClient initOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the instance on first use and returns that same instance on later calls.
     */
    public static NetClient getNetClient() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    /**
     * Sends a GET, the Request.Builder default method, to url with no added headers;
     * NetClientCallAdapter receives this client and mCallback.
     */
    public void callNet(String url, final MyCallBack mCallback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = getNetClient().initOkHttpClient().newCall(request);
        call.enqueue(new NetClientCallAdapter(this, mCallback));

    }


    /**
     * Builds a request for the given mode: POST and PUT consume the accumulated formBuilder as the
     * body, while GET and DELETE send no body. For example, after getParams().add("a", "1"), a
     * POST sends a=1 and the next POST starts empty.
     */
    public void CallFormBody(String url, HashMap<String, String> map, Mode mode, final MyCallBack mCallback) {
        Request.Builder request = null;
        if (mode == Mode.POST) {
            FormBody formBody = formBuilder.build();
            // Reset right after building so the next request starts with no fields.
            formBuilder = new FormBody.Builder();

            request = new Request.Builder()
                    .url(url)
                    .post(formBody);

        } else if (mode == Mode.GET) {
            request = new Request.Builder()
                    .url(url)
                    .get();

        } else if (mode == Mode.DELETE) {
            request = new Request.Builder()
                    .url(url)
                    .delete();

        } else if (mode == Mode.PUT) {
            FormBody formBody = formBuilder.build();
            formBuilder = new FormBody.Builder();
            request = new Request.Builder()
                    .url(url)
                    .put(formBody);

        }

        // the map, when given, replaces the default headers
        if (map != null) {

            // Caller headers are added as given, and none of the defaults, Authorization included,
            // are added in this branch.
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<java.lang.String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();

                request.addHeader(key, val);
            }
        } else {
            // Rebuilt on every call, so a login or logout since the last request is reflected in
            // the Authorization header.
            initHeaders();
            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<java.lang.String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                request.addHeader(key, val);
            }
        }

        // Enqueued asynchronously; NetClientCallbackAdapter receives this client and the caller's
        // callback.
        Call call = getNetClient().initOkHttpClient().newCall(request.build());
        call.enqueue(new NetClientCallbackAdapter(this, mCallback));
    }

    /**
     * Builds a request with the same mode and header rules as CallFormBody. Here POST and PUT
     * replace formBuilder with an empty one before building, so their body has no fields and
     * anything added through getParams() is dropped.
     */
    public void CallSynchronizationFormBody(String url, HashMap<String, String> map, Mode mode, final MyCallBack mCallback) {
        Request.Builder request = null;
        if (mode == Mode.POST) {
            formBuilder = new FormBody.Builder();

            request = new Request.Builder()
                    .url(url)
                    .post(formBuilder.build());

        } else if (mode == Mode.GET) {
            request = new Request.Builder()
                    .url(url)
                    .get();

        } else if (mode == Mode.DELETE) {
            request = new Request.Builder()
                    .url(url)
                    .delete();

        } else if (mode == Mode.PUT) {
            formBuilder = new FormBody.Builder();
            request = new Request.Builder()
                    .url(url)
                    .put(formBuilder.build());

        }

        // Same header rule as CallFormBody: a given map replaces the defaults from initHeaders.
        if (map != null) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<java.lang.String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                request.addHeader(key, val);
            }
        } else {
            initHeaders();
            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<java.lang.String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                request.addHeader(key, val);
            }
        }

    }

    /**
     * 请求的方式
     * 此处为4种: GET POST PUT DELETE
     *
     * @see Mode#GET get方式请求
     * @see Mode#POST post方式请求
     * @see Mode#PUT put方式请求
     * @see Mode#DELETE delete方式请求
     */
    public enum Mode {
        POST, GET, DELETE, PUT
    }


    /**
     * 自定义callback类
     *
     * @see NetClient#callNet
     */
    public interface MyCallBack {
        /**
         * 请求失败的调用
         */
        void onFailure(int fail);

        /**
         * 请求完成的时候调用的方法
         *
         * @param response 以String类型的数据返回
         */
        void onResponse(String response);
    }

    /**
     * Rebuilds headers from scratch by reading the User stored under the "user" key. When that
     * user's alias id is non-empty it adds Authorization as userId=<id>; an alias id of 42 gives
     * userId=42. With no stored user or an empty id, Authorization is left out and the other four
     * headers are still set.
     */
    private void initHeaders() {
        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
            Log.i("TAG", "initHean: =======" + id);
        }

        Log.i("TAG", "initHean: ---------" + id);
        // Assigns a new map rather than clearing the old one, so a map returned earlier by getMap
        // keeps its previous contents.
        headers = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            headers.put("Authorization", "userId=" + id);
        }
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("X-Neets-Realm", "neets-community");
        // Header value comes from DeviceUtils for the application context.
        headers.put("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()));
        headers.put("X-Neets-Authorization", "mac token='' mac='");

    }

    /**
     * Returns the headers of the last initHeaders run, or null if it has not run yet.
     */
    public HashMap<String, String> getMap() {
        return headers;
    }

    private static final MediaType mediaTypePng
            = MediaType.parse("image/png");


    /**
     * Always sends a POST whose body is sting unchanged, typed application/json; the string is not
     * parsed or checked here.
     */
    public void CallFormBodyPostBean(String url, String sting, Mode mode, final MyCallBack mCallback) {
        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
        }
        MediaType mediaType = MediaType.parse("application/json");

        RequestBody body = RequestBody.create(mediaType, sting);
        Request request;
        // The two branches differ only by the Authorization header. Both add Cache-Control:
        // no-cache.
        if (!TextUtils.isEmpty(id)){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "userId=" + id)
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac=''")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")
                    .build();
        }else {
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac=''")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")
                    .build();
        }

        Call call = getNetClient().initOkHttpClient().newCall(request);
        call.enqueue(new NetClientCallbackRelay(this, mCallback));
    }
    /**
     * Sends a DELETE request whose body is list serialized as a JSON array. For example, a list of
     * "a" and "b" goes out as ["a","b"].
     */
    public void CallFormBodyPost(String url, List<String> list, Mode mode, final MyCallBack mCallback) {
        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
        }
        JSONArray jsonArray = new JSONArray(list);
        Log.i("TAG", "CallFormBodyPost: " + jsonArray);
        MediaType mediaType = MediaType.parse("application/json");
        // Concatenating with "" calls JSONArray.toString, which gives compact JSON with no added
        // spaces.
        RequestBody body = RequestBody.create( mediaType,""+jsonArray);
        Request request;
        // As in the other JSON methods, Authorization goes out only for a stored user with a
        // non-empty alias id.
        if (!TextUtils.isEmpty(id)) {
            request = new Request.Builder()
                    .url(url)
                    .delete(body)
                    .addHeader("Authorization", "userId=" + id)
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac=''")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("Postman-Token", "a0b68aca-6dab-45ce-8664-5f67d197ca21")
                    .build();

        }else {
            request = new Request.Builder()
                    .url(url)
                    .delete(body)
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac=''")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("Postman-Token", "a0b68aca-6dab-45ce-8664-5f67d197ca21")
                    .build();
        }
        Call call = getNetClient().initOkHttpClient().newCall(request);
        call.enqueue(new NetClientCallbackForwarder(this, mCallback));
    }


    /**
     * Serializes parameter to JSON with Gson and POSTs it as application/json with utf-8. An empty
     * map gives {}, and a null map gives the text null.
     */
    public void CallFormBodyPost(String url, HashMap<Object, Object> parameter, final MyCallBack mCallback) {
        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
        }
        Gson gson = new Gson();
        String params = gson.toJson(parameter);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, params);
        Request request;
        if (!TextUtils.isEmpty(id)) {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "userId=" + id)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(body)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(body)
                    .build();
        }

        // Enqueued asynchronously; NetClientCallbackWrapper receives this client and the caller's
        // callback.
        Call call = getNetClient().initOkHttpClient().newCall(request);
        call.enqueue(new NetClientCallbackWrapper(this, mCallback));
    }


    public void uploadingFiles(String url, List<String> mImgUrls, final MyCallBack mCallback) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (int i = 0; i < mImgUrls.size(); i++) {
            File f = new File(mImgUrls.get(i));
            requestBody.addFormDataPart("imageFiles", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }


        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
        }
        Request request;
        // When the request is sent, OkHttp replaces this JSON Content-Type with the multipart
        // body's own type, which carries the boundary.
        if (!TextUtils.isEmpty(id)) {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "userId=" + id)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(requestBody.build())
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(requestBody.build())
                    .build();
        }
        Call call = getNetClient().initOkHttpClient().newCall(request);
        // Enqueued asynchronously; LoggingNetClientCallbackAdapter receives this client and the
        // caller's callback.
        call.enqueue(new LoggingNetClientCallbackAdapter(this, mCallback));
    }

    /**
     * Same upload as the three-argument overload, with the multipart body wrapped in
     * ProgressResponseBody. Progress reaches progressRequestListener through that body's
     * main-looper handler.
     */
    public void uploadingFiles(String url, List<String> mImgUrls, final MyCallBack mCallback, ProgressRequestListener progressRequestListener) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (int i = 0; i < mImgUrls.size(); i++) {
            File f = new File(mImgUrls.get(i));
            requestBody.addFormDataPart("imageFiles", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }


        String id = "";
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            id = user.getAliasId();
        }
        Request request;
        if (!TextUtils.isEmpty(id)) {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "userId=" + id)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(new ProgressResponseBody(requestBody.build(), progressRequestListener))
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("X-Neets-Realm", "neets-community")
                    .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                    .addHeader("X-Neets-Authorization", "mac token='' mac='")
                    .post(new ProgressResponseBody(requestBody.build(), progressRequestListener))
                    .build();
        }
        Call call = getNetClient().initOkHttpClient().newCall(request);
        // Enqueued asynchronously; ExceptionLoggingNetClientCallbackAdapter receives this client
        // and the caller's callback.
        call.enqueue(new ExceptionLoggingNetClientCallbackAdapter(this, mCallback));
    }
}
