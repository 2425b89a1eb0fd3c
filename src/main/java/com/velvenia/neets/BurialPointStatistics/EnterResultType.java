/*
 * Fastjson type token that parses page-entry replies into StatisticsResult, holding the
 * EnterCallback that created it.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.StatisticsResult;

class EnterResultType extends TypeReference<StatisticsResult> {
    final EnterCallback outer;

    EnterResultType(EnterCallback callback) {
        outer = callback;
    }
}
