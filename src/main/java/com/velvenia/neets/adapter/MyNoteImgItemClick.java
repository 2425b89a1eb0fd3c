/*
 * Click handler for MyNoteImgAdapter that passes the clicked view and null data to
 * adapterClickListener.ClickItem when a listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class MyNoteImgItemClick implements View.OnClickListener {
    final MyNoteImgAdapter adapter;

    MyNoteImgItemClick(MyNoteImgAdapter myNoteImgAdapter) {
        adapter = myNoteImgAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, null);
        }
    }
}
