/*
 * Builds OkHttp requests for GET, JSON POST, form POST and multipart uploads and runs each through
 * httpResource. A 2xx body goes to ResourceCallBack.callBack before the method returns an int
 * status. Every request method looks up the saved user through SPUtils with context, and adds
 * "Authorization: userId=..." only when that user has a non-empty alias id. Most requests also
 * carry Accept, X-Neets-Realm, Connection and X-Neets-Version headers, while the upload methods
 * set fewer. Methods differ in return value: some give -1 only on IOException, others also on a
 * non-2xx reply.
 */
package com.velvenia.neets.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ResourceUtil {

    /**
     * Created once in the constructor and shared by every request method. Each method reads the
     * Response from execute() before it returns.
     */
    private HttpResource httpResource;


    /**
     * Read by SPUtils.getObject for the stored user and by DeviceUtils.getVersionHeader. Each
     * request method uses it, so setContext should come first.
     */
    protected Context context;

    private boolean headEnabled;

    public void setContext(Context context) {
        this.context = context;
    }

    public void isHean(boolean head) {

        headEnabled = head;

    }

    /**
     * JSON body type with UTF-8 charset, used by both post(Map...) overloads and by post(String
     * json...). postObject and the upload methods build form and multipart bodies instead.
     */
    public final static MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    public ResourceUtil() {
        httpResource = new HttpResource();
        headEnabled = false;
    }



    /**
     * get请求
     */
    public int getCommunity(String url, Map<String, Object> params, final ResourceCallBack callBack) {
        // The stored user is fetched anew on each call, so a change to the saved user applies from
        // the next request on.
        User user = SPUtils.getObject(context, "user", null);
        // The query string is joined by hand with each value URL-encoded; a null value is sent as
        // an empty value, e.g. {a=1, b=null} gives "url?a=1&b=".
        String result = url + "?";
        // Keys are appended raw and only values are encoded. Parameter order follows the map's
        // iteration order.
        for (Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            String val = "";
            if (entry.getValue() != null)
                val = Uri.encode(entry.getValue().toString());
            result += key + "=" + val + "&";
        }
        // Drops the last character: normally the trailing '&', or for an empty map the '?' itself,
        // so an empty map gives the bare url.
        String url_str = result.substring(0, result.length() - 1);
        int code = 0;
        // The realm header is neets-community here, the only difference from get().
        Request.Builder builder = new Request.Builder()
                .url(url_str).addHeader("Accept", "application/json").addHeader("X-Neets-Realm", "neets-community")
                .addHeader("Connection", "keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));


        // Authorization is added only for a stored user with a non-empty alias id. Otherwise the
        // request goes out with the other headers alone.
        if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
                String user_token = user.getAliasId();
                builder.addHeader("Authorization", "userId=" + user_token);
        }
                Request request = builder.build();

                try {
                    Response response = httpResource.newCall(request).execute();
                    response.code();
                    // Only a 2xx reply reaches callBack. A non-2xx reply is dropped and the method
                    // still returns 0, so code becomes -1 only after an IOException.
                    if (response.isSuccessful()) {
                        if (callBack != null) {
                            callBack.callBack(response.body().string());
                        }
                    }
                } catch (IOException ex) {
                    code = -1;
                }
        return code;
    }


    /**
     * get请求
     */
    public int get(String url, Map<String, Object> params, final ResourceCallBack callBack) {
        User user = SPUtils.getObject(context, "user", null);
        // The query is built as in getCommunity: {a=1, b="x y"} gives "url?a=1&b=x%20y" under
        // Uri.encode, in map iteration order.
        String result = url + "?";
        for (Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            String val = "";
            if (entry.getValue() != null)
                val = Uri.encode(entry.getValue().toString());
            result += key + "=" + val + "&";
        }

        String url_str = result.substring(0, result.length() - 1);

        int code = 0;
        Request.Builder builder = new Request.Builder()
                .url(url_str).addHeader("Accept", "application/json").addHeader("X-Neets-Realm", "neets-main")
                .addHeader("Connection", "keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));

            if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
                String user_token = user.getAliasId();
                builder.addHeader("Authorization", "userId=" + user_token);
            }
            Request request = builder.build();


        try {
            Response response = httpResource.newCall(request).execute();
            response.code();
            // As in getCommunity, a non-2xx reply skips callBack and still returns 0.
            if (response.isSuccessful()) {
                if (callBack != null) {
                    callBack.callBack(response.body().string());
                }
            }
        } catch (IOException ex) {
            code = -1;
        }
        return code;
    }

    /**
     * post请求
     */
    public int post(String url, Map<String, Object> params, final ResourceCallBack callBack) {

        // fastjson serializes the whole map as one JSON object, e.g. {id=5} becomes {"id":5}.
        String json_params = JSON.toJSONString(params);
        RequestBody body = RequestBody.create(mediaType, json_params);
        User user = SPUtils.getObject(context, "user", User.class);
        Request.Builder builder = new Request.Builder()
                .url(url).post(body).addHeader("Accept", "application/json").addHeader("X-Neets-Realm", "neets-main")
                .addHeader("Connection","keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));

            if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
                builder.addHeader("Authorization", "userId=" + user.getAliasId());

            }

                Request request = builder.build();

                try {
                    Response response = httpResource.newCall(request).execute();

                    // Success needs both a 2xx reply and a non-null callBack. A non-2xx reply or a
                    // null callBack returns -1 without reading the body, and so does an
                    // IOException.
                    if (response.isSuccessful() && callBack != null) {
                        callBack.callBack(response.body().string());
                    } else {
                        return -1;
                    }
                } catch (IOException ex) {
                    return -1;
                }
        return 0;
    }



    /**
     * Same as post(url, params, callBack), except that X-Neets-Realm comes from domain and a
     * channelCode header carries the same value as X-Neets-Version.
     */
    public int post(String url, Map<String, Object> params, final ResourceCallBack callBack,String domain) {

        String json_params = JSON.toJSONString(params);
        RequestBody body = RequestBody.create(mediaType, json_params);
        User user = SPUtils.getObject(context, "user", User.class);
        Request.Builder builder = new Request.Builder()
                .url(url).post(body).addHeader("Accept", "application/json")
                .addHeader("channelCode", DeviceUtils.getVersionHeader(context)).addHeader("X-Neets-Realm", domain)
                .addHeader("Connection","keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));

        if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
            builder.addHeader("Authorization", "userId=" + user.getAliasId());

        }

        Request request = builder.build();

        try {
            Response response = httpResource.newCall(request).execute();

            if (response.isSuccessful() && callBack != null) {
                callBack.callBack(response.body().string());
            } else {
                return -1;
            }
        } catch (IOException ex) {
            return -1;
        }
        return 0;
    }


    public int postObject(String url, Map<String, Object> params, final ResourceCallBack callBack) {
        // Each value is sent as obj.toString() in a URL-encoded form body. A null value throws
        // NullPointerException here, before any request, because this loop is outside the try.
        FormBody.Builder bodybuilder = new FormBody.Builder();
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            System.out.println(key + "  " + obj);
            bodybuilder.add(key, obj.toString());
        }
        FormBody body = bodybuilder.build();
        User user = SPUtils.getObject(context, "user", User.class);
        Request.Builder builder = new Request.Builder()
                .url(url).post(body).addHeader("Accept", "application/json").addHeader("X-Neets-Realm", "neets-main")
                .addHeader("Connection", "keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));


        if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
                builder.addHeader("Authorization", "userId=" + user.getAliasId());

        }

        Request request = builder.build();

        try {
            Response response = httpResource.newCall(request).execute();
            // Same return rule as the JSON post: 0 only when the reply is 2xx and callBack is
            // non-null, -1 otherwise.
            if (response.isSuccessful() && callBack != null) {

                callBack.callBack(response.body().string());

            } else {
                return -1;
            }
        } catch (IOException ex) {
            return -1;
        }
        return 0;
    }



    /**
     * post请求
     */
    public int post(String url, String json, final ResourceCallBack callBack) {
        // The json string is sent as given, with no map serialization.
        RequestBody body = RequestBody.create(mediaType, json);
        User user = SPUtils.getObject(context, "user", User.class);
        Request.Builder builder = new Request.Builder()
                .url(url).post(body).addHeader("Accept", "application/json").addHeader("X-Neets-Realm", "neets-main")
                .addHeader("Connection", "keep-alive")
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context));


            if (user != null && !TextUtils.isEmpty(user.getAliasId())) {

                    builder.addHeader("Authorization", "userId=" + user.getAliasId());


            }

                Request request = builder.build();

                try {
                    Response response = httpResource.newCall(request).execute();
                    Log.i("ResourceUtil",response.message());
                    // Unlike the map-based posts, a non-2xx reply here skips callBack but still
                    // returns 0; only an IOException yields -1.
                    if (response.isSuccessful()) {
                        if (callBack != null) {
                            callBack.callBack(response.body().string());
                        }
                    }
                } catch (IOException ex) {
                    return -1;
                }
        return 0;
    }

    /**
     * Posts a multipart form. The "file" entry of params is a local path, sent as a file part
     * named "file", and every other entry becomes a form field. Returns -1 on IOException and 0
     * otherwise.
     */
    public int uploadImage(String url, Map<String, Object> params, final ResourceCallBack callBack) {

        User user = SPUtils.getObject(context, "user", User.class);
        int code = 0;
        String filepath = (String) params.get("file");
        try {
            String filename = null;
            File file = null;
            // An empty or missing path leaves file and filename null, and the file part is then
            // skipped rather than failing.
            if (StringUtil.isNotEmpty(filepath)) {
                file = new File(filepath);
                filename = file.getName();
            }

            // Every file part is labelled image/jpeg, whatever the file's real format.
            final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);


            if (params != null) {
                for (String key : params.keySet()) {
                    if (key.equals("file")) {
                        if (StringUtil.isNotEmpty(filename)) {
                            builder.addFormDataPart("file", filename,
                                    RequestBody.create(MEDIA_TYPE_PNG, file));
                        }
                    } else {
                        // Non-file values are cast to String, so any other type throws
                        // ClassCastException. The outer catch swallows it and the method returns
                        // 0.
                        builder.addFormDataPart(key, (String) params.get(key));
                    }
                }
            }


            // OkHttp rejects a multipart body with no parts. A params map holding only an empty
            // "file" entry therefore ends in the outer catch and returns 0.
            MultipartBody requestBody = builder.build();
            // 创建请求
            Request request;


                // Authorization and X-Neets-Version are added together, and only for a stored user
                // with an alias id. Otherwise the upload carries neither, and it never gets Accept
                // or realm headers.
                if (user != null && StringUtil.isNotEmpty(user.getAliasId())) {
                        request = new Request.Builder()
                                .url(url)
                                .post(requestBody)
                                .addHeader("Authorization", "userId=" + user.getAliasId()).addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                                .build();

                } else {
                        request = new Request.Builder()
                                .url(url)
                                .post(requestBody)
                                .build();

                }



                try {
                    Response response = httpResource.newCall(request).execute();
                    Log.i("ResourceUtil",response.message());
                    if (response.isSuccessful()) {
                        if (callBack != null) {

                            String result = response.body().string();
                            callBack.callBack(result);
                        }
                    }
                } catch (IOException ex) {
                    code = -1;
                }

        } catch (Exception e) {
            // Any non-IO exception, from the casts or from building the body, is printed and
            // swallowed, so the method returns 0.
            e.printStackTrace();
        }
        return code;
    }


    /**
     * Like uploadImage, but the file part is named "avterFile" and only Authorization is added,
     * never X-Neets-Version. A null path makes new File throw, which is caught below, returning 0.
     */
    public int userImage(String url, Map<String, Object> params, final ResourceCallBack callBack) {

        User user = SPUtils.getObject(context, "user", User.class);
        int code = 0;
        String filepath = (String) params.get("file");
        try {
            File file = new File(filepath);
            String filename = file.getName();

            final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            if (params != null) {
                for (String key : params.keySet()) {
                    if (key.equals("file")) {
                        builder.addFormDataPart("avterFile", filename,
                                RequestBody.create(MEDIA_TYPE_PNG, file));
                    } else {
                        builder.addFormDataPart(key, (String) params.get(key));
                    }
                }
            }
            MultipartBody requestBody = builder.build();
            // 创建请求
            Request request;

                if (user != null && !TextUtils.isEmpty(user.getAliasId())) {
                    request = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .addHeader("Authorization", "userId=" + user.getAliasId())
                            .build();
                } else {
                    request = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .build();
                }


                try {
                    Response response = httpResource.newCall(request).execute();
                    Log.i("ResourceUtil",response.message());

                    // A non-2xx reply skips callBack and returns 0; -1 comes only from an
                    // IOException.
                    if (response.isSuccessful()) {
                        if (callBack != null) {

                            String result = response.body().string();
                            callBack.callBack(result);
                        }
                    }
                } catch (IOException ex) {
                    code = -1;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public void addHean(){
    }


}
