/*
 * Gives fastjson the NewWebSeachBean type when WebSearchCallBack parses a page, and keeps that
 * callback.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.NewWebSeachBean;

class WebSearchCallBackTypeReference extends TypeReference<NewWebSeachBean> {


    final WebSearchCallBack callback;

    WebSearchCallBackTypeReference(WebSearchCallBack callback) {
        super();
        this.callback = callback;

    }

}
