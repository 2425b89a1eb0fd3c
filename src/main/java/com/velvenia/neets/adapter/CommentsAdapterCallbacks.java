/*
 * Relays one comment row's sub-comment callbacks up to the CommentsAdapter's showEditTextListener,
 * tagging each event with the parent row captured at bind time. Both callbacks do nothing while
 * that listener is null.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class CommentsAdapterCallbacks implements SubCommentsAdapter.showEditText {
    final CommentsAdapter adapter;
    final int position;
    final NoteDetailsBean.CommentsBean comment;

    CommentsAdapterCallbacks(CommentsAdapter adapter, int position, NoteDetailsBean.CommentsBean comment) {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void showEditTextView(String repliedName, String commentId, int pos,
            NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo) {
        // The pos argument from the sub-list is dropped and this row's own position is passed on,
        // so the receiver sees the parent comment's index.
        if (adapter.showEditTextListener != null) {
            adapter.showEditTextListener.showEditTextView(repliedName, commentId, position, subCommentsInfo);
        }
    }

    @Override
    public void showAllComment(String repliedName, String commentId) {
        // The incoming commentId is ignored in favour of the parent comment's id as text.
        if (adapter.showEditTextListener != null) {
            adapter.showEditTextListener.showAllComment(repliedName, comment.getId() + "");
        }
    }
}
