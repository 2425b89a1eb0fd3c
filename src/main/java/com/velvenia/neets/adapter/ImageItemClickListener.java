/*
 * Click handler for an image slot. When the adapter's click listener is set, it forwards the
 * clicked view to it with a null item.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class ImageItemClickListener implements android.view.View.OnClickListener{
    final MyNoteImgAdapter adapter;

    ImageItemClickListener(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        if(this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }

    }
}
