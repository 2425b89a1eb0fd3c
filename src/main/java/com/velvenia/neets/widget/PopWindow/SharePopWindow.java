/*
 * Share popup that dims its activity, sets up the WeChat, QQ and Weibo SDKs, and sends a tap on
 * one of five target icons to a share method. The method is chosen by flag and by which content
 * fields are set. A flag of "1" or "2" favours link or video shares; any other value prefers a
 * local image at filePath and makes the Weibo callbacks finish the activity. Some WeChat shares
 * run on new threads through task classes handed this popup. Weibo results return only through
 * setResultCallback and QQ results through qqShareListener, and both can notify onCompleteListener
 * and shareListener.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SharePopWindow extends PopupWindow implements WbShareCallback{

    public Activity mActivity;

    /**
     * Link, title and description used by the page, video and QQ shares; setData replaces them
     * together with the other content fields.
     */
    public String Url = null;
    public String Title = null;
    public String Content = null;
    String imageUrl = null;
    /**
     * Thumbnail for WeChat video shares; only the second constructor or setData sets it, so after
     * the first constructor it is null.
     */
    Bitmap bitmap;

    /**
     * Local image path. When flag is neither "1" nor "2", a non-empty value switches the QQ, Weibo
     * and Qzone targets to image shares, while the friend-circle target only checks for null.
     */
    String filePath;
    /**
     * Mode string read on every click and every Weibo callback through flag.equals, so it must be
     * non-null; "1" and "2" select the link and video branches.
     */
    String flag;

   /**
    * Notified on Weibo success or cancel and on QQ completion, before any toast on Weibo success.
    */
   public onCompleteListener onCompleteListener;
    private WbShareHandler shareHandler;
   private AuthInfo authInfo;
    private Tencent tencent;
    //执行完毕的回调
    public interface onCompleteListener{
        void onComplete();
    }
    public  ImageView imageWechat,imageQQ,imageWeibo,imageFriend,imageSpace;
    private TextView cancelText;

    /**
     * Returns the QQ SDK instance created in the constructor, the one every QQ and Qzone share in
     * this class goes through.
     */
    public  Tencent getmTencent(){
        return tencent;
    }
    /**
     * Stores the content fields first and then sets up the SDKs. The view is built last, so the
     * click handler only runs once all state is in place.
     */
    public SharePopWindow(Activity activity, String url, String title, String desc, String imageurl, String falepath, String flg) {

        mActivity = activity;
        Url =url;
        Title = title;
        Content = desc;
        imageUrl =imageurl;
        filePath = falepath;
        flag = flg;

            // 设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the host window to 70% opacity; the click handler restores it to 1.0 before any
        // share starts, and the dismiss listener also receives the activity.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        // WX_API is a static shared slot, so each new SharePopWindow replaces the WeChat API
        // instance that every WeChat send in this class uses.
        ResourceConstants.WX_API = WXAPIFactory.createWXAPI(mActivity,"YOUR_WECHAT_APP_ID", true);
         ResourceConstants. WX_API.registerApp("YOUR_WECHAT_APP_ID");
           tencent = Tencent.createInstance("YOUR_QQ_APP_ID",mActivity.getApplicationContext());


    // 初始化AuthInfo对象
        authInfo = new AuthInfo(mActivity,"YOUR_WEIBO_APP_KEY", "http://www.sina.com",  "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write");
        WbSdk.install(mActivity,authInfo);
    

    // The same handler sends both Weibo share types and decodes their result in setResultCallback.
    shareHandler = new WbShareHandler(mActivity);
        shareHandler.registerApp();



        View view = LayoutInflater.from(mActivity).inflate(R.layout.share_popwindow,null);

        imageWechat = (ImageView)view.findViewById(R.id.image_share_wechat);
        imageQQ = (ImageView)view.findViewById(R.id.image_share_QQ);
        imageWeibo = (ImageView)view.findViewById(R.id.image_share_weibo);
        imageFriend = (ImageView)view.findViewById(R.id.image_share_friend);
        imageSpace = (ImageView)view.findViewById(R.id.image_share_space);
        cancelText = (TextView)view.findViewById(R.id.tv_cancle) ;

        // clickListener is a field initializer, which runs before this constructor body, so it is
        // already non-null when attached here.
        imageWechat.setOnClickListener(clickListener);
        imageQQ.setOnClickListener(clickListener);
        imageWeibo.setOnClickListener(clickListener);
        imageFriend.setOnClickListener(clickListener);

        imageSpace.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);

        //设置弹出窗体的View
        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

        //监听消失,更改背景亮度
        this.setOnDismissListener(new ShareAlphaResetDismissListener(this,activity));
    }
    /**
     * bitmap is assigned only after the delegated constructor returns, so it is still null during
     * all of that setup.
     */
    public SharePopWindow(Activity activity, String url, String title, String desc, String imageurl,String falepath,Bitmap btmap, String flag) {
         this(  activity,url,title,desc,imageurl,falepath,flag);
        bitmap=btmap;
    }

    /**
     * Replaces every content field without rebuilding views or SDKs, so one popup can be reused.
     * Passing a null btmap makes a flag "1" or "2" WeChat tap fall back to shareTowechat.
     */
    public void setData(String url,String title,String desc, String imageurl,String falepath,Bitmap btmap, String flag) {
        Url = url;
        Title = title;
        Content = desc;
        imageUrl = imageurl;
        filePath = falepath;
        bitmap = btmap;
        this.flag = flag;
    }
    //将此方法放到你想要获取回调的地方
    public void setResultCallback(Intent intent){
        shareHandler.doResultIntent(intent,this);
    }
    @Override
    public void onWbShareSuccess() {
        if(onCompleteListener !=null){
            onCompleteListener.onComplete();
        }
        Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();

        // For example, flag "3" finishes the activity here, while "1" or "2" keep it open.
        if(!flag.equals("1")&&!flag.equals("2")){
            mActivity.finish();
        }
        if(shareListener !=null){
            shareListener.shareSuccess();
        }
    }

    @Override
    public void onWbShareCancel() {
        if(!flag.equals("1")&&!flag.equals("2")){
            mActivity.finish();
        }
    if(onCompleteListener !=null){
        onCompleteListener.onComplete();
    }
    }

    @Override
    public void onWbShareFail() {
        if(!flag.equals("1")&&!flag.equals("2")){
            mActivity.finish();
        }
    }


    /**
     * Shared by all six views. Each tap, including cancel, restores full window opacity and
     * dismisses the popup before the share method is chosen by view id.
     */
    public View.OnClickListener  clickListener= new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            //更改背景亮度
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mActivity.getWindow().setAttributes(lp);
           dismiss();
            switch (v.getId()) {
                case R.id.image_share_wechat:

                    // With flag "1" and a non-null bitmap, this sends a video message to a WeChat
                    // chat; with no bitmap, it falls back to a link share on a new thread.
                    if(flag.equals("1")||flag.equals("2")){

                        if(bitmap != null){
                            wxShareVideo(Url,Title,Content,bitmap,SendMessageToWX.Req.WXSceneSession);
                        }else {
                            shareTowechat(Url,Title,Content,imageUrl);
                        }
                    }else {
                        // Other flags: a non-empty Url sends a link; otherwise the local image at
                        // filePath goes to a chat.
                        if(Url != null && !Url.equals("") ){
                            shareTowechat(Url,Title,Content,imageUrl);
                        }else {
                            shareImageToWechatSession(filePath);
                        }
                    }
                    break;
                case R.id.image_share_QQ:
                    // For flag "1" or "2", a non-empty imageUrl gives a link share, else a
                    // non-null filePath gives a local image share, else a link share without an
                    // image. For other flags, only a non-empty filePath picks the image share.
                    if(flag.equals("1")||flag.equals("2")){

                        if( imageUrl != null && !imageUrl.equals("")){
                            qqShare(Url,Title,Content,imageUrl);
                        } else if(filePath != null ){
                            qqShareBitmap(filePath);
                        }else{
                            qqShare(Url,Title,Content,imageUrl);
                        }
                    } else if(!TextUtils.isEmpty(filePath)){
                        qqShareBitmap(filePath);
                    }else {
                        qqShare(Url,Title,Content,imageUrl);
                    }

                    dismiss();
                    break;
                case R.id.image_share_weibo:
                    // Flag "1" or "2" always shares a web page to Weibo; other flags share the
                    // image at filePath when it is non-empty.
                    if(flag.equals("1")||flag.equals("2")){
                        shareWebpageToWeibo(Title,Content,Url);

                    }else {
                            if(!TextUtils.isEmpty(filePath)){
                                shareImageToWeibo(filePath);
                            } else {
                                shareWebpageToWeibo(Title,Content,Url);
                            }
                    }

                    break;

                case R.id.image_share_friend:
                    // Friend-circle target. Here an empty filePath still counts as present, so ""
                    // goes to shareToFriendIamge, whose null-bitmap check then sends nothing.
                    if(flag.equals("1")||flag.equals("2")){
                        shareTofriend(Url,Title,Content,imageUrl);
                    }else {

                        if(filePath != null ){
                            shareToFriendIamge(filePath);
                        }else {
                            shareTofriend(Url,Title,Content,imageUrl);
                        }
                    }
                   break;
                // Qzone follows the Weibo rule: flag "1" or "2" shares a link; otherwise a
                // non-empty filePath is published as an image.
                case R.id.image_share_space:
                    if(flag.equals("1")||flag.equals("2")){
                        qqQzoneShare(Url,Title,Content,imageUrl);
                    }else {
                        if(!TextUtils.isEmpty(filePath)){
                            shareImageToQzone(filePath);

                        }else {
                            qqQzoneShare(Url,Title,Content,imageUrl);
                        }
                    }

                    break;
                // Nothing more to do, because the opacity reset and dismiss above already ran.
                case R.id.tv_cancle:

                    break;
            }
        }

    };

    public void setOnCompleteListener(onCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
    /**
     * Runs WxWebpageShareTask on a new thread, handing it this popup; the catch covers only
     * creating and starting the thread, not the task's own work.
     */
    public void shareTowechat(String url, String mtitle, String desc,String thumburl) {
        try {
            new Thread(new WxWebpageShareTask(this, url, mtitle, desc, thumburl)).start();
        }catch (Exception e){

        }
    }

    /**
     * Sends a WeChat video message to whatever scene the caller passes; the click handler passes
     * the chat scene.
     */
    public void wxShareVideo(String url, String mtitle, String desc, Bitmap bitmap  ,int WXSceneSession) {

        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = mtitle;
        msg.description = desc;

        // Without a bitmap, the app logo is decoded as the thumbnail and recycled as soon as it
        // has been set on the message.
        if(bitmap == null){
            Bitmap thumb = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.app_logo);
            msg.setThumbImage(thumb);
            thumb.recycle();
        }else {
            msg.setThumbImage(bitmap);
            // The caller's bitmap is not recycled here, so a second tap can share it again.
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());;
        req.message = msg;
        req.scene = WXSceneSession;
        // The WeChat request goes through the shared static WX_API created in the constructor.
        Boolean isSucc = ResourceConstants.WX_API.sendReq(req);
    }

    /**
     * Same as wxShareVideo but takes a poster URL, and runs WxVideoShareTask on a new thread with
     * it.
     */
    public void wxShareVideoImageUrl(String url, String mtitle, String desc, String posterUrl ,int WXSceneSession) {
        new Thread(new WxVideoShareTask(this,url, mtitle, desc, posterUrl ,WXSceneSession)).start();
    }

    /**
     * Sends the full image plus a 100x148 thumbnail to a WeChat chat. If decoding fails,
     * createScaledBitmap throws on the null bitmap, the catch swallows it, and nothing is sent.
     */
    final void shareImageToWechatSession(String filepath){


        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filepath);
            WXImageObject wxImageObject = new WXImageObject(bitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;

            // The thumbnail must be scaled before the source is recycled, because scaling reads
            // its pixels; bmpToByteArray then recycles the thumbnail.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 148, true);
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(thumb, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = generateTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            ResourceConstants.WX_API.sendReq(req);
        }catch (Exception e){

        }

    }

    /**
     * Runs WxCheckedWebpageShareTask on a new thread for a friend-circle link share.
     */
    public void shareTofriend(String url, String mtitle, String desc,String thumburl){
        new Thread(new WxCheckedWebpageShareTask(this, url, mtitle, desc, thumburl)).start();
    }
    /**
     * Same steps as shareImageToWechatSession, but it returns early on a null bitmap instead of
     * catching, and it sends to the friend-circle timeline.
     */
    public void shareToFriendIamge(String filepath){

        // decodeFile returns null for an unreadable path, and then nothing is sent.
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        if (bitmap == null) {
            return;
        }
        WXImageObject wxImageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 148, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        ResourceConstants.WX_API.sendReq(req);

    }

    /**
     * Builds the QQ link-share bundle with the key names and req_type literal the QQ SDK reads;
     * thumburl is put even when null. The outcome arrives in qqShareListener.
     */
    public void qqShare(String url, String mtitle, String desc,String thumburl) {

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", mtitle);
        params.putString("summary",  desc);
        params.putString("targetUrl",  url);
        params.putString("imageUrl",  thumburl  );
        params.putString("appName", "ShowApp");

        tencent.shareToQQ(mActivity, params, qqShareListener);
    }
    /**
     * Local-image QQ share: only the file path, app name and a different req_type, with no title
     * or link.
     */
    public  void  qqShareBitmap(String filepath){

        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", filepath  );
        params.putString("appName", "ShowApp");
        params.putInt("req_type", 5);

        tencent.shareToQQ(mActivity, params, qqShareListener);
    }
    /**
     * The Qzone image list always holds exactly one entry: thumburl when non-empty, otherwise a
     * fixed fallback image URL.
     */
    public void qqQzoneShare(String url,String mtitle,String desc,String thumburl){

        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", mtitle);
        params.putString("summary",desc);
        params.putString("targetUrl", url);
        params.putString("appName", "ShowApp");

        ArrayList<String> imageUrls = new ArrayList<String>();

      if(thumburl != null && !TextUtils.isEmpty(thumburl)){
          imageUrls.add(thumburl);
        params.putStringArrayList("imageUrl", imageUrls);
      }else {
          imageUrls.add("https://img.showapp.example/system/img/logo.png");
          params.putStringArrayList("imageUrl", imageUrls);
      }

        tencent.shareToQzone(mActivity, params , qqShareListener);
    }

    /**
     * Uses publishToQzone rather than shareToQzone, passing the local file path as a one-element
     * image list with the app name as summary.
     */
    final void shareImageToQzone(String filepath){

        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(filepath);
        final Bundle params = new Bundle();
        params.putInt("req_type", 3);
        params.putString("summary","ShowApp");
        params.putStringArrayList("imageUrl", imgUrlList);

        tencent.publishToQzone(mActivity, params, qqShareListener);
    }

    /**
     * A field initializer, so it exists before the constructor runs. Only onComplete notifies
     * onCompleteListener and shareListener; cancel and error show a toast.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
             Toast.makeText(mActivity,"分享取消",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onComplete(Object response) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();

            if(onCompleteListener !=null){
                onCompleteListener.onComplete();
            }
            if(shareListener !=null){
                shareListener.shareSuccess();
            }
        }
        @Override
        public void onError(UiError e) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }
    };
     /**
      * Weibo web-page share; the result comes back only if the host activity forwards its Intent
      * to setResultCallback.
      */
     final void shareWebpageToWeibo(String title,String desc,String webpageUrl){
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        weiboMessage.mediaObject = buildWebpageObject(title,desc,webpageUrl);
        // 发送请求消息到微博，唤起微博分享界面
        shareHandler.shareMessage(weiboMessage, false);
    }
    /**
     * Each call gets a fresh GUID. The thumbnail is always the app logo, decoded anew, and never
     * imageUrl or bitmap.
     */
    private WebpageObject buildWebpageObject(String title,String desc,String webpageUrl) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = desc;

        // 设置缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.app_logo);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = webpageUrl;

        return mediaObject;
    }

    final void shareImageToWeibo(String filepath){
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        weiboMessage.imageObject = buildImageObject(filepath);

        shareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * Decodes the whole file at full size and places that bitmap in the Weibo image object.
     */
    private ImageObject buildImageObject(String filepath) {
        ImageObject imageObject = new ImageObject();

        Bitmap bitmap = BitmapFactory.decodeFile(filepath);

        imageObject.setImageObject(bitmap);


        return imageObject;
    }

    
    /**
     * PNG is lossless, so the quality of 100 has no effect. Recycling right after compress is
     * fine, because the bytes are already in the stream, and closing a ByteArrayOutputStream has
     * no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Prefixes the current millisecond count with type; for example, "img" at 1234 gives
     * "img1234", and a null type gives "1234".
     */
    private String generateTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    public interface shareSuccessListener{
        void shareSuccess();
    }
    /**
     * Called only on Weibo success and on QQ completion, after onCompleteListener.
     */
    shareSuccessListener shareListener;
    public void setShareSuccessListeenr(shareSuccessListener  sharelistener){
        shareListener = sharelistener;
    }
}
