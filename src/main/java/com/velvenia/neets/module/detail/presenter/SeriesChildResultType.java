/*
 * Named fastjson TypeReference supplying BaseResult<String> as the parse target; the stored
 * callBack does not affect parsing.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class SeriesChildResultType extends TypeReference<BaseResult<String>> {


    final SeriesChildCallBack callBack;
    SeriesChildResultType(SeriesChildCallBack callBack) {
        this.callBack = callBack;
    }
}
