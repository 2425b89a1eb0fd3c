/*
 * Forwards a tap on a MyNoteImgAdapter view to the adapter's listener, passing the tapped view and
 * null as the item, or drops it if no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/** 把点击转发给 adapter.adapterClickListener。 */
class MyNoteImgClickForwarder implements View.OnClickListener {
    private final MyNoteImgAdapter adapter;

    MyNoteImgClickForwarder(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
