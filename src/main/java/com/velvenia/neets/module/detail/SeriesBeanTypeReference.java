/*
 * Gives fastjson SeriesBean as the target type when MoreVideoSeriesCallback parses its JSON
 * responses.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.detail.bean.SeriesBean;

class SeriesBeanTypeReference extends TypeReference<SeriesBean> {
  final MoreVideoSeriesCallback parent;

  SeriesBeanTypeReference(MoreVideoSeriesCallback parent) {
    super();
    this.parent = parent;
  }
}
