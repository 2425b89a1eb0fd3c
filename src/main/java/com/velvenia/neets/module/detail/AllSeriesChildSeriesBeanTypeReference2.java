/*
 * The same SeriesBean type token for fastjson, held against a SeriesListCallBack instead of the
 * fragment class.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.SeriesBean;

class AllSeriesChildSeriesBeanTypeReference2 extends TypeReference<SeriesBean> {
  final SeriesListCallBack fragment;

  AllSeriesChildSeriesBeanTypeReference2(SeriesListCallBack fragment) {
    this.fragment = fragment;
  }
}
