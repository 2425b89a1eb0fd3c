/*
 * Routes a tap on a share target to the matching send method of the share popup, chooses among
 * them by the popup's flag, then dismisses the popup. Flag "0" shares the local image at filePath,
 * "1" shares a link built from Url, Title, Content and imageUrl, and any other value takes a third
 * path. The cancel button only dismisses, and unknown ids do nothing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

import com.velvenia.neets.R;

class ShareOptionClickListener implements View.OnClickListener {
    final SharePopWindow sharePopWindow;

    ShareOptionClickListener(SharePopWindow sharePopWindow) {
        this.sharePopWindow = sharePopWindow;
    }

    @Override
    public void onClick(View v) {
        // One listener serves every share button, so the branch is picked from the clicked view's
        // id.
        switch (v.getId()) {
            case R.id.image_share_wechat: //微信

                // flag must be non-null here, since equals is called on it directly; the same
                // holds for every branch below.
                if (sharePopWindow.flag.equals("0")) {
                    sharePopWindow.shareImageToWechatSession(sharePopWindow.filePath);
                } else
                if (sharePopWindow.flag.equals("1")) {
                    sharePopWindow.shareTowechat(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                } else {
                    // For any flag other than "0" or "1", the bitmap is sent through wxShareVideo;
                    // the last argument is 0 here and 1 under image_share_friend, the only
                    // difference between the two calls.
                    sharePopWindow.wxShareVideo(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.bitmap, 0);
                }

                sharePopWindow.dismiss();
                break;
            case R.id.image_share_friend: //朋友圈
                if (sharePopWindow.flag.equals("0")) {
                    sharePopWindow.shareToFriendIamge(sharePopWindow.filePath);
                } else
                if (sharePopWindow.flag.equals("1")) {
                    sharePopWindow.shareTofriend(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                } else {
                    sharePopWindow.wxShareVideo(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.bitmap, 1);
                }

                sharePopWindow.dismiss();
                break;
            case R.id.image_share_QQ: //QQ
                if (sharePopWindow.flag.equals("0")) {
                    sharePopWindow.qqShareBitmap(sharePopWindow.filePath);
                } else
                if (sharePopWindow.flag.equals("1")) {
                    // For image_share_QQ the "1" branch and the other-flag branch make the same
                    // call, so only "0" changes behaviour; image_share_space and image_share_weibo
                    // follow the same pattern.
                    sharePopWindow.qqShare(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                } else {
                    sharePopWindow.qqShare(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                }

                sharePopWindow.dismiss();
                break;
            case R.id.image_share_space: //QQ空间
                if (sharePopWindow.flag.equals("0")) {
                    sharePopWindow.shareImageToQzone(sharePopWindow.filePath);
                } else
                if (sharePopWindow.flag.equals("1")) {
                    sharePopWindow.qqQzoneShare(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                } else {
                    sharePopWindow.qqQzoneShare(sharePopWindow.Url, sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.imageUrl);
                }

                sharePopWindow.dismiss();
                break;
            case R.id.image_share_weibo: //微博
                if (sharePopWindow.flag.equals("0")) {
                    sharePopWindow.shareImageToWeibo(sharePopWindow.filePath);
                } else
                if (sharePopWindow.flag.equals("1")) {
                    // shareWebpageToWeibo takes title, content, then Url, unlike the other link
                    // calls that start with Url.
                    sharePopWindow.shareWebpageToWeibo(sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.Url);
                } else {
                    sharePopWindow.shareWebpageToWeibo(sharePopWindow.Title, sharePopWindow.Content, sharePopWindow.Url);
                }

                sharePopWindow.dismiss();
                break;
            // Cancel closes the popup without sharing anything.
            case R.id.tv_cancle:
                sharePopWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
