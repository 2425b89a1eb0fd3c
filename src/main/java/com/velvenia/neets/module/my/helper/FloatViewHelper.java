/*
 * A lazily created singleton that builds a FloatView, shows it in a floating window, and updates
 * its text by posting to the main looper. Call initView before setText, because handler and
 * floatView stay null until then and setText drops updates in that state.
 */
package com.velvenia.neets.module.my.helper;

import android.content.Context;
import android.os.Handler;
import android.view.animation.BounceInterpolator;

import com.velvenia.neets.widget.floatWindow.FloatWindow;

public class FloatViewHelper{
    private static FloatViewHelper instance;
    private Handler handler;
    FloatView floatView;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static FloatViewHelper getInstence() {
        if (instance == null) {
            instance = new FloatViewHelper();
        }
        return instance;
    }

    public void initView(Context context) {
        floatView = new FloatView(context);
        // The handler is bound to the main looper, so text updates run on the UI thread whichever
        // thread calls setText.
        handler = new Handler(context.getMainLooper());
        FloatWindow.with(context)
                .setView(floatView)
                .setWidth(0, 0.5f)  //设置悬浮控件宽高
                .setHeight(0, 0.6f)
                .setX(0, 1f)
                .setY(1, 0.5f)
                .setMoveType(3)
                .setFilter(true)
                .setMoveStyle(500L, new BounceInterpolator())
                .build();

        FloatWindow.get().show();
    }
    public void setText(String text) {
        if (handler != null) {
            // Each call posts a new FloatTextUpdater carrying the text; queued updates run in the
            // order they were posted.
            handler.post(new FloatTextUpdater(this,text));
        }

    }

    /**
     * This destroys only the floating window. floatView and handler are kept, so later setText
     * calls still post to the old view.
     */
    public void destoryView() {
        FloatWindow.destroy();
    }

    public FloatView getView() {
        return this.floatView;
    }
}
