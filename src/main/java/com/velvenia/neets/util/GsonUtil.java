/*
 * Lazily creates one shared Gson on first request, with double-checked locking on a volatile field
 * so later calls skip the lock.
 */
package com.velvenia.neets.util;

import com.google.gson.Gson;

public class GsonUtil {

    private GsonUtil(){}
    private volatile static Gson instance;

    public static Gson getInstance(){
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new Gson();
                }
            }
        }
        return instance;
    }
}
