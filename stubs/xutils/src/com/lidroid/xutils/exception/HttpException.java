// Stand-in for xUtils' com.lidroid.xutils.exception.HttpException: why a request of HttpUtils
// failed.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
