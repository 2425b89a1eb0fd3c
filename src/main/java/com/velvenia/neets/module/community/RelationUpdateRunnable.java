/*
 * Applies the relationTypeForMe value from a relation query to the video note's follow UI. The
 * value is stored on the activity as totalCount and then mapped to a button state.
 */
package com.velvenia.neets.module.community;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;

class RelationUpdateRunnable implements Runnable {
    final VideoNoteCallback5 owner;
    final String json;

    RelationUpdateRunnable(VideoNoteCallback5 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        // When JSONUtils.JSONExtension returns true, the response is ignored and no view changes.
        if (JSONUtils.JSONExtension(json)) {
        } else {
            JSONObject jsonObject = JSON.parseObject(json);
            // fastjson's getIntValue yields 0 for a missing key, so that case is handled like a 0
            // reply.
            owner.activity.totalCount = (jsonObject.getIntValue("relationTypeForMe"));
            // -1 also hides tv_follow when the view exists. Values 0 and 2 show the not-followed
            // button, and 1 and 3 show the followed button. Any other value leaves the button as
            // it was.
            if (owner.activity.totalCount == -1) {
                TextView tvFollow = owner.activity.tv_follow;
                if (tvFollow != null) {
                    tvFollow.setVisibility(View.GONE);
                }
                owner.activity.updateFollowButton(false);
            } else if (owner.activity.totalCount == 0) {
                owner.activity.updateFollowButton(false);
            } else if (owner.activity.totalCount == 1) {
                owner.activity.updateFollowButton(true);
            } else if (owner.activity.totalCount == 2) {
                owner.activity.updateFollowButton(false);
            } else if (owner.activity.totalCount == 3) {
                owner.activity.updateFollowButton(true);
            }
        }
    }
}
