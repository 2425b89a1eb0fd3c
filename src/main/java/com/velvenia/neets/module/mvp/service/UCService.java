/*
 * Declares the Retrofit endpoints for accounts: WeChat and SMS login, registration, password
 * reset, phone change, profile edits, account merge, push registration and avatar upload. Each
 * returns an RxJava Observable of the parsed reply. Most calls take a caller-built RequestBody
 * sent as is. The WeChat calls pass state and code as query parameters. The interface holds no
 * state and enforces no order between the multi-step calls.
 */
package com.velvenia.neets.module.mvp.service;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.MergeResultBean;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.my.model.ResultData;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UCService {
    /**
     * state and code are query parameters here, the same pair the bind and unbind calls below
     * take.
     */
    @GET("uc-wechat-callback/app")
    Observable<RegistBean> wxLogin(@Query("state") String state, @Query("code") String code);

    @POST("sms/register-account")
    Observable<VerificationResult> registGetCode(@Body RequestBody body);

    @POST("users/account")
    Observable<RegistBean> regist(@Body RequestBody body);

    @GET("users/data")
    Observable<User> getUser();

    /**
     * Another user's public profile: aliasId, nickName and avatar.
     */
    @GET("users/{userId}/profile")
    Observable<User> getProfile(@Path("userId") String userId);

    @POST("sms/reset-password")
    Observable<VerificationResult> resetPasswordCode(@Body RequestBody body);

    /**
     * The three phone-step calls are separate requests that nothing here chains, so any order they
     * need is up to the caller. Step two decodes into VerificationResult; steps one and three
     * decode into Result.
     */
    @PUT("users/phone-step1")
    Observable<Result> resetStep1(@Body RequestBody body);

    @PUT("users/phone-step2")
    Observable<VerificationResult> resetStep2(@Body RequestBody body);

    @PUT("users/phone-step3")
    Observable<Result> resetStep3(@Body RequestBody body);

    @PUT("users/reset-password")
    Observable<RegistBean> resetPassword(@Body RequestBody body);

    @POST("login/password")
    Observable<RegistBean> phoneLogin(@Body RequestBody body);

    /**
     * The phone number is URL-encoded into the path, and the request has no body.
     */
    @POST("sms/send/{phone}")
    Observable<VerificationResult> getPhoneCode(@Path("phone") String phone);

    @POST("login/sms-code")
    Observable<RegistBean> smsLogin(@Body RequestBody body);

    @PUT("users/sex")
    Observable<ResultData> setSex(@Body RequestBody body);

    @PUT("users/birthday")
    Observable<ResultData> setBirthday(@Body RequestBody body);

    @PUT("users/nick-name")
    Observable<ResultData> editUser(@Body RequestBody body);

    @PUT("users/sign")
    Observable<ResultData> editUserSign(@Body RequestBody body);

    @POST("uc-wechat-callback/binding")
    Observable<Result> bindWeChat(@Query("state") String state, @Query("code") String code);

    /**
     * A plain DELETE with the query pair and no body, unlike unbindJPush.
     */
    @DELETE("uc-wechat-callback/unbind")
    Observable<Result> unbindWeChat(@Query("state") String state, @Query("code") String code);

    /**
     * Step one returns a MergeResultBean, and step two posts a separate caller-built body.
     */
    @POST("users/merge-users-step1")
    Observable<MergeResultBean> mergeAccount(@Body RequestBody body);

    @POST("users/merge-users-step2")
    Observable<Result> mergeResult(@Body RequestBody body);

    @PUT("users/phone/unbind")
    Observable<Result> unitePhone(@Body RequestBody body);

    @PUT("users/phone/binding")
    Observable<Result> bindPhone(@Body RequestBody body);

    @POST("users/password")
    Observable<Result> setPassword(@Body RequestBody body);

    @POST("users/check-account")
    Observable<Result> checkAccount(@Body RequestBody body);

    @POST("users/registration-id")
    Observable<BaseResult<String>> bandJPush(@Body RequestBody body);

    @HTTP(hasBody = true, method = "DELETE", path = "users/registration-id")
    Observable<BaseResult<String>> unbindJPush(@Body HashMap<String, String> name);

    /**
     * The caller builds the Part, including its form field name and file content type.
     */
    @Multipart
    @POST("users/avatar")
    Observable<ResultData> uploadImage(@Part MultipartBody.Part file);


}
