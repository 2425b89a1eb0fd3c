/*
 * fastjson TypeReference subclass that carries the WebSourceBean type for parsing and holds a
 * NewComprehensiveVideoFragment reference.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.WebSourceBean;

class WebSourceTypeReference extends TypeReference<WebSourceBean> {
    final NewComprehensiveVideoFragment fragment;
    WebSourceTypeReference(NewComprehensiveVideoFragment fragment) {
        this.fragment = fragment;
    }
}
