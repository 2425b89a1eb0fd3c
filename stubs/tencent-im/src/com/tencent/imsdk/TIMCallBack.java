// Stand-in for Tencent IM's com.tencent.imsdk.TIMCallBack: the result of login, logout, file
// downloads, marking read and revoking. Called on the main thread.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
