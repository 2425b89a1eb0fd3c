/*
 * Runs when the image pager reports a loaded bitmap. It then installs a save listener on that same
 * pager, bound to the bitmap just loaded.
 */
package com.velvenia.neets.adapter;

import android.graphics.Bitmap;
import android.util.Log;

import com.velvenia.neets.util.ImagPagerUtil;

/** 图片加载完成回调，为图片浏览设置保存监听 */
class ImageLoadedCallback implements ImagPagerUtil.BitmapLoadedImage {
    final CommentImageClickListener imageHolder;
    final ImagPagerUtil util;


    ImageLoadedCallback(CommentImageClickListener imageHolder, ImagPagerUtil util) {
        this.imageHolder = imageHolder;
        this.util = util;
    }

    @Override
    public void loadedImage(Bitmap loadedImage) {
        // Assumes loadedImage is non-null, because its height is read before anything else.
        Log.i("TAG", "loadedImage: " + loadedImage.getHeight());
        // A new save listener is made for each loaded bitmap, so saving is tied to that bitmap.
        util.setConserveListener(new SaveImageConserveListener(this, loadedImage));
    }
}
