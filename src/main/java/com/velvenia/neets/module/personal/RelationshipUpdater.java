/*
 * Parses a relationship response and applies it to the activity held by an OthersHomePageCallBack.
 * It stores relationTypeForMe in relationType, then shows the followed state for 1 and 3 and the
 * unfollowed state for -1, 0 and 2.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.util.Logger;

class RelationshipUpdater implements Runnable {

    final OthersHomePageCallBack callback;
    final String json;

    RelationshipUpdater(OthersHomePageCallBack callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        JSONObject jsonObject = JSON.parseObject(json);
        // fastjson's getIntValue yields 0 when the key is missing, which shows the unfollowed
        // state; values outside -1 to 3 are stored but leave the button unchanged.
        callback.activity.relationType= jsonObject.getIntValue("relationTypeForMe");
        if(callback.activity.relationType==-1) {
            callback.activity.updateFollowButton(false);
        }else if(callback.activity.relationType==0) {
            callback.activity.updateFollowButton(false);
        }else if(callback.activity.relationType==1) {
            callback.activity.updateFollowButton(true);
        }else if(callback.activity.relationType==2) {
            callback.activity.updateFollowButton(false);
        }else if(callback.activity.relationType==3) {
            callback.activity.updateFollowButton(true);
        }

    }
}
