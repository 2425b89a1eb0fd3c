/*
 * Sends a GET request for advertisements at one location and hands the raw response string to an
 * OnCategoryAdSuccess listener through CategoryAdCallback.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import android.content.Context;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.VersionUtil;

public class CategoryAdPresenter {

    public static void getCategoryAdInfo(Context context, String adLocation,OnCategoryAdSuccess listener) {

        final String url = ResourceConstants.ADVERTIESEMENT_URL;
        // Each request carries the version header plus channelCode from the UMENG_CHANNEL app
        // metadata, versionName and the caller's adLocation; the result comes back only through
        // the callback, never as a return value.
        HttpRequest.Instance(context)
                .Url(url)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("channelCode", DeviceUtils.getAppMetaData(context, "UMENG_CHANNEL"))
                .addParam("versionName", VersionUtil.getVersionNameSimple())
                .addParam("adLocation", adLocation)
                .HttpGet(new CategoryAdCallback(listener));

    }

    public interface OnCategoryAdSuccess {
        void onCategoryAdSuccess(String result);
    }
}
