/*
 * Sends analytics events for ad clicks and skips. Each method puts an ad identifier into a JSON
 * object under "advID". It then passes that object, with fixed page, activity, action and label
 * strings, to SendMessageService.sendEvent. The player-click event joins source and slot into one
 * ID; the open-screen events pass the given ID unchanged.
 */
package com.velvenia.neets.module.my.advertisement.util;

import android.text.TextUtils;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;

import org.json.JSONObject;

public class AdEventUtil {


    public static void adIndexClickEvent(String adSource, String adSlotId) {
    }


    public static void adPlayerClickEvent(String adSource, String adSlotId) {
        // If either part is null or empty, no event is sent, so an ID is never built from half of
        // its parts.
        if (TextUtils.isEmpty(adSource) || TextUtils.isEmpty(adSlotId)) {
            return;
        }
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            // For example, source "abc" and slot "123" give advID "abc#123".
            jo.put("advID",adSource + "#" + adSlotId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("播放页跳转", "BeforePlayActivity", "clickADV", "count", "点击广告", jo);

    }

    public static void openScreenAdClickEvent(String advID) {
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("advID",advID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("开屏广告页", "AdvertisementActivity", "clickADV", "count", "点击广告", jo);


    }

    public static void openScreenAdSkipEvent(String advID) {
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("advID",advID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("开屏广告页", "AdvertisementActivity", "skipADV", "count", "跳过广告", jo);

    }
}
