/*
 * Parses a series JSON response with fastjson. When the response holds at least one entry, it
 * replaces the fragment's series list and refreshes the adapter.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.detail.bean.SeriesBean;

import java.util.List;

class MoreVideoSeriesCallback implements HttpRequestCallback {
  final MoreVideoSeriesFragment fragment;

  MoreVideoSeriesCallback(MoreVideoSeriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(final String data, int requestCode) {
    try {
      // Any exception from parsing or reading the result is caught below, so a bad response leaves
      // the current list as it was.
      SeriesBean seriesBean = JSON.parseObject(data, new SeriesBeanTypeReference(this));
      List<SeriesBean.ListBean> list = seriesBean.getList();
      // A null or empty list keeps the old entries and does not clear the view.
      if (list != null && list.size() > 0) {
        fragment.seriesList.clear();
        fragment.seriesList.addAll(list);
        fragment.adapter.notifyDataSetChanged();
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onFiled(int code) {
  }

  @Override
  public void Error(String errorMsg) {

  }
}
