/*
 * Runnable that shares a plain link to a WeChat chat (scene 0). It builds a webpage message from
 * url, title and description and attaches a thumbnail. The thumbnail is the app logo when thumbUrl
 * is null or empty, or otherwise a remote bitmap scaled to 150x150 and encoded with
 * ImageUtils.bitmap2Bytes. It differs from WxCheckedWebpageShareTask in two ways: its scene, and
 * returning early rather than sending when the remote bitmap cannot be loaded.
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
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

//微信分享纯链接
class WxWebpageShareTask implements Runnable {
    final SharePopWindow popWindow;
    final String url;
    final String title;
    final String description,thumbUrl;

    WxWebpageShareTask(SharePopWindow popWindow, String url, String title, String description, String thumbUrl) {
        this.popWindow = popWindow;
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbUrl=thumbUrl;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumbUrl==null||TextUtils.isEmpty(thumbUrl)){
            Bitmap thumb = BitmapFactory.decodeResource(popWindow.mActivity.getResources(), R.mipmap.app_logo);
            msg.setThumbImage(thumb);
            // Recycled immediately because setThumbImage has already copied the logo into
            // thumbData.
            thumb.recycle();
        }else {
            // If the download fails, nothing is sent.
            Bitmap bmp = ImageUtils.getBitmap(thumbUrl);
            if (bmp == null) {
                return;
            }
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            // createScaledBitmap may hand back the original when no scaling is needed, so the
            // source is recycled only if a new bitmap was made.
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, 32);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp serves as the transaction id, letting the SDK's response be
        // matched to this send.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = 0;
        Boolean sent = ResourceConstants.WX_API.sendReq(req);
    }
}
