/*
 * Handles the episode page response for AllSeriesChildFragment. The body is parsed as a
 * BaseResult<String> envelope; code "0" with non-empty data is parsed into a SeriesBean, and each
 * episode is matched by id against the Realm records stored under the fragment's colId to set its
 * watch state and recent flag. The fragment's list is then refilled and the adapter refreshed.
 * Empty data shows the server message, and any other code shows a generic error.
 */
package com.velvenia.neets.module.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.SeriesListBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.model.result.SeriesBean;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemSeriesChildDataBase;
import com.velvenia.neets.util.StringUtil;

import io.realm.RealmList;

import java.util.List;

class SeriesListCallBack implements HttpTaskCallBack {
    final AllSeriesChildFragment fragment;

    SeriesListCallBack(AllSeriesChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(HttpResult resp) {

        // A transport code of -1 is dropped silently, leaving the current rows untouched.
        if (resp.code != -1) {
            BaseResult<String> httpResult =
                    JSON.parseObject(resp.result, new AllSeriesChildBaseResultTypeReference(this));
            // A body that does not parse into an envelope ends here without a toast.
            if (httpResult == null) {
                return;
            }
            if (StringUtil.isNotEmpty(httpResult.getCode()) && httpResult.getCode().equals("0")) {
                String result = httpResult.getData();
                if (!TextUtils.isEmpty(result)) {
                    SeriesBean seriesBean = JSON.parseObject(result, new AllSeriesChildSeriesBeanTypeReference2(this));
                    List<SeriesListBean> list = seriesBean.getList();
                    // An empty or missing list keeps the previously shown rows.
                    if (list != null && list.size() > 0) {
                        ItemDataBase childBase =
                                fragment.realm.where(ItemDataBase.class).equalTo("id", fragment.colId).findFirst();
                        if (childBase != null) {
                            RealmList<ItemSeriesChildDataBase> serieslist = childBase.getSeriesChildDataBaseslist();
                            if (serieslist != null && serieslist.size() > 0) {
                                // Example: records {a recent, b}; episodes a, b, c become a
                                // watched and recent, b watched but not recent, c unwatched (state
                                // 0).
                                for (int i = 0; i < list.size(); i++) {
                                    SeriesListBean bean = list.get(i);
                                    bean.setWatchState(0);
                                    bean.setRecentlyWatch(false);
                                    for (ItemSeriesChildDataBase dataBase : serieslist) {
                                        if (bean.getId().equals(dataBase.getId())) {
                                            bean.setWatchState(1);
                                            bean.setRecentlyWatch(dataBase.isRecently());
                                        }
                                    }
                                    list.set(i, bean);
                                }
                                // Clearing first means a new page replaces the earlier one rather
                                // than stacking below it.
                                fragment.seriesList.clear();
                                fragment.adapter.notifyDataSetChanged();
                                fragment.seriesList.addAll(list);
                                fragment.adapter.notifyDataSetChanged();
                            } else {
                                // Without stored watch records, episodes keep whatever watch
                                // fields the JSON gave them.
                                fragment.seriesList.clear();
                                fragment.adapter.notifyDataSetChanged();
                                fragment.seriesList.addAll(list);
                                fragment.adapter.notifyDataSetChanged();
                            }
                        } else {
                            fragment.seriesList.clear();
                            fragment.adapter.notifyDataSetChanged();
                            fragment.seriesList.addAll(list);
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Reached when the code is "0" but the data string is empty.
                    Toast.makeText(fragment.getActivity(), httpResult.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
