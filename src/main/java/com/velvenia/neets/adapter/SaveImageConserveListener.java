/*
 * Handles the image pager's save button for an already loaded bitmap, saving it through ImgUtils
 * and showing a toast on success.
 */
package com.velvenia.neets.adapter;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.velvenia.neets.util.ImagPagerUtil;
import com.velvenia.neets.util.ImgUtils;

/*根据图片bitmap保存到本地相册*/
class SaveImageConserveListener implements ImagPagerUtil.ConserveListener {
    final ImageLoadedCallback owner;
    final Bitmap bitmap;

    SaveImageConserveListener(ImageLoadedCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void ConserveClick() {
        // The activity comes through owner.imageHolder.adapter, so that chain must be set when the
        // save button is pressed.
        boolean isSaveSuccess = ImgUtils.saveImageToGallery(owner.imageHolder.adapter.activity, bitmap);
        // A false result shows nothing, so a failed save is silent.
        if (isSaveSuccess) {
            Toast.makeText(owner.imageHolder.adapter.activity, "保存成功", Toast.LENGTH_LONG).show();
        }
    }
}
