/*
 * Sends a website entry's name to the listener held by SingleWebSiteAdapter when that entry's
 * button is clicked.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.NewWebSeachBean;

class WebSiteButtonClickListener implements android.view.View.OnClickListener {
    final SingleWebSiteAdapter adapter;
    final NewWebSeachBean.ListBean bean;

    WebSiteButtonClickListener(SingleWebSiteAdapter adapter, NewWebSeachBean.ListBean listBean) {
        this.adapter = adapter;
        this.bean = listBean;
    }

    @Override
    public void onClick(View v) {
        // itemClickListener is read through the class, so it is shared by all SingleWebSiteAdapter
        // instances, and the one assigned last receives every click.
        SingleWebSiteAdapter.itemClickListener.OnButtonClick(this.bean.getName());
    }
}
