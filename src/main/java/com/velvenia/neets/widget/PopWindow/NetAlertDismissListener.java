/*
 * Click handler that only dismisses the NetAlertPopWindow passed to its constructor, whichever
 * view it is attached to.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class NetAlertDismissListener implements View.OnClickListener{
   NetAlertPopWindow popView;
    NetAlertDismissListener(NetAlertPopWindow popView) {
        this.popView = popView;
    }

    @Override
    public void onClick(View v) {
        popView.dismiss();
    }
}
