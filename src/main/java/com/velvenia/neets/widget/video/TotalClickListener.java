/*
 * Forwards a tap on the total text to the owner's all-button listener, if one is set, passing the
 * title and total text as they read at tap time.
 */
package com.velvenia.neets.widget.video;

import android.view.View;

class TotalClickListener implements View.OnClickListener {
    final  VideoScrollView owner;

    TotalClickListener(VideoScrollView videoScrollView) {
        owner = videoScrollView;
    }

    @Override
    public void onClick(View view) {
        if (owner.allButtonClickListener!=null){
            owner.allButtonClickListener.ClickListener(owner.titleView.getText().toString(),owner.totalView.getText().toString());

        }
    }
}
