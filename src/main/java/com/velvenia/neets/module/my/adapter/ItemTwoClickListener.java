/*
 * Handles taps on an ItemTwoParent row by sending its link fields to
 * CallBackUtils.setIntentCallBack.
 */
package com.velvenia.neets.module.my.adapter;

import android.view.View;

import com.velvenia.neets.Interface.CallBackUtils;

class ItemTwoClickListener implements View.OnClickListener {
    final ItemTwoParent parent;

    ItemTwoClickListener(ItemTwoParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        int type = 3;
        // The type follows the same timevisible flag that shows tv_tree_five_time: visible gives
        // 2, hidden gives 3.
        if (parent.data.getTimevisible()) {
            type = 2;
        } else {
            type = 3;
        }
        CallBackUtils.setIntentCallBack(parent.data.getUrlFlag(),
                parent.data.getId(),
                parent.data.getTitle(),
                parent.data.getUrl(),
                parent.data.getExtra(),
                type);
    }
}
