/*
 * Hands a tap in MyNoteImgAdapter to adapterClickListener with the view and a null item. The
 * listener is read at tap time, and nothing happens while it is null.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/** 把点击转发给 adapter.adapterClickListener。 */
class MyNoteImgClickListener implements View.OnClickListener {
    private final MyNoteImgAdapter adapter;

    MyNoteImgClickListener(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
