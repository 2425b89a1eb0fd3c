/*
 * Adds copy-on-long-press to a TextView. The Builder collects colours and a size, and build runs
 * the constructor, which switches the text to a spannable buffer and installs the long-click
 * listener. selectAll marks the whole text with one BackgroundColorSpan kept in selectionSpan and
 * opens one PopupWindow kept in copyWindow. clearSelection and dismissWindow undo these two, and
 * destroy calls both.
 */
package com.velvenia.neets.widget.CopyText;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Lets the user copy the text of a TextView: a long press selects the whole text, marks it in the
 * selection colour and shows a "复制" button over it, which puts the text on the clipboard.
 * {@link #destroy()} drops the selection and the button.
 */
public class SelectableTextHelper {
    private final TextView textView;
    private final int selectedColor;
    private final int cursorHandleColor;
    private final float cursorHandleSizeInDp;
    private BackgroundColorSpan selectionSpan;
    private PopupWindow copyWindow;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        cursorHandleColor = builder.cursorHandleColor;
        cursorHandleSizeInDp = builder.cursorHandleSizeInDp;
        // Setting the text again with BufferType.SPANNABLE makes getText return a Spannable, so
        // selectAll can add its span in place.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        // Returning true consumes the long press; this replaces any long-click listener set on the
        // view before.
        textView.setOnLongClickListener(v -> {
            selectAll();
            return true;
        });
    }

    /** Selects the whole text and shows the copy button. */
    public void selectAll() {
        CharSequence text = textView.getText();
        // If the text was later set with another buffer type, it is wrapped in a SpannableString
        // here and set back on the view below.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Removing the previous span first keeps repeated long presses from stacking spans.
        clearSelection(spannable);
        selectionSpan = new BackgroundColorSpan(selectedColor);
        spannable.setSpan(selectionSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != text) {
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        Context context = textView.getContext();
        TextView copy = new TextView(context);
        copy.setText("复制");
        copy.setTextColor(Color.WHITE);
        copy.setBackgroundColor(cursorHandleColor);
        // The padding is half the handle size, converted from dp to px: the default 24 dp gives 12
        // dp top and bottom and 24 dp at the sides, which is 24 px and 48 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cursorHandleSizeInDp / 2,
                context.getResources().getDisplayMetrics());
        copy.setPadding(padding * 2, padding, padding * 2, padding);
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The listener copies the text captured when the selection was made, and uses it as
            // both the clip label and the content.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text.toString()));
            destroy();
        });
        // Closing the previous popup first keeps at most one copy button open.
        dismissWindow();
        copyWindow = new PopupWindow(copy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        copyWindow.setOutsideTouchable(true);
        // A view with no window token is not attached, so the popup is built but not shown, while
        // the selection stays.
        if (textView.getWindowToken() != null) {
            // The popup goes to the top centre of the window holding textView, with no offset.
            copyWindow.showAtLocation(textView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public boolean isSelected() {
        // True from selectAll until clearSelection drops the span.
        return selectionSpan != null;
    }

    public void destroy() {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            clearSelection((Spannable) text);
        }
        dismissWindow();
    }

    private void clearSelection(Spannable spannable) {
        if (selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
            selectionSpan = null;
        }
    }

    private void dismissWindow() {
        if (copyWindow != null) {
            copyWindow.dismiss();
            copyWindow = null;
        }
    }

    /**
     * Colours are ARGB ints; cursorHandleColor becomes the copy button's background and
     * cursorHandleSizeInDp sets its padding.
     */
    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        /**
         * Each build wraps the same TextView again, setting its text once more and replacing its
         * long-click listener.
         */
        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
