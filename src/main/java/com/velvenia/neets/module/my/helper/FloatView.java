/*
 * A FrameLayout that wraps one BurialTestWindow and forwards setText to it. Every constructor
 * builds and adds that child through initWindow, so window is set once construction ends.
 */
package com.velvenia.neets.module.my.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.velvenia.neets.widget.BurialTestWindow;

public class FloatView extends FrameLayout {
    public BurialTestWindow window;

    public FloatView(@NonNull Context context) {
        super(context);
        initWindow();
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWindow();
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWindow();
    }

    private void initWindow() {
        // The child is built with getContext(), so it shares the context that the super
        // constructor stored.
        window = new BurialTestWindow(getContext());
        // Full width, height fitted to the text, centred on both axes.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(window,params );
    }

    /**
     * FloatViewHelper does not call this directly; it posts a FloatTextUpdater to the main looper,
     * which then calls it.
     */
    public void setText(String text) {
        window.setText(text);
    }
}
