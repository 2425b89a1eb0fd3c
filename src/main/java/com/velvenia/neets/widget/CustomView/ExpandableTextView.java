/*
 * Adds a second listener type to ExpandTextView. Its own onExpandListener, separate from the
 * parent's private one, is told after the parent's listener each time notifyExpand runs.
 * createLayoutListener supplies an ExpandableTextLayoutListener for the deferred fitting in
 * setText.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

/**
 * The expandable text of ExpandTextView, for screens that listen with ExpandableTextView's own
 * listener type.
 */
public class ExpandableTextView extends ExpandTextView {
    private OnExpandListener onExpandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes the subclass listener type; the parent's setExpandListener still sets
     * the other listener, and both can be set at once.
     */
    public void setExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    protected void notifyExpand(boolean expanded) {
        super.notifyExpand(expanded);
        if (onExpandListener == null) {
            return;
        }
        if (expanded) {
            onExpandListener.onExpand(this);
        } else {
            onExpandListener.onShrink(this);
        }
    }

    @Override
    ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        return new ExpandableTextLayoutListener(this);
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
