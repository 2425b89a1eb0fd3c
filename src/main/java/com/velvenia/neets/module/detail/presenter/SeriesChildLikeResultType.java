/*
 * Named fastjson TypeReference whose type argument, BaseResult<String>, drives parsing for the
 * like callback; the held callBack plays no part in parsing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesChildLikeResultType extends TypeReference<BaseResult<String>> {


    final SeriesChildLikeCallBack callBack;
    SeriesChildLikeResultType(SeriesChildLikeCallBack callBack) {
        this.callBack = callBack;
    }
}
