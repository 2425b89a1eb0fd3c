/*
 * Save handler for the image the pager is currently showing. A URL ending in gif is saved through
 * ImgUtils.saveGif, and any other URL goes to the optional conserve callback.
 */
package com.velvenia.neets.util;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final ImagPagerUtil pager;

    GalleryClickListener(ImagPagerUtil pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        int current = pager.viewPager.getCurrentItem();
        // This is a plain suffix test, so a URL like a.gif?x=1 takes the non-gif path.
        if (pager.imageUrls.get(current).endsWith("gif")) {
            ImgUtils.saveGif(pager.context, pager.imageUrls.get(current));
        } else {
            if (null != pager.conserveClickListener) {
                pager.conserveClickListener.ConserveClick();
            }
        }
    }
}
