/*
 * Forwards a tap to the adapter's click listener, passing the tapped view and null as the item; it
 * does nothing when no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class MyNoteImgClickListener3 implements View.OnClickListener {
    final MyNoteImgAdapter adapter;

    MyNoteImgClickListener3(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.adapterClickListener != null){
            adapter.adapterClickListener.ClickItem(v,null);
        }
    }
}
