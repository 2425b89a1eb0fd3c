/*
 * Runnable that builds a WeChat webpage message from the stored url, title and description and
 * sends it with scene 1, which the WeChat SDK defines as the timeline. When thumbUrl is null or
 * empty, the thumbnail comes from the app logo. Otherwise it comes from a bitmap fetched through
 * ImageUtils, scaled to 150x150 and encoded by bitmap2Bytes. If that fetch returns null, the
 * message is still sent, just without a thumbnail.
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

class WxCheckedWebpageShareTask implements Runnable {
    final SharePopWindow popWindow;
    final String url;
    final String title;
    final String description;
    final String thumbUrl;

    WxCheckedWebpageShareTask(SharePopWindow popWindow, String url, String title, String description, String thumbUrl) {
        this.popWindow = popWindow;
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // setThumbImage converts the bitmap into thumbData bytes, which is why the logo bitmap can
        // be recycled right after.
        if(thumbUrl==null||TextUtils.isEmpty(thumbUrl)){
            Bitmap thumb = BitmapFactory.decodeResource(popWindow.mActivity.getResources(), R.mipmap.app_logo);
            msg.setThumbImage(thumb);
            thumb.recycle();
        }else {
            Bitmap bmp = ImageUtils.getBitmap(thumbUrl);
            if(bmp!=null) {
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                // createScaledBitmap can return the same object when no scaling is needed. In that
                // case recycling would destroy the bitmap that is about to be encoded, hence the
                // identity check.
                if (thumbBmp != bmp) {
                    bmp.recycle();
                }
                msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, 32);
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so the SDK's response can
        // be matched to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = 1;
        Boolean sent = ResourceConstants.WX_API.sendReq(req);
    }
}
