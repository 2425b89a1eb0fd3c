/*
 * Sends an ad's report and tracking URLs, fills their macros from a SlotStats, and queues APK
 * downloads with the system DownloadManager.
 */
package com.talmetec.sdk.activity.core;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.talmetec.sdk.activity.model.SlotStats;
import com.talmetec.sdk.model.ResponseModel;
import com.talmetec.sdk.net.HttpExecutor;
import com.talmetec.sdk.net.Logger2;
import com.talmetec.sdk.net.StringUtils;

import java.util.List;

public final class AdReportUtils {
    private AdReportUtils() {
    }

    /** Sends each report URL, its macros filled from the tracker. */
    public static void reportUrls(List<String> urls, Activity activity, SlotStats tracker) {
        // A null list sends nothing, and entries that StringUtils.isEmpty rejects are skipped.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (!StringUtils.isEmpty(url)) {
                // Each URL is sent with no callback, so its answer is not looked at.
                HttpExecutor.get(buildClickUrl(url, tracker), null, activity);
            }
        }
    }

    /**
     * Fills the macros of a click or report URL: __WIDTH__, __HEIGHT__, __DOWN_X__, __DOWN_Y__,
     * __UP_X__, __UP_Y__, __CLICK_ID__ and __ACTION_ID__.
     */
    public static String buildClickUrl(String url, SlotStats tracker) {
        // Without a tracker the URL is returned with its macros left in place.
        if (url == null || tracker == null) {
            return url;
        }
        // String.replace swaps every occurrence. With a click count of 1080, "x?w=__WIDTH__"
        // becomes "x?w=1080". A null title makes __CLICK_ID__ empty.
        return url.replace("__WIDTH__", String.valueOf(tracker.getClickCount()))
                .replace("__HEIGHT__", String.valueOf(tracker.getLoadCount()))
                .replace("__DOWN_X__", String.valueOf(tracker.getFailCount()))
                .replace("__DOWN_Y__", String.valueOf(tracker.getCloseCount()))
                .replace("__UP_X__", String.valueOf(tracker.getSkipCount()))
                .replace("__UP_Y__", String.valueOf(tracker.getRewardCount()))
                .replace("__CLICK_ID__", tracker.getTitle() == null ? "" : tracker.getTitle())
                .replace("__ACTION_ID__", String.valueOf(tracker.getSlotCount()));
    }

    /** Hands the APK at url to the system's download manager, named after the brand. */
    public static void downloadApp(Activity activity, ResponseModel response, String url, String brandName) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(brandName);
            // The notification stays visible during the download and remains after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file goes to the app's own external Downloads folder as the brand name plus
            // ".apk".
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, brandName + ".apk");
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        } catch (Exception e) {
            Logger2.log("download " + url + ": " + e);
        }
    }
}
