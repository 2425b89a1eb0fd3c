/*
 * Fastjson type token so WebSourceCallBack can parse the data string into WebSeriesBean.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.WebSeriesBean;

class WebSeriesTypeReference extends TypeReference<WebSeriesBean> {

    WebSeriesTypeReference(WebSourceCallBack owner) {
    }
}
