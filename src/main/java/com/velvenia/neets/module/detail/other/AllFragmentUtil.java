/*
 * Builds a fastjson event payload for one video item: device ID, item ID, title, link type,
 * resource ID, and a platform field fixed at 0.
 */
package com.velvenia.neets.module.detail.other;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.util.DeviceUtils;

public class AllFragmentUtil {
    public static String getBuryingEventJson(Context context, String videoID, int url_type, String videoName,String resourceid) {
        String BuryingEventJson = null;
        try {
            JSONObject object = new JSONObject();
            object.put("deviceId",DeviceUtils.getIMEI(context));
            object.put("itemId", videoID);
            object.put("itemTitle",videoName);
            object.put("linkType", url_type);
            object.put("platform",0);
           object.put("resourceId",resourceid);

            // If anything above throws, the result stays null, so callers can receive null instead
            // of a string.
            BuryingEventJson = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BuryingEventJson;
    }
}
