/*
 * Choice handler in the sex dialog. It sends {"sex":2} as JSON through the activity's presenter,
 * sets the sex label at once without waiting for a reply, then dismisses the dialog.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

class SexFemaleClickListener implements View.OnClickListener {
    /**
     * The activity and its current myDialog are reached through the listener that opened the
     * dialog.
     */
    final UserInfoDetailClickListener outer;

    SexFemaleClickListener(UserInfoDetailClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v){
        HashMap<String, Object> temp_map = new HashMap<String,Object>();
        temp_map.put("sex", 2);
        this.outer.activity.mPresenter.setSex(GsonUtil.getInstance().toJson(temp_map));
        this.outer.activity.sexTextView.setText("女");
        this.outer.activity.myDialog.dismiss();
    }
}
