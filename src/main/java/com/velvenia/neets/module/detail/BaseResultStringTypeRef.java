/*
 * Fastjson type token: subclassing TypeReference captures BaseResult<String> at runtime, so
 * parsing keeps the String type argument, and the WatchStateCallback passed in is only stored.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

// Type token for parsing a BaseResult<String> response
class BaseResultStringTypeRef extends TypeReference<BaseResult<String>> {
    final WatchStateCallback outer;

    BaseResultStringTypeRef(WatchStateCallback x0) {
        super();
        this.outer = x0;
    }
}
