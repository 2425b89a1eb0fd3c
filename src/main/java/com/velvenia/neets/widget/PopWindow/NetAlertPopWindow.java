/*
 * Creates an overlay whose content view handles taps with NetAlertDismissListener. It is full
 * width, gets its height from the screen height, and has clipping disabled so it may extend past
 * the screen edges. It is not focusable, and callers must show it themselves.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;

public class NetAlertPopWindow extends PopupWindow {
    public NetAlertPopWindow(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.net_alert_pop_window, null);

        view.setOnClickListener(new NetAlertDismissListener(this));
        setOutsideTouchable(false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The value from DimenUtil.getScreenHeight goes through dp2px, so it is converted as if it
        // were a dp amount.
        setHeight(DisplayUtils.dp2px(context, DimenUtil.getScreenHeight(context)));
        setClippingEnabled(false);


        // 0x60000000 is black at alpha 96 of 255, roughly 38% opaque.
        ColorDrawable dw2 = new ColorDrawable(0x60000000);
        setBackgroundDrawable(dw2);
    }
}
