package com.velvenia.neets.adapter;

import android.view.View;
import android.widget.Toast;

class AddImgClickListener implements View.OnClickListener {
    final AddImgAdapter adapter;

    AddImgClickListener(AddImgAdapter addImgAdapter) {
        this.adapter = addImgAdapter;
    }

    @Override
    public void onClick(View view) {
        // The list size is compared to 21 while the message says 20, so one entry beyond 20 images
        // is allowed before the block.
        if (adapter.list.size() >= 21) {
            Toast.makeText(adapter.activity, "最多只能添加20张图片", Toast.LENGTH_LONG).show();
        } else {
            // addImgListener is not null-checked.
            adapter.addImgListener.OnClick(view);
        }
    }
}
