package com.velvenia.neets.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Forwards a click on the add tile; nothing happens when no listener is set. The list holds the
 * picked images plus the "add" tile, so 21 entries mean 20 images, the most allowed.
 */
class AddImgClickListener implements View.OnClickListener {
    final   AddImgAdapter  adapter;
    AddImgClickListener(AddImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.list.size() >= 21) {
            Toast.makeText(adapter.activity, "最多只能添加20张图片", Toast.LENGTH_LONG).show();
        } else if (adapter.addImgListener != null) {
            adapter.addImgListener.OnClick(view);
        }

    }
}
