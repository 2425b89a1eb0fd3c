/*
 * Handles taps on an ItemOneParent's check icon by passing the row's imageId, dateTime, startMills
 * and endMills to the shared static listener; with no listener set, the tap does nothing.
 */
package com.velvenia.neets.module.my.adapter;

import android.view.View;

class ImageCheckClickListener implements View.OnClickListener {
    final ItemOneParent parent;

    ImageCheckClickListener(ItemOneParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (ItemOneParent.clickListener != null) {
            ItemOneParent.clickListener.MClickListener(parent.data.getImageId(),
                    parent.data.getDateTime(),
                    parent.data.getStartMills(),
                    parent.data.getEndMills());
        }
    }
}
