package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A bottom sheet showing the given layout in the given theme, full screen width; the caller looks
 * up and wires its views after show().
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        // The dialog sits at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // setAttributes applies the edited width to the window.
        window.setAttributes(lp);
    }
}
