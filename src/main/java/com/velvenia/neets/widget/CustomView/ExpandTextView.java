/*
 * Cuts its text to maxLinesOnShrink lines with a coloured expand hint, or shows it whole with a
 * shrink hint, according to currState. The full text is kept in origText. getNewTextByConfig
 * derives what is shown from that text, the state and the content width, and updateText shows the
 * result without touching origText. While the width is still 0, setText leaves this work to a
 * layout listener. Each setExpand calls notifyExpand, which subclasses extend.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Text that shrinks to its first lines (android:maxLines, 3 by default) with "... 展开" when it is
 * longer, and shows in full with "收起" when expanded. A tap toggles it. setExpand takes the state
 * the caller last saw and moves away from it: setExpand(STATE_EXPAND) shrinks, setExpand(STATE_SHRINK)
 * expands.
 */
public class ExpandTextView extends TextView implements View.OnClickListener {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND_HINT = " 展开";
    private static final String TO_SHRINK_HINT = " 收起";
    private static final int HINT_COLOR = 0xFFFF5A6E;
    private int maxLinesOnShrink = 3;
    /**
     * This field has no initializer, so a text passed to setText by the TextView constructor
     * stays; the initializers of bufferType, currState and maxLinesOnShrink run after that
     * constructor.
     */
    private CharSequence origText;
    BufferType bufferType = BufferType.NORMAL;
    private int currState = STATE_SHRINK;
    private OnExpandListener onExpandListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a positive, finite maxLines from the layout replaces the default of 3, which keeps
        // the line index in getNewTextByConfig at 0 or above.
        int maxLines = getMaxLines();
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            maxLinesOnShrink = maxLines;
        }
        // The view itself is left unlimited, since the cut is made in the text.
        setMaxLines(Integer.MAX_VALUE);
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public int getExpandState() {
        return currState;
    }

    public void setExpand(int state) {
        // The new state is the opposite of the argument, not of currState, so
        // setExpand(STATE_SHRINK) always expands, and the listener is told even when the text
        // fits.
        currState = state == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        updateText(getNewTextByConfig(), bufferType);
        notifyExpand(currState == STATE_EXPAND);
    }

    protected void notifyExpand(boolean expanded) {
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
    public void onClick(View v) {
        // Passing the current state flips it: SHRINK becomes EXPAND, and EXPAND becomes SHRINK.
        setExpand(currState);
    }

    /**
     * The text is fitted once the view has a width: before the first layout it is shown whole and
     * fitted by the layout listener.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        origText = text;
        bufferType = type;
        if (getWidth() == 0) {
            // A new listener is added on each such call.
            getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener());
            super.setText(text, type);
        } else {
            updateText(getNewTextByConfig(), type);
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        return new ExpandTextLayoutListener(this);
    }

    void updateText(CharSequence text, BufferType type) {
        // Calls TextView's setText directly, so origText and bufferType stay as they are.
        super.setText(text, type);
    }

    /**
     * The text to show for the current state and width.
     */
    CharSequence getNewTextByConfig() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // With no text, or before the view is measured, the original text is shown.
        if (TextUtils.isEmpty(origText) || width <= 0) {
            return origText;
        }
        Layout layout = new StaticLayout(origText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        // Text that fits gets no hint in either state.
        if (layout.getLineCount() <= maxLinesOnShrink) {
            return origText;
        }
        if (currState == STATE_EXPAND) {
            return TextUtils.concat(origText, hint(TO_SHRINK_HINT));
        }
        // The last allowed line, from start to end, is trimmed below.
        int start = layout.getLineStart(maxLinesOnShrink - 1);
        int end = layout.getLineEnd(maxLinesOnShrink - 1);
        float tailWidth = getPaint().measureText(ELLIPSIS + TO_EXPAND_HINT);
        // Characters are dropped from the end while the line ends in a newline or is too wide to
        // leave room for the tail. With a width of 300 px and a 60 px tail, the line is cut to at
        // most 240 px. If nothing fits, end reaches start and the line before the tail is empty.
        while (end > start && (origText.charAt(end - 1) == '\n'
                || getPaint().measureText(origText, start, end) + tailWidth > width)) {
            end--;
        }
        // The tail is the ellipsis followed by the coloured expand hint.
        return TextUtils.concat(origText.subSequence(0, end), ELLIPSIS, hint(TO_EXPAND_HINT));
    }

    private static CharSequence hint(String text) {
        SpannableString hint = new SpannableString(text);
        hint.setSpan(new ForegroundColorSpan(HINT_COLOR), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hint;
    }

    public interface OnExpandListener {
        void onExpand(ExpandTextView view);

        void onShrink(ExpandTextView view);
    }
}
