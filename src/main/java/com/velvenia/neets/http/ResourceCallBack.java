/*
 * Declares a single callback that receives a resource as a String.
 */
package com.velvenia.neets.http;

public interface ResourceCallBack {
    void callBack(String resource);
}
