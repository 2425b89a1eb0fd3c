/*
 * Handles the delete-note response on the UI thread. It sets the activity's result, parses the
 * JSON, and on a matching success message finishes the screen, posts deletion events and shows a
 * toast.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.DeteleNote;
import com.velvenia.neets.model.communitybean.MyDeteleNote;

import org.greenrobot.eventbus.EventBus;

class DeleteNoteResultRunnable implements Runnable {
    final DeleteNoteCallback owner;
    final String json;

    DeleteNoteResultRunnable(DeleteNoteCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // The result is set before the message is checked, so deleteResultCode and the position
        // extra are set even when the delete is not confirmed. The extra goes onto the activity's
        // own launch intent.
        owner.activity.setResult(owner.activity.deleteResultCode, owner.activity.getIntent().putExtra("position", owner.activity.notePosition));
        JSONObject jsonObject = JSON.parseObject(json);
        Log.i(owner.activity.TAG, "run: 删除" + json);
        // Only an exact "操作成功" message counts as success. Any other message leaves the screen open
        // with no toast.
        if (jsonObject.getString("message").equals("操作成功")) {
            owner.activity.finish();
            // Both events carry notePosition, so each subscriber can locate the removed note.
            EventBus.getDefault().post(new DeteleNote(true, owner.activity.notePosition));
            EventBus.getDefault().post(new MyDeteleNote(true, owner.activity.notePosition));
            Toast.makeText(owner.activity, "删除成功",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
