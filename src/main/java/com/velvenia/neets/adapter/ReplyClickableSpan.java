/*
 * Clickable name span in a sub-comment. It draws in #2A2A2A without an underline. On click, when
 * the adapter's showEditText is set, it passes the name, the sub-comment's id, the captured
 * position and the sub-comment itself to showEditTextView.
 */
package com.velvenia.neets.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class ReplyClickableSpan extends ClickableSpan {
    final SubCommentsAdapter
            adapter;
    final int position;
    final String name;

    ReplyClickableSpan(SubCommentsAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    public void updateDrawState(TextPaint ds) {
        // super runs first so the default link styling applies, and then its colour and underline
        // are overridden.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#2A2A2A"));
        ds.setUnderlineText(false);
    }

    public void onClick(View widget) {
        if(this.adapter.showEditText != null) {
            // position was fixed when the span was built, so it must still index the same entry in
            // subComments.
            NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo = this.adapter.subComments.get(position);
            this.adapter.showEditText.showEditTextView(this.name, this.adapter.subComments.get(this.position).getId(), this.position, subCommentsInfo);
        }

    }
}
