/*
 * Click handler for one AllSubscribePopView entry. It dismisses the popup first. Then, if a
 * listener is set, it reports a fixed action label that differs from the cancel handler's,
 * together with the item text given at construction.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class FinishedClickListener implements View.OnClickListener {
    String itemText;
     AllSubscribePopView  popView;

    FinishedClickListener(AllSubscribePopView popView,String text) {
        this.popView = popView;
        itemText = text;
    }

    @Override
    public void onClick(View v) {

        popView.dismiss();
        if(popView.mClickListener !=null){
            popView.mClickListener.itemClickListener("已看完",itemText);
        }
    }
}
