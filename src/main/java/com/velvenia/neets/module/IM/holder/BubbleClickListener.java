package com.velvenia.neets.module.IM.holder;

import android.view.View;

/**
 * 点击图片气泡：把缩略图的uuid交给列表设置的点击监听
 */
class BubbleClickListener implements View.OnClickListener {
    final ImageHolder holder;
    final String uuid;

    BubbleClickListener(ImageHolder holder, String uuid) {
        this.holder = holder;
        this.uuid = uuid;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.click(uuid);
        }
    }
}
