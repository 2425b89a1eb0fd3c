/*
 * Receives theme data for the theme screen: a non-null result goes to showThemes, and an error
 * shows a short toast and ends the list's refresh state.
 */
package com.velvenia.neets.module.search;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.util.ToastUitl;

class SearchThemeSubscriber extends RxSubscriber<WebSourceBean.ListBean.ThemesBean> {
  private final SearchThemeActivity activity;

  SearchThemeSubscriber(SearchThemeActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void _onNext(WebSourceBean.ListBean.ThemesBean listBean) {
    // A null result is dropped, and this path does not end the refresh.
    if (listBean != null) {
      activity.showThemes(listBean);
    }
  }

  @Override
  protected void _onError(String message) {
    ToastUitl.showShort(message);
    activity.mRecyclerView.refreshComplete(activity.pageSize);
  }

}
