/*
 * Applies a note-publish response on the UI thread. An error body shows its message and re-enables
 * publishing. On success it toasts the hint, posts a Release event, clears the shared image URL
 * list and closes the activity with RESULT_OK.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.ImgUrlBean;
import com.velvenia.neets.model.communitybean.Release;

import org.greenrobot.eventbus.EventBus;

class ReleaseResultRunnable implements Runnable {
    final ReleaseNoteCallback2 owner;
    final String json;
    ReleaseResultRunnable(ReleaseNoteCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        if (json.indexOf("extension") != -1) {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONObject extension = jsonObject.getJSONObject("extension");
            String message = extension.getString("message");
            Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
            // Re-enabled so the user can publish again after an error.
            owner.activity.releaseEnabled = true;
        } else {
            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");
            String hint = jsonObject.getString("hint");
            // Any other message changes nothing.
            if (message.equals("操作成功")) {
                Toast.makeText(owner.activity, hint, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new Release(true));
                // Resetting the singleton's list keeps the chosen images from carrying over into
                // the next note.
                ImgUrlBean.newInstance().setListImgUrl(null);
                owner.activity.setResult(Activity.RESULT_OK);
                owner.activity.finish();
            }

        }
    }
}
