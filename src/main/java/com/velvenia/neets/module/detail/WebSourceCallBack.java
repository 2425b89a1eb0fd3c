/*
 * Handles each page of web-source episodes for WebSourceChildActivity. A response with code "0"
 * and data fills the header: the domain name only when the activity has no source, plus a result
 * count. Episodes are matched by id against Realm records under activity.videoId to set watch
 * state and recent flag, then appended to seriesList so pages accumulate. Any other code marks the
 * list as having no more pages, and the refresh state is completed with activity.pageSize.
 */
package com.velvenia.neets.module.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.WebSeriesBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemWebSourceChildDataBase;
import com.velvenia.neets.util.StringUtil;

import io.realm.RealmList;

import java.util.List;

class WebSourceCallBack implements HttpTaskCallBack {
    final WebSourceChildActivity activity;

    WebSourceCallBack(WebSourceChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        // Any exception is caught; the list refresh state is still finished and an error is shown.
        try {
            // -1 means the request itself failed; a generic error toast is shown instead.
            if (resp.code != -1) {
                BaseResult<String> httpResult =
                        JSON.parseObject(resp.result, new BaseResultStringTypeReference(this));
                // An envelope that fails to parse ends the call here.
                if (httpResult == null) {
                    return;
                }
                // Checked before touching any view, so a response arriving after the screen is
                // gone changes nothing.
                if (activity.isDestroyed()) {
                    return;
                }
                if (StringUtil.isNotEmpty(httpResult.getCode()) && httpResult.getCode().equals("0")) {
                    String result = httpResult.getData();
                    if (!TextUtils.isEmpty(result)) {
                        WebSeriesBean webSeriesBean = JSON.parseObject(result, new WebSeriesTypeReference(this));
                        if (StringUtil.isEmpty(activity.source)) {
                            activity.domainNameView.setText(webSeriesBean.getDomainName());
                        }
                        // E.g. a series count of 42 shows "42条结果".
                        activity.deliverTextView.setText(webSeriesBean.getSeriesCount() + "条结果");
                        List<WebSeriesBean.SeriesBean> list = webSeriesBean.getSeries();
                        // An empty or missing series list still updates the header and the count.
                        if (list != null && list.size() > 0) {
                            ItemDataBase childBase = null;
                            // With the Realm missing or closed, childBase stays null and the
                            // episodes are added without watch annotation.
                            if (activity.realm != null && !activity.realm.isClosed()) {
                                childBase = activity.realm.where(ItemDataBase.class).equalTo("id", activity.videoId).findFirst();
                            }
                            if (childBase != null) {
                                RealmList<ItemWebSourceChildDataBase> serieslist = childBase.getWebSourceChildDataBaseRealmList();
                                if (serieslist != null && serieslist.size() > 0) {
                                    // Example: stored records {a recent, b}; episodes a, b, c get
                                    // watch state 1 and recent, 1 and not recent, 0 and not
                                    // recent.
                                    for (int i = 0; i < list.size(); i++) {
                                        WebSeriesBean.SeriesBean bean = list.get(i);
                                        bean.setWatchState(0);
                                        bean.setRecentlyWatch(false);
                                        for (ItemWebSourceChildDataBase dataBase : serieslist) {
                                            // Every stored record is compared, so if several share
                                            // an id the last one decides the recent flag.
                                            if (bean.getId().equals(dataBase.getId())) {
                                                bean.setWatchState(1);
                                                bean.setRecentlyWatch(dataBase.isRecently());
                                            }
                                        }
                                        list.set(i, bean);
                                    }
                                    //有数据库记录
                                    activity.seriesList.addAll(list);
                                    activity.adapter.notifyDataSetChanged();
                                } else {
                                    //有数据库记录,但是本条记录没有观看记录
                                    activity.seriesList.addAll(list);
                                    activity.adapter.notifyDataSetChanged();
                                }
                            } else {
                                //无数据库记录
                                activity.seriesList.addAll(list);
                                activity.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // A non-"0" code is treated as the end of the data, so the list stops offering
                    // load-more.
                    activity.listView.setNoMore(true);
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
            // Reached on both success and failure; if an exception is thrown earlier, the catch
            // stops the loading indicator instead.
            activity.listView.refreshComplete(activity.pageSize);

        } catch (Exception e) {
            // The destroyed check keeps a late failure from touching the views of a finished
            // activity.
            if (!activity.isDestroyed()) {
                activity.listView.refreshComplete(activity.pageSize);
                Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
