/*
 * Click handler that dismisses the AllSubscribePopView and then, if a listener is set, reports two
 * strings. The first is the TextView's text read at click time, so later text changes are
 * reflected; the second is the fixed item text.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;
import android.widget.TextView;

class ItemTextClickListener implements View.OnClickListener{
    String itemText;
    TextView textView;
     AllSubscribePopView popView;

    ItemTextClickListener(AllSubscribePopView popView,TextView textView,String text) {
        this.popView = popView;
        this.textView = textView;
        itemText = text;
    }

    @Override
    public void onClick(View v) {

        popView.dismiss();
        if(popView.mClickListener !=null){
            popView.mClickListener.itemClickListener(textView.getText().toString(),itemText);
        }
    }
}
