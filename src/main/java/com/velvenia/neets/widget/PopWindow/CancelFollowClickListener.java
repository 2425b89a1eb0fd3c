/*
 * Click handler for one AllSubscribePopView entry. It dismisses the popup first. Then, if the
 * popup has a listener, it reports a fixed action label together with the item text captured at
 * construction.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class CancelFollowClickListener implements View.OnClickListener {
    String itemText;
     AllSubscribePopView  popView;

    CancelFollowClickListener(AllSubscribePopView popView,String text) {
        this.popView = popView;
        itemText = text;
    }

    @Override
    public void onClick(View v) {

        popView.dismiss();
        if(popView.mClickListener !=null){
            popView.mClickListener.itemClickListener("取消追剧",itemText);
        }
    }
}
