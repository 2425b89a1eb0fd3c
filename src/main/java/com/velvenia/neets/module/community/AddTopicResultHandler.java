/*
 * Runs on the UI thread after a topic post returns and branches on the response body. If the body
 * has an "extension" object, it is an error: its message is toasted and submission is re-enabled.
 * Otherwise the activity reports result 200, posts refresh and notice events, toasts the server
 * message and finishes.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.communitybean.TopicRefresh;

import org.greenrobot.eventbus.EventBus;

class AddTopicResultHandler implements Runnable {
    final AddTopicCallback2 outer;
    final String json;

    AddTopicResultHandler(AddTopicCallback2 outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        // The dialog is dismissed before parsing, so it closes on both branches.
        outer.activity.progressDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.getJSONObject("extension") != null) {
            JSONObject extension = jsonObject.getJSONObject("extension");
            String message = extension.getString("message");
            // Re-enabling canSubmit lets the user retry after a rejected post.
            outer.activity.canSubmit = true;
            Toast.makeText(outer.activity, message, Toast.LENGTH_LONG).show();
        } else {
            // The result code is set before finish() so the calling screen receives 200.
            outer.activity.setResult(200);
            EventBus.getDefault().post(new TopicRefresh(true));
            String message = jsonObject.getString("message");
            Toast.makeText(outer.activity, message, Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new Notice(Notice.COMMUNITY_PICTURE));
            outer.activity.finish();
        }
    }
}
