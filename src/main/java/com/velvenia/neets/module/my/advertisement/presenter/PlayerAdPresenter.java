/*
 * Sends a GET request for advertisements at one location and passes the raw response string to an
 * OnPlayerAdSuccess listener through PlayerAdCallback.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import android.content.Context;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.VersionUtil;

public class PlayerAdPresenter {

    public static void getPlayerAdInfo(Context context, String adLocation,OnPlayerAdSuccess listener) {

        final String url = ResourceConstants.ADVERTIESEMENT_URL;
        // Each request carries the version header plus channelCode from the UMENG_CHANNEL app
        // metadata, versionName and the caller's adLocation; the response comes back only through
        // the callback.
        HttpRequest.Instance(context)
                .Url(url)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("channelCode", DeviceUtils.getAppMetaData(context, "UMENG_CHANNEL"))
                .addParam("versionName", VersionUtil.getVersionNameSimple())
                .addParam("adLocation", adLocation)
                .HttpGet(new PlayerAdCallback(listener));

    }

    public interface OnPlayerAdSuccess {
        void onPlayerAdSuccess(String result);
    }
}
