/*
 * Item click handler for NormalPopView. Unlike the AllSubscribe handlers, it calls the popup's
 * clickItem callback with the position fixed at construction before it dismisses the popup.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

 class NormalItemClickListener implements View.OnClickListener {
    int position;
    NormalPopView popView;
    NormalItemClickListener(NormalPopView popView, int position) {
        this.popView = popView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if(popView.itemClickListener != null){
            popView.itemClickListener.clickItem(position);
        }
        popView.dismiss();
    }
}
