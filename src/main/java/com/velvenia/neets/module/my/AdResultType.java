/*
 * Captures BaseResult<String> as a fastjson TypeReference so JSON.parseObject can rebuild that
 * generic type despite erasure.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class AdResultType extends TypeReference<BaseResult<String>> {
    final ClearAllFootPrintCallBack parent;

    AdResultType(ClearAllFootPrintCallBack parent) {
        super();
        this.parent = parent;
    }
}
