/*
 * On failure only logs the code and description under the holder's tag, so nothing is retried or
 * shown. On success it posts true on the "im_chat_scroll" RxBus channel, but only when isLast was
 * set at construction.
 */
package com.velvenia.neets.module.IM.holder;

import com.velvenia.neets.module.mvp.rx.RxBus;
import com.velvenia.neets.util.Logger;
import com.tencent.imsdk.TIMCallBack;

/**
 * 原图已下载到缓存；是最后一条消息时让聊天列表滚到底
 */
class LargeImageCallback implements TIMCallBack {
    final ImageHolder holder;
    final boolean isLast;

    LargeImageCallback(ImageHolder holder, boolean isLast) {
        this.holder = holder;
        this.isLast = isLast;
    }

    @Override
    public void onError(int code, String desc) {
        Logger.e(holder.TAG, "getImage failed. code: " + code + " errmsg: " + desc);
    }

    @Override
    public void onSuccess() {
        if (isLast) {
            RxBus.getInstance().post("im_chat_scroll", true);
        }
    }
}
