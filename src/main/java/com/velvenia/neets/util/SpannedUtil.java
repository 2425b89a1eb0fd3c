package com.velvenia.neets.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Highlights a search keyword inside a title.
 */
public class SpannedUtil {

    /**
     * The title with every occurrence of the keyword in the given colour ("#RRGGBB"); a null title
     * gives "", an empty keyword the plain title.
     */
    public static CharSequence getTitle(String title, String keyWord, String color) {
        if (title == null) {
            return "";
        }
        SpannableString span = new SpannableString(title);
        if (TextUtils.isEmpty(keyWord)) {
            return span;
        }
        // The match is case-sensitive.
        int start = title.indexOf(keyWord);
        while (start >= 0) {
            // A malformed colour string throws here, but only when the keyword occurs at least
            // once.
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + keyWord.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlapping matches are skipped: "aa" in
            // "aaa" colours only the first two letters.
            start = title.indexOf(keyWord, start + keyWord.length());
        }
        return span;
    }
}
