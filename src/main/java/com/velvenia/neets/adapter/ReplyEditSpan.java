/*
 * A clickable span over reply text. It draws in a fixed dark color with no underline. A tap opens
 * the reply editor the way ReplyEditClickListener does, with the constructor id, the sub-comment's
 * id, its position and the sub-comment, but only when showEditText is set.
 */
package com.velvenia.neets.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class ReplyEditSpan extends ClickableSpan {
    final int position;
    final SubCommentsAdapter adapter;
    final String id;
    ReplyEditSpan(SubCommentsAdapter adapter,int position,String id){
        this.adapter = adapter;
        this.position = position;
        this.id = id;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        super.updateDrawState(ds);
        // The color is set after the base draw state so it replaces the default link color.
        ds.setColor(Color.parseColor("#2A2A2A"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (adapter.showEditText != null){
            NoteDetailsBean.CommentsBean.SubCommentsInfo s = adapter.subComments.get(position);
            adapter.showEditText.showEditTextView(id,adapter.subComments.get(position).getId(),position,s);
        }
    }
}
