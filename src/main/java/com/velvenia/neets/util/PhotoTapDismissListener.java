/*
 * Tapping a photo tells the pager's optional hide listener and then dismisses the pager's dialog,
 * the same steps as DismissClickListener.
 */
package com.velvenia.neets.util;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

class PhotoTapDismissListener implements OnPhotoTapListener {
    final ImagPagerUtil pager;

    PhotoTapDismissListener(ImagPagerUtil pager) {
        this.pager = pager;
    }

    /**
     * The tap coordinates x and y are ignored, so a tap anywhere on the photo closes the dialog.
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (null != pager.hideListener) {
            pager.hideListener.isHide();
        }
        pager.dialog.dismiss();
    }
}
