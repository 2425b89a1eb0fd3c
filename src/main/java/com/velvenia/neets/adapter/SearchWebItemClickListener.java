/*
 * Passes a click on a web source theme to the adapter's item listener, along with the theme bean
 * and position captured at bind time. The listener is read at click time, and a null listener
 * means nothing happens.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.WebSourceBean;

class SearchWebItemClickListener implements View.OnClickListener {
    final SearchAllWebAdapter adapter;
    final WebSourceBean.ListBean.ThemesBean bean;
    final int position;

    SearchWebItemClickListener(SearchAllWebAdapter searchAllWebAdapter, WebSourceBean.ListBean.ThemesBean themesBean, int i) {
        this.adapter = searchAllWebAdapter;
        this.bean = themesBean;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.mOnItemClickListener != null) {
            this.adapter.mOnItemClickListener.onItemClick(this.bean, this.position);
        }
    }
}
