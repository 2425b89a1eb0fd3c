/*
 * Base view contract with a single callback that receives a failure message string.
 */
package com.velvenia.neets.module.mvp.base;

public interface BaseView {
    void returnFail(String str);
}
