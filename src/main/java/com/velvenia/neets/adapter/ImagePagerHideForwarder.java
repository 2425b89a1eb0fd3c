/*
 * Relays the image pager's hide callback to the hide listener of the adapter reached through the
 * owning comment-image click listener.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.util.ImagPagerUtil;

class ImagePagerHideForwarder implements ImagPagerUtil.HideListener {
    final CommentImageClickListener owner;

    ImagePagerHideForwarder(CommentImageClickListener commentImageClickListener) {
        this.owner = commentImageClickListener;
    }

    @Override
    public void isHide() {
        /*隐藏Imagepager布局*/
        if (owner.adapter.hideListener != null) {
            // Looked up on each hide, so a null listener just skips the call.
            owner.adapter.hideListener.isHide();
        }
    }
}
