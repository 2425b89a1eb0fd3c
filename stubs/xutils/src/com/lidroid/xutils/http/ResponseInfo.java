// Stand-in for xUtils' com.lidroid.xutils.http.ResponseInfo: what a successful request of
// HttpUtils gives back (for a download, the file written).
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
