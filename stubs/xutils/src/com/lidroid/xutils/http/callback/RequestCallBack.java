// Stand-in for xUtils' com.lidroid.xutils.http.callback.RequestCallBack: the callbacks of a request
// of HttpUtils, all on the main thread: progress while it runs, then success or failure.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * xUtils also has onStart and onCancelled; this stub has neither.
 */
public abstract class RequestCallBack<T> {

    /** Bytes done so far of total (-1 when the size is not known). */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
