/*
 * HTTP callback for short-video search pages. A successful reply is parsed as a ShortVideoBean,
 * and its list items are appended to the fragment's shared shortVideoList before the list is
 * redrawn. An empty body or empty list marks the list as having no more pages. A reply with code
 * -1 shows the common interface-error toast. After any of these outcomes, refreshComplete is
 * called with the fragment's pageSize to end the loading state.
 */
package com.velvenia.neets.module.search;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.ShortVideoBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.StringUtil;

import java.util.List;

class ShortVideoSearchCallback implements HttpTaskCallBack {
    final ShortVideoFragment fragment;

    ShortVideoSearchCallback(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            // A code of -1 is treated as a failed request; any other code goes on to parse the
            // body.
            if (resp.code != -1) {
                String result = null;
                // When JSONExtension reports true, the callback returns at once, so
                // refreshComplete below is not reached for that reply.
                if (JSONUtils.JSONExtension(resp.result)) return;
                result = resp.result;
                if (StringUtil.isNotEmpty(result)) {
                    ShortVideoBean shortVideoBean = JSON.parseObject(result, new ShortVideoTypeReference(this));
                    List<ShortVideoBean.ListBean> list = shortVideoBean.getList();
                    if (list != null && list.size() > 0) {
                        // Appends rather than replaces, so each page extends the list already
                        // shown.
                        fragment.shortVideoList.addAll(list);
                        fragment.lRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        fragment.recyclerView.setNoMore(true);
                    }
                } else {
                    fragment.recyclerView.setNoMore(true);
                }
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
            // Reached on success, empty and error replies alike, so the footer leaves its loading
            // state in each of those cases.
            fragment.recyclerView.refreshComplete(fragment.pageSize);
        } catch (Exception e) {
        }

    }
}
