/*
 * Mutable holder pairing a numeric code with a result string.
 */
package com.velvenia.neets.model.result;

public class HttpResult {
    public  int code;
    public  String  result;
}
