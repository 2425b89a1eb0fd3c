/*
 * Supplies the pages of a full-size image viewer, one page per cached file id in the list. Each
 * page is a PhotoView inflated from the item layout and filled from that id's cache file when the
 * file exists. A tap on any page finishes the owning activity.
 */
package com.velvenia.neets.module.IM.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.util.FileUtil;
import com.velvenia.neets.module.mvp.base.BaseVPAdapter;

import java.util.List;

/**
 * 查看大图Adapter
 */

class BigPicPagerAdapter extends BaseVPAdapter<String> {

    /**
     * Kept so the page click listener can reach the viewer activity and finish it.
     */
    final BigPicActivity activity;
    BigPicPagerAdapter(BigPicActivity activity,Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = (PhotoView) mInflater.inflate(R.layout.item_big_pic, container, false);
        if (photoView != null) {
            String id = mList.get(position);
            // When no cache file exists for the id, the decode is skipped and the page is added
            // with no image.
            if (FileUtil.isCacheFileExist(id)) {
                loadBitmap(photoView,id);
            }
            photoView.setOnClickListener(new ClickFinishListener(this));
            container.addView(photoView);
        }
        return photoView;
    }

    private void loadBitmap(PhotoView photoView,String id) {
        // Decodes the whole file at full size on the calling thread. BitmapFactory.decodeFile
        // returns null when the file can't be decoded, and setting null leaves the view without an
        // image.
        String bigPicPath=FileUtil.getCacheFilePath(id);
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeFile(bigPicPath);
        photoView.setImageBitmap(bitmap);
    }
}
