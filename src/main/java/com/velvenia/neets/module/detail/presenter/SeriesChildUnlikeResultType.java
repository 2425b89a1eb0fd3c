/*
 * Named fastjson TypeReference giving BaseResult<String> as the parse target for the unlike
 * callback; its callBack field is only held.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesChildUnlikeResultType extends TypeReference<BaseResult<String>> {
    final SeriesChildUnlikeCallBack callBack;
    SeriesChildUnlikeResultType(SeriesChildUnlikeCallBack callBack) {
        this.callBack = callBack;
    }
}
