/*
 * Handles one page of whole-web search results for WholeWebSiteVideoFragment: the body is parsed
 * into a NewWebSeachBean, its total is shown, and the page's entries are appended to siteList
 * before the adapter is notified. An empty body or an empty list marks the list as having no more
 * pages.
 */
package com.velvenia.neets.module.search;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.StringUtil;

import java.util.List;

class WebSearchCallBack implements HttpTaskCallBack {

    final WholeWebSiteVideoFragment fragment;

    WebSearchCallBack(WholeWebSiteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(HttpResult resp) {
        // Exceptions, such as a parse failure or a null bean, are swallowed and also skip
        // refreshComplete.
        try {
            if (resp.code != -1) {
                // A true result from JSONExtension returns early, which skips refreshComplete
                // below.
                if (JSONUtils.JSONExtension(resp.result)) {
                    return;
                }
                if (StringUtil.isNotEmpty(resp.result)) {
                    NewWebSeachBean webSeachBean = JSON.parseObject(resp.result, new WebSearchCallBackTypeReference(this));
                    fragment.total = webSeachBean.getTotal();
                    fragment.totalView.setText( fragment.total +"条网页结果");
                    List<NewWebSeachBean.ListBean> list = webSeachBean.getList();
                    if (list != null && list.size() > 0) {
                        fragment.siteList.addAll(list);
                        fragment.wrapperAdapter.notifyDataSetChanged();
                    } else {
                        fragment.recyclerView.setNoMore(true);
                    }
                } else {
                    fragment.recyclerView.setNoMore(true);
                }
            } else {
                // A -1 code still reaches refreshComplete with pageSize below.
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
            fragment.recyclerView.refreshComplete(fragment.pageSize);
        } catch (Exception ignored) {
        }
    }
}
