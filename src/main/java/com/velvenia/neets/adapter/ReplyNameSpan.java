package com.velvenia.neets.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks the name of the replied user in a reply of the all-comments list: drawn blue, with no
 * underline, like the reply names of the sub-comments.
 */
class ReplyNameSpan extends CharacterStyle {
    final CommentAllAdapter adapter;

    ReplyNameSpan(CommentAllAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs on every draw and parses the color each time; it changes only color and underline,
     * leaving size and style alone.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#59C4F9"));
        ds.setUnderlineText(false);
    }
}
