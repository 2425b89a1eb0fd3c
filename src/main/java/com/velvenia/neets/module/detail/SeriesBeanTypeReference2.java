/*
 * Subclassing fastjson's TypeReference captures SeriesBean as the target type for parsing; the
 * callback is only stored.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.SeriesBean;

class SeriesBeanTypeReference2 extends TypeReference<SeriesBean> {

    final VideoAllSeriesCallback callback;
    SeriesBeanTypeReference2(VideoAllSeriesCallback callback) {

        this.callback = callback;
    }
}
