/*
 * Fastjson TypeReference for SeriesAllResult, holding the SeriesAllCallback that created it for
 * that callback's parse.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.SeriesAllResult;

class SeriesAllResultType extends TypeReference<SeriesAllResult> {
    final SeriesAllCallback callback;

    SeriesAllResultType(SeriesAllCallback callback) {
        this.callback = callback;
    }
}
