/*
 * Runs once a permission request succeeds and sends two reports for the video open in the feedback
 * task's activity. The first is a score-plus request whose payload carries the device IMEI. The
 * second is a play-feedback request keyed by item and series. It then logs a score-click event
 * tagged with the source given at construction.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.PermissionRequestUtil;

import java.util.HashMap;
import java.util.Map;

class ItemScoreCallback implements PermissionRequestUtil.requestSuccessListener {

    final FeedbackPopupTask popupTask;
    final String source;
    ItemScoreCallback(FeedbackPopupTask feedbackPopupTask, String source) {

        this.popupTask = feedbackPopupTask;
        this.source = source;
    }

    public void requestSuccess() {
        Map<String, Object> map = new HashMap<>();
        // The IMEI is read only here, after the permission has been granted. The cast to
        // BaseMvpActivity is what exposes mContext.
        map.put("deviceId", DeviceUtils.getIMEI(((BaseMvpActivity) popupTask.activity).mContext));
        map.put("itemId", popupTask.activity.videoId);
        map.put("itemTitle", popupTask.activity.videoName);
        map.put("linkType", popupTask.activity.urlType);
        map.put("platform", 0);
        map.put("resourceId", popupTask.activity.resourceId);
        map.put("appVersion", "neets");
        popupTask.activity.mPresenter.plusScore(GsonUtil.getInstance().toJson(map));
        Map<String, Object> map1 = new HashMap<>();
        map1.put("itemId", popupTask.activity.videoId);
        map1.put("seriesId", popupTask.activity.seriesId);
        popupTask.activity.mPresenter.playFeedback(GsonUtil.getInstance().toJson(map1));
        BuriedPointEventUtils.sendItemScoreClick(popupTask.activity.videoId, popupTask.activity.videoName, source);
    }
}
