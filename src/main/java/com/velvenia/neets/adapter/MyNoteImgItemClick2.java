/*
 * Forwards a tap in MyNoteImgAdapter to adapterClickListener.ClickItem with the view and no data;
 * without a listener the tap is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class MyNoteImgItemClick2 implements View.OnClickListener {
    final MyNoteImgAdapter adapter;

    MyNoteImgItemClick2(MyNoteImgAdapter myNoteImgAdapter) {
        adapter = myNoteImgAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, null);
        }
    }
}
