/*
 * Turns the relation response into the follow button state on NoteActivity. Bodies flagged by
 * JSONUtils.JSONExtension are ignored. Otherwise relationTypeForMe is stored in relationType and
 * mapped to followed or not followed.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;

class FollowRelationUpdater implements Runnable {
    final FollowRelationCallback outer;
    final String json;

    FollowRelationUpdater(FollowRelationCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);

        if (JSONUtils.JSONExtension(json)) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(json);
            // fastjson's getIntValue yields 0 for a missing key, so an absent field shows as not
            // followed.
            outer.activity.relationType = jsonObject.getIntValue("relationTypeForMe");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 also hides the follow view. 1 and 3 show followed, 0 and 2 show not followed, and any
        // other value changes nothing.
        if (outer.activity.relationType == -1) {
            outer.activity.followView.setVisibility(View.GONE);
            outer.activity.updateFollowState(false);
        } else if (outer.activity.relationType == 0) {
            outer.activity.updateFollowState(false);
        } else if (outer.activity.relationType == 1) {
            outer.activity.updateFollowState(true);
        } else if (outer.activity.relationType == 2) {
            outer.activity.updateFollowState(false);
        } else if (outer.activity.relationType == 3) {
            outer.activity.updateFollowState(true);
        }
    }
}
