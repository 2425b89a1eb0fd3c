/*
 * Runs on the UI thread once a notice's note lookup returns, and picks one of three outcomes: an
 * error toast, the video note screen, or NoteActivity.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ToastUitl;

class NoticeOpenRunnable implements Runnable {
    final NoticeCallback parent;
    final String json;

    NoticeOpenRunnable(NoticeCallback callback, String str) {
        this.parent = callback;
        this.json = str;
    }

    public void run() {
        JSONObject jsonObject = JSON.parseObject(this.json);
        // This is a substring test on the raw text, so any body containing "extension" takes the
        // error path, and its extension.message is shown as a short toast.
        if (this.json.indexOf("extension") != -1) {
            String message = jsonObject.getJSONObject("extension").getString("message");
            ToastUitl.showShort(message);
            return;
        }
        Integer noteType = jsonObject.getInteger("noteType");
        // noteType 2 opens the video note screen with the notice's list position. Every other type
        // opens NoteActivity with the like bean as the serializable extra "listBeanInfo".
        if (noteType.intValue() == 2) {
            IntentJump.goVideoNoteActivity(this.parent.activity, this.parent.position, 0, 0, 0);
            return;
        }
        Intent intent = new Intent(this.parent.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBeanInfo", this.parent.likeBean);
        intent.putExtras(bundle);
        this.parent.activity.startActivity(intent);
    }
}
