// Stand-in for Tencent IM's com.tencent.imsdk.TIMValueCallBack: a result carrying a value (the
// sent message, a page of history). Called on the main thread.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T value);
}
