/*
 * Forwards a home page item's 'more' tap to the adapter's clickListener, passing the item, the
 * given ImageView and the captured position so the callback can act on them.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.module.Discovery.model.BannerAndListBean;

class HomePageMoreClickListener implements View.OnClickListener{
    final HomePage2Adapter adapter;
    final BannerAndListBean.ListBean bean;
    final ImageView imageView;
    final int position;

    HomePageMoreClickListener(HomePage2Adapter adapter, BannerAndListBean.ListBean bean, ImageView imageView, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no clickListener set, the tap is ignored.
        if (adapter.clickListener != null) {
            adapter.clickListener.clickMore(bean, imageView, position);
        }
    }
}
