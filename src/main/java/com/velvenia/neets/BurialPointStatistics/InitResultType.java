/*
 * Fastjson type token that parses init replies into StatisticsResult, holding the InitApiCallback
 * that created it.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.StatisticsResult;

class InitResultType extends TypeReference<StatisticsResult> {
    final InitApiCallback outer;

    InitResultType(InitApiCallback callback) {
        outer = callback;
    }
}
