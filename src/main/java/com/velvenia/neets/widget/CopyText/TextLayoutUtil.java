package com.velvenia.neets.widget.CopyText;

import android.content.Context;

/**
 * Measures for the text and image layouts of comments, which span the screen's width.
 */
public class TextLayoutUtil {

    private TextLayoutUtil() {
    }

    /** The screen's width in px. */
    public static int getScreenWidth(Context context) {
        // This is the full display width, not the parent's width, so padding and margins are not
        // taken off.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
