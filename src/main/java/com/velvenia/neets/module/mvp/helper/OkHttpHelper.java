/*
 * Builds and caches one OkHttp client per host type. Each client gets its own TLS context, fixed
 * timeouts and an interceptor that logs every outgoing request and adds per-host headers to it.
 * getInstance keys the cache by the host type's int value, and the constructor creates the SSL
 * context and the client. On each request the interceptor calls buildRequest, so the user id and
 * version headers are read when the request is sent, not when the client is built.
 */
package com.velvenia.neets.module.mvp.helper;

import android.text.TextUtils;
import android.util.SparseArray;

import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.Logger;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.Buffer;

public class OkHttpHelper {

    /**
     * Sized to the number of host types; holds one helper per type key, as getInstance stores it.
     */
    private static SparseArray<OkHttpHelper> instances = new SparseArray<>(HostType.values().length);
    /**
     * A value in seconds, applied alike to the read, connect and write timeouts.
     */
    public static final int TIME_OUT = 10;

    private OkHttpClient client;
    /**
     * Field initializers run before the constructor body, so this array already exists when
     * sslContext.init receives it.
     */
    private final TrustManager[] trustManagers = {new CertTrustManager(this)};

    public static OkHttpHelper getInstance(HostType type) {
        // Reuses the helper cached under this type's int key; on a miss, one is built inside the
        // class lock and stored under that key.
        OkHttpHelper apiEngine = instances.get(type.getType());
        if (apiEngine == null) {
            synchronized (OkHttpHelper.class) {
                if (apiEngine == null) {
                    apiEngine = new OkHttpHelper(type);
                    instances.put(type.getType(), apiEngine);
                }
            }
        }
        return apiEngine;
    }

    private OkHttpHelper(final HostType type) {

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered, and a fresh SecureRandom
            // seeds the context.
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        Interceptor headerInterceptor = (Interceptor.Chain chain) -> {
                Request request = chain.request();
                Logger.i("url：", request.url().toString());
                // The body is written into a separate buffer for logging, so the request passed on
                // keeps its own body.
                Buffer buffer = new Buffer();

                if (request.body() != null) {
                    request.body().writeTo(buffer);
                    Logger.i("参数", buffer.readUtf8());
                }
                // The headers are rebuilt for every call, so a user id cached after sign-in
                // appears on the next request without rebuilding the client.
                Request build = buildRequest(type, request);
                return chain.proceed(build);
        };

        client = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//设置请求超时时间
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)//设置写入超时时间
                .addInterceptor(headerInterceptor)
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    private Request buildRequest(HostType type, Request request) {

        Request.Builder builder = request.newBuilder();
        String userId = CacheManagerUtil.getinstance().getUserId();
        // TextUtils.isEmpty is true for both null and "", so signed-out requests carry no
        // Authorization header; for id 42 the value sent is userId=42.
        if (!TextUtils.isEmpty(userId)){
            builder.addHeader("Authorization", "userId=" + userId);
        }

        // addHeader appends rather than replaces, so a header of the same name already set by the
        // caller is sent twice. IM and STORE get only the realm header, and any other type adds
        // nothing.
        switch (type){
            case MAIN:
                builder.addHeader("X-Neets-Realm","neets-main")
                        .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()));
                break;
            case COMMUNITY:
                builder.addHeader("X-Neets-Realm", "neets-community")
                        .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()))
                        .addHeader("X-Neets-Authorization", "mac token='' mac=''")
                        .addHeader("X-Is-Audited", DeviceUtils.getAuditState(BaseApplication.getContext()))
                        .addHeader("Content-Type", "application/json");
                break;
            case IM:
                builder.addHeader("X-Neets-Realm", "neets-mc");
                break;
            case USERCENTER:
                builder.addHeader("X-Neets-Realm", "neets-uc")
                        .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()));
                break;
            case STORE:
                builder.addHeader("X-Neets-Realm", "neets-store");
                break;
            default:
                break;
        }
        return builder.build();
    }
}
