/*
 * Handles the male choice in the sex dialog. It sends {"sex":1} as JSON through the activity's
 * presenter, sets the sex label to "男" and closes the dialog.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

class SexMaleClickListener implements View.OnClickListener {
    final UserInfoDetailClickListener holder;

    SexMaleClickListener(UserInfoDetailClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("sex", 1);
        holder.activity.mPresenter.setSex(GsonUtil.getInstance().toJson(temp));
        // The label changes at once, before any reply to setSex is known.
        holder.activity.sexTextView.setText("男");
        holder.activity.myDialog.dismiss();
    }
}
