/*
 * On a long press, copies the shown user id text to the system clipboard and confirms with a
 * toast.
 */
package com.velvenia.neets.module.my;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velvenia.neets.widget.CustomView.CustomToastView;

class UserInfoLongClickListener implements View.OnLongClickListener {
    final UserInfoDetailActivity activity;

    UserInfoLongClickListener(UserInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(activity.userIdTextView.getText().toString());
        CustomToastView.showToast(activity.mContext, "已复制到粘贴板");
        // Returns false, so the long press is not reported as consumed.
        return false;
    }
}
