package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

/**
 * Callback for a reply sent from the reply bar: closes the progress dialog; on success empties and
 * hides the bar and forgets the replied notice.
 */
class ReplyPostCallback implements NetClient.MyCallBack {
    final ReplyNoticeActivity activity;
    final CustomProgressDialog dialog;

    ReplyPostCallback(ReplyNoticeActivity activity, CustomProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(() -> {
            // The dialog closes on both outcomes, before any check, so it does not stay up.
            dialog.dismiss();
            ToastUitl.showShort("当前网络不稳定");
        });
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            // A response that JSONExtension flags keeps the bar, its text and the chosen notice,
            // so the reply can be sent again.
            if (JSONUtils.JSONExtension(json)) {
                return;
            }
            ToastUitl.showShort("回复成功");
            activity.commentEdit.setText("");
            activity.bottomLayout.setVisibility(View.GONE);
            activity.selectedBean = null;
        });
    }
}
