/*
 * Builds a full-width bottom share sheet and, on construction, replaces the app-wide WeChat API
 * handle in ResourceConstants. Every share icon gets the same ShareClickListener. shareToWechat()
 * closes the sheet and sends the note's url, title and description as a webpage message to a chat
 * through that shared handle, while show() makes the activity window translucent for as long as
 * the sheet is up.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;

/**
 * Share sheet for a note; only sharing the note's link to a WeChat chat is offered.
 */
public class SharePopNoteWindow extends PopupWindow {
    private final Activity activity;
    private final String url;
    private final String title;
    private final String description;

    public SharePopNoteWindow(Activity activity, String url, String title, String description) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.description = description;
        // Each new window creates and registers a fresh handle, overwriting the static field;
        // shareToWechat() reads the handle from that field, not from this object.
        ResourceConstants.WX_API = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        ResourceConstants.WX_API.registerApp("YOUR_WECHAT_APP_ID");
        View view = LayoutInflater.from(activity).inflate(R.layout.share_popwindow, null);
        ShareClickListener shareClickListener = new ShareClickListener(this);
        view.findViewById(R.id.image_share_wechat).setOnClickListener(shareClickListener);
        view.findViewById(R.id.image_share_friend).setOnClickListener(shareClickListener);
        view.findViewById(R.id.image_share_QQ).setOnClickListener(shareClickListener);
        view.findViewById(R.id.image_share_space).setOnClickListener(shareClickListener);
        view.findViewById(R.id.image_share_weibo).setOnClickListener(shareClickListener);
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The background is semi-transparent black; having a background at all also lets the popup
        // close on outside touches on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
        setOnDismissListener(new PopupDismissListener(this, activity));
    }

    public void show() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the note's link to a WeChat chat, with the app logo as thumbnail.
     */
    void shareToWechat() {
        // The sheet is closed before the request is built, so it is gone whatever sendReq returns.
        dismiss();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_logo);
        // A missing logo just sends the message without a thumbnail. The bitmap can be recycled
        // right away because setThumbImage stores it as compressed bytes in the message.
        if (thumb != null) {
            msg.setThumbImage(thumb);
            thumb.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in ms serves as the transaction id that WeChat returns in its response
        // to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to a chat rather than to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        ResourceConstants.WX_API.sendReq(req);
    }
}
