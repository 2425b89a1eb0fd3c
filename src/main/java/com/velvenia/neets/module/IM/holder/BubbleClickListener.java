/*
 * Inherits all behaviour from ThumbClickListener and overrides nothing.
 */
package com.velvenia.neets.module.IM.holder;

/**
 * 点击图片气泡：把缩略图的uuid交给列表设置的点击监听
 */
class BubbleClickListener extends ThumbClickListener {

    BubbleClickListener(ImageHolder holder, String uuid) {
        super(holder, uuid);
    }
}
