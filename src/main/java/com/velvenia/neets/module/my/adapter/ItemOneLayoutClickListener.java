/*
 * Handles taps on an ItemOneParent row by passing its urlFlag, id, title, url and extra to
 * CallBackUtils.setIntentCallBack with type 0. ItemTwoClickListener passes 2 or 3, and
 * ItemThreeClickListener passes 3, for deeper rows.
 */
package com.velvenia.neets.module.my.adapter;

import android.view.View;

import com.velvenia.neets.Interface.CallBackUtils;

class ItemOneLayoutClickListener implements View.OnClickListener {
    final ItemOneParent parent;

    ItemOneLayoutClickListener(ItemOneParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CallBackUtils.setIntentCallBack(parent.data.getUrlFlag(),
                parent.data.getId(),
                parent.data.getTitle(),
                parent.data.getUrl(),
                parent.data.getExtra(),
                0);
    }
}
