/*
 * Opens a full-screen image pager over the comment adapter's imageUrls, starting at the tapped
 * image. The pager gets a hide forwarder and an image-loaded callback, both bound to this
 * listener, and that callback later adds a save listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.util.ImagPagerUtil;

/** {@link CommentsImgAdapter} 的图片点击监听，打开图片浏览 */
class CommentImageClickListener implements View.OnClickListener {
    final CommentsImgAdapter adapter;
    final int position;

    CommentImageClickListener(CommentsImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's image loader is prepared before the pager is built and shown.
        adapter.initImageLoader();
        ImagPagerUtil imagePager = new ImagPagerUtil(adapter.activity, adapter.imageUrls);
        imagePager.setPosition(position);
        // The empty caption means no text appears under comment images.
        imagePager.setContentText("");
        imagePager.show();
        imagePager.setHideListener(new ImagePagerHideForwarder(this));
        // The callback keeps this same pager instance, so it can add the save listener once a
        // bitmap arrives.
        imagePager.setBitmapLoadedImage(new ImageLoadedCallback(this, imagePager));
    }
}
