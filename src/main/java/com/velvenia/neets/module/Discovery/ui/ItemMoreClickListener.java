/*
 * Routes the adapter's "more" click on a home-page list item to the fragment, passing the item,
 * the clicked view and its position straight to showFeedBackPopup.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import com.velvenia.neets.module.Discovery.adapter.HomePage2Adapter;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;

class ItemMoreClickListener implements HomePage2Adapter.ClickListener<BannerAndListBean.ListBean> {

    final HomePageFragment2 fragment;

    ItemMoreClickListener(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }

    @Override
    public void clickMore(BannerAndListBean.ListBean listBean, View v, int position) {
        fragment.showFeedBackPopup(listBean, v, position);
    }




}
