/*
 * When the server answers, this callback reads the response's noteType and starts the matching
 * note screen. Both outcomes move to the UI thread through runOnUiThread before they show a toast
 * or start a screen. The note id comes in through the constructor and is passed on as given, not
 * read from the response.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.ToastUitl;

/**
 * Opens the note a reply notice is about, by its type: type 2 on the video note screen, any other
 * on the plain note screen.
 */
class ReplyNoteTypeCallback implements NetClient.MyCallBack {
    final ReplyNoticeActivity activity;
    final int noteId;
    final RepliesBean.ListBean bean;

    ReplyNoteTypeCallback(ReplyNoticeActivity activity, int noteId, RepliesBean.ListBean bean) {
        this.activity = activity;
        this.noteId = noteId;
        this.bean = bean;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(() -> ToastUitl.showShort("当前网络不稳定"));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(() -> {
            // A response that JSONUtils.JSONExtension flags returns here, so no screen opens.
            if (JSONUtils.JSONExtension(json)) {
                return;
            }
            JSONObject jsonObject = JSON.parseObject(json);
            // getIntValue gives 0 when noteType is absent, so such a note opens on the plain
            // screen.
            if (jsonObject.getIntValue("noteType") == 2) {
                IntentJump.goVideoNoteActivity(activity, noteId, 0, 0, 0);
            } else {
                IntentJump.goNoteActivity(activity, noteId, 0);
            }
        });
    }
}
