package com.velvenia.neets.adapter;

import android.view.View;

/**
 * Forwards a click on the add tile; nothing happens when no listener is set.
 */
class AddImgClickListener implements View.OnClickListener {
    final   AddImgAdapter  adapter;
    AddImgClickListener(AddImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.addImgListener != null) {
            adapter.addImgListener.OnClick(view);
        }

    }
}
