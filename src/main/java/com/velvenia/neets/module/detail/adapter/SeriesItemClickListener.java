/*
 * Forwards a click to the owner's clickListener, if one is set, with the bean and the stored
 * position minus one; e.g. a stored position of 3 is reported as 2.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.model.VideoSourceBean;

class SeriesItemClickListener implements View.OnClickListener {
    final SeriesAdapter owner;
    final VideoSourceBean bean;
    final int position;

    SeriesItemClickListener(SeriesAdapter adapter, VideoSourceBean videoSourceBean, int size) {
        this.owner = adapter;
        this.bean = videoSourceBean;
        this.position = size;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.itemClick(bean, position - 1);
        }
    }
}
