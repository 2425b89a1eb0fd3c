/*
 * Relays the image adapter's hide event to the comments adapter's own hide listener. That listener
 * is read at event time and skipped when unset.
 */
package com.velvenia.neets.adapter;

class CommentsHideForwarder implements CommentsImgAdapter.HideListener {
    final CommentsAdapter adapter;

    CommentsHideForwarder(CommentsAdapter commentsAdapter) {
        this.adapter = commentsAdapter;
    }

    @Override
    public void isHide() {
        if (this.adapter.hideListener != null) {
            this.adapter.hideListener.isHide();
        }
    }
}
