/*
 * Receives WeChat SDK results through the shared WX_API. Each incoming intent, whether it arrives
 * at creation or as a new intent, is passed to handleIntent, which calls back onReq or onResp
 * here. Results go to static listeners, and then the activity finishes.
 */
package com.velvenia.neets.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velvenia.neets.constant.ResourceConstants;

/**
 * 微信回调页：微信登录授权返回的code交给GetCodeListener，分享的结果交给ShareListener
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * These listeners are static, so one set before WeChat is opened is still there when this
     * activity starts, and it stays until it is replaced.
     */
    private static GetCodeListener codeListener;
    private static ShareListener shareListener;

    public interface GetCodeListener {
        void GetListener(String code);
    }

    public interface ShareListener {
        void ShareListener(String message);
    }

    public static void setCodeListener(GetCodeListener listener) {
        codeListener = listener;
    }

    public static void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest result.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // If there is no API object, or the intent isn't one the API handles, the activity
        // finishes at once.
        if (ResourceConstants.WX_API == null || !ResourceConstants.WX_API.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A login response passes on its code only when it succeeded. Every other response type is
        // treated as a share result, and its errCode picks the success, cancel or failure message.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && codeListener != null) {
                codeListener.GetListener(((SendAuth.Resp) resp).code);
            }
        } else if (shareListener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                shareListener.ShareListener("分享成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                shareListener.ShareListener("分享取消");
            } else {
                shareListener.ShareListener("分享失败");
            }
        }
        finish();
    }
}
