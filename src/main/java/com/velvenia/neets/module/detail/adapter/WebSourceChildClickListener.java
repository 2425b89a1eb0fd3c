package com.velvenia.neets.module.detail.adapter;

import android.view.View;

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
            // The listener is a static field of WebSourceChildTree, so it is shared by every tree.
            WebSourceChildTree.contentClickListener.contentClick(webSourceTree.data,position);
        }
    }
}
