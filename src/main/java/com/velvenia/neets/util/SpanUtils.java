/*
 * Builds styled text step by step. append records in start where the new piece begins, setBold
 * spans from there to the current end, and create hands back the same builder, so later appends
 * still change it.
 */
package com.velvenia.neets.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * 拼接富文本：append 添加一段，其后的 setXxx 作用于最近添加的那一段，create 得到结果。
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    /** 最近添加的一段加粗。 */
    public SpanUtils setBold() {
        // After append("ab").append("cd"), start is 2 and "cd" (2 to 4) is bolded; before any
        // append, the span is empty.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
