/*
 * A fastjson TypeReference fixed to StatisticsResult, used so parsing returns that type.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.StatisticsResult;

class StatisticsResultTypeReference extends TypeReference<StatisticsResult> {

        final StatisticsResultCallback outer;

        StatisticsResultTypeReference(StatisticsResultCallback callback) {
            outer = callback;
        }
    }
