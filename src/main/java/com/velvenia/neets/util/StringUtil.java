/*
 * Null-tolerant string checks, plus a keyword highlighter that colours every non-overlapping match
 * in KEYWORD_COLOR.
 */
package com.velvenia.neets.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具类
 */
public class StringUtil {

    /** 关键字高亮色 */
    private static final int KEYWORD_COLOR = Color.parseColor("#D91515");

    /**
     * null、"" 或只有空白时为空。
     */
    public static boolean isEmpty(String str) {
        // trim drops leading and trailing whitespace, so "  " counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 两个都为 null 时也相等。
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 去掉所有空白，如手机号输入框的 "138 0000 0000" 变成 "13800000000"。
     */
    public static String removeWhiteSpaces(String str) {
        // \s covers spaces, tabs and line breaks; a null input stays null.
        return str == null ? null : str.replaceAll("\\s", "");
    }

    /**
     * 把 text 中每处 keyword 标成高亮色；任一为空时原样返回。
     */
    public static CharSequence SpanColor(String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        // A keyword made only of spaces counts as empty here, so spaces are never highlighted.
        if (isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so matches never overlap: "aaa" with
            // the keyword "aa" colours only 0 to 2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}
