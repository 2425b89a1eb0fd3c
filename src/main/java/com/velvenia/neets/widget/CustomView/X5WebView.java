/*
 * Wraps the X5 SDK WebView. The constructor installs an X5WebClient given this view, and
 * onScrollChanged turns each scroll change into listener calls. A direction call comes first when
 * the vertical position moved, then exactly one of page end, page top or plain scroll.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view that opens every link in itself and tells a listener how the page scrolls: its
 * direction first, then whether the top or the end of the page was reached.
 */
public class X5WebView extends WebView {
    private OnScrollChangeListener onScrollChangeListener;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new X5WebClient(this));
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, nothing is done beyond the superclass update.
        if (onScrollChangeListener == null) {
            return;
        }
        // A larger t means the content scrolled down; an equal t, as in a horizontal-only change,
        // gives no direction call.
        if (t > oldt) {
            onScrollChangeListener.onScrollDown();
        } else if (t < oldt) {
            onScrollChangeListener.onScrollUp();
        }
        float contentHeight = getContentHeight() * getScale();
        // The end test comes first and allows 1 px of slack: with content 2000 and view 800, t
        // 1199 leaves 1 and counts as the end. A page shorter than the view therefore reports the
        // end even at t 0.
        if (contentHeight - (getHeight() + t) <= 1) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            onScrollChangeListener.onScrollChanged();
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged();

        void onScrollDown();

        void onScrollUp();
    }
}
