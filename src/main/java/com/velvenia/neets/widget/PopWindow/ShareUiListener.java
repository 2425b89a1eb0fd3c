/*
 * Receives the outcome of a Tencent share started from SharePopWindow and works with that window's
 * fields. On cancel, completion or error, it finishes the host activity unless the window's flag
 * is "1" or "2". Only completion also shows a success toast and notifies both optional listeners.
 */
package com.velvenia.neets.widget.PopWindow;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareUiListener implements IUiListener {
    final SharePopWindow popWindow;

    ShareUiListener(SharePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onCancel() {
        // flag must not be null, because equals is called on it. For example, flag "0" finishes
        // the activity, while flag "1" keeps it open.
        if(!(popWindow.flag.equals("1")||popWindow.flag.equals("2"))){
            popWindow.mActivity.finish();
        }
    }

    @Override
    public void onComplete(Object response) {
        if(!(popWindow.flag.equals("1")||popWindow.flag.equals("2"))){
            popWindow.mActivity.finish();
        }
        // finish only schedules the activity to close, so the toast can still use it as its
        // context. After the toast, onCompleteListener is notified before shareListener.
        Toast.makeText(popWindow.mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        if (popWindow.onCompleteListener != null) {
            popWindow.onCompleteListener.onComplete();
        }
        if(popWindow.shareListener!=null){
            popWindow.shareListener.shareSuccess();
        }
    }


    @Override
    public void onError(UiError e) {
        if(!(popWindow.flag.equals("1")||popWindow.flag.equals("2"))){
            popWindow.mActivity.finish();
        }
    }
}
