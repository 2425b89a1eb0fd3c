/*
 * Supplies fastjson with the full generic type BaseResult<String>, so JSON can be parsed into that
 * wrapper even though Java erases generic types.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class AllSeriesChildBaseResultTypeReference extends TypeReference<BaseResult<String>> {
  final SeriesListCallBack fragment;

  AllSeriesChildBaseResultTypeReference(SeriesListCallBack fragment) {
    this.fragment = fragment;
  }
}
