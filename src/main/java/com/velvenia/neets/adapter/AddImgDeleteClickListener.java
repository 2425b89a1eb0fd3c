/*
 * Forwards a delete tap on one picture to the adapter's delete listener, passing the tapped view
 * and a new one-element list holding that picture's URL.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import java.util.ArrayList;

class AddImgDeleteClickListener implements View.OnClickListener {
    final AddImgAdapter adapter;
    final int position;

    AddImgDeleteClickListener(AddImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.deleteListener != null) {
            ArrayList<String> listImg = new ArrayList<>();
            // The position is fixed when the listener is built, so it must still index
            // adapter.list when the tap arrives, or get throws.
            String url = adapter.list.get(position);
            listImg.add(url);
            adapter.deleteListener.DeleteClickListener(view, listImg);
        }
    }
}
