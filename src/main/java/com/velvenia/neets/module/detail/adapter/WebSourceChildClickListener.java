package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.WebSourceBean;

class WebSourceChildClickListener implements View.OnClickListener {
    final WebSourceChildTree webSourceTree;
    final int position;

    WebSourceChildClickListener(WebSourceChildTree webSourceTree,int position) {
        this.webSourceTree = webSourceTree;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if(WebSourceChildTree.contentClickListener!=null){
            // The listener is a static field of WebSourceChildTree, so it is shared by every tree;
            // data must be a ThemesBean or the cast throws.
            WebSourceChildTree.contentClickListener.contentClick((WebSourceBean.ListBean.ThemesBean) webSourceTree.data,position);
        }
    }
}
