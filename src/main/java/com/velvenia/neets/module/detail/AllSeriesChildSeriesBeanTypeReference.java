/*
 * Captures SeriesBean as a concrete type token for fastjson, so a JSON body can be parsed straight
 * into a SeriesBean.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.SeriesBean;

class AllSeriesChildSeriesBeanTypeReference extends TypeReference<SeriesBean> {
  final AllSeriesChildFragment fragment;

  AllSeriesChildSeriesBeanTypeReference(AllSeriesChildFragment fragment) {
    this.fragment = fragment;
  }
}
