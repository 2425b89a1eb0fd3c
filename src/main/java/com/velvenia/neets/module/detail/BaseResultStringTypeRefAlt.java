/*
 * Fastjson type token for BaseResult<String>: the anonymous-style subclass lets TypeReference read
 * the full generic type, and the VideoAllSeriesCallback passed in is only kept in a field.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

// Type token for parsing a BaseResult<String> response
class BaseResultStringTypeRefAlt extends TypeReference<BaseResult<String>> {
    final VideoAllSeriesCallback outer;

    BaseResultStringTypeRefAlt(VideoAllSeriesCallback yva) {
        super();
        this.outer = yva;
    }
}
