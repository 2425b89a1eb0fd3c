/*
 * fastjson TypeReference subclass that preserves BaseResult<String> for parsing. The owner field
 * holds the SeriesChildSubscribeCallBack that created it.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class WatchedResultType extends TypeReference<BaseResult<String>> {
    final SeriesChildSubscribeCallBack owner;

    WatchedResultType(SeriesChildSubscribeCallBack owner) {
        this.owner = owner;
    }
}
