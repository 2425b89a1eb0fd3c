/*
 * Sends the tapped view, with null as data, to MyNoteImgAdapter's adapterClickListener, skipping
 * the call when none is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class MyNoteImgItemClick3 implements View.OnClickListener {
    final MyNoteImgAdapter adapter;

    MyNoteImgItemClick3(MyNoteImgAdapter myNoteImgAdapter) {
        adapter = myNoteImgAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, null);
        }
    }
}
