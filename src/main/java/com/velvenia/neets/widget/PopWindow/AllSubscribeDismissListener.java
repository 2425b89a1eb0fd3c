/*
 * Click handler that only dismisses the AllSubscribeDismissListener's AllSubscribePopView passed
 * to its constructor, whichever view it is attached to.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class AllSubscribeDismissListener implements View.OnClickListener{
   AllSubscribePopView popView;
    AllSubscribeDismissListener(AllSubscribePopView popView) {
        this.popView = popView;
    }

    @Override
    public void onClick(View v) {
        popView.dismiss();
    }
}
