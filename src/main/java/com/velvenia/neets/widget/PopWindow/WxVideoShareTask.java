/*
 * Runnable that shares a video link to WeChat using the scene passed to the constructor. The field
 * comment maps 0 to chat, 1 to timeline and 2 to favorites. The message carries the video URL,
 * title and description. Its thumbnail is built by ImageUtils from thumbUrl, or taken from the app
 * logo when thumbUrl is null or empty. The request goes through the shared WX_API instance.
 */
package com.velvenia.neets.widget.PopWindow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.util.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

//微信分享视频
class WxVideoShareTask implements Runnable {
    final SharePopWindow popWindow;
    final String videoUrl, thumbUrl;
    final String title;
    final String description;
    final int scene;//0:聊天，1:朋友圈,2:收藏

    WxVideoShareTask(SharePopWindow popWindow, String videoUrl, String title, String description, String thumbUrl, int scene) {
        this.popWindow = popWindow;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.scene = scene;
    }

    @Override
    public void run() {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = description;

        if (thumbUrl!=null &&!TextUtils.equals(thumbUrl, "")){
            // The first download-and-convert supplies setThumbImage. The next line fetches and
            // converts again into a separate bitmap, which is recycled only when it is not null.
            msg.setThumbImage(ImageUtils.bmpToThumbBmp(ImageUtils.getBitmap(thumbUrl)));
            Bitmap bb = ImageUtils.bmpToThumbBmp(ImageUtils.getBitmap(thumbUrl));
            if (bb != null) {
                bb.recycle();
            }
        }else {
            Bitmap thumb = BitmapFactory.decodeResource(popWindow.mActivity.getResources(), R.mipmap.app_logo);
            msg.setThumbImage(thumb);
            // setThumbImage has already turned the logo into thumbData bytes, so the bitmap is
            // recycled right away.
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Unlike the two webpage tasks, which use a fixed scene, this task takes its scene from
        // the caller.
        req.scene = scene;
        Boolean sent = ResourceConstants.WX_API.sendReq(req);
    }
}
