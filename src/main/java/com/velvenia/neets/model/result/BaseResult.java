package com.velvenia.neets.model.result;

/**
 * Common reply envelope: code "0" means success, message is shown to the user, data carries the
 * payload. Callers parse it as BaseResult&lt;String&gt;, so an object or list in data is kept as its
 * JSON text and parsed again by the caller.
 */
public class BaseResult<T> {

    /**
     * A String, so compare with "0" using equals. A reply without code reads null, which is not
     * success.
     */
    private String code;
    private String message;
    /**
     * With T as String, data holds JSON text that the caller parses again.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
