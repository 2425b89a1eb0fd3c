/*
 * Handles taps on an ItemThreeParent leaf row by passing its urlFlag, id, title, url and extra to
 * CallBackUtils.setIntentCallBack with type 3. ItemTwoClickListener uses the same value when its
 * time label is hidden.
 */
package com.velvenia.neets.module.my.adapter;

import android.view.View;

import com.velvenia.neets.Interface.CallBackUtils;

class ItemThreeClickListener implements View.OnClickListener {
    final ItemThreeParent parent;

    ItemThreeClickListener(ItemThreeParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CallBackUtils.setIntentCallBack(parent.data.getUrlFlag(),
                parent.data.getId(),
                parent.data.getTitle(),
                parent.data.getUrl(),
                parent.data.getExtra(),
                3);
    }
}
