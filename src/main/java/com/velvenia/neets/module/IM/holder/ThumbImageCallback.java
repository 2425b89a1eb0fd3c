/*
 * Keeps everything needed to build the image bubble later, all captured at construction: the
 * holder, parent view, uuid, context, message and list position. On success it hands them
 * unchanged to holder.addImageBubble. On failure it only logs the code and description, so no
 * bubble is added.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.util.Logger;
import com.tencent.imsdk.TIMCallBack;

/**
 * 缩略图下载到缓存后显示在气泡里
 */
class ThumbImageCallback implements TIMCallBack {
    final ImageHolder holder;
    final ViewGroup parent;
    final String uuid;
    final Context context;
    final Message msg;
    final int position;

    ThumbImageCallback(ImageHolder holder, ViewGroup parent, String uuid, Context context, Message msg, int position) {
        this.holder = holder;
        this.parent = parent;
        this.uuid = uuid;
        this.context = context;
        this.msg = msg;
        this.position = position;
    }

    @Override
    public void onError(int code, String desc) {
        Logger.e(holder.TAG, "getImage failed. code: " + code + " errmsg: " + desc);
    }

    @Override
    public void onSuccess() {
        holder.addImageBubble(parent, uuid, context, msg, position);
    }
}
