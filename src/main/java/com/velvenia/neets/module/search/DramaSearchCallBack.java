/*
 * Handles the HTTP reply for one page of drama search results. It parses the JSON body into
 * HotListBean items, appends them to the fragment's shared items list and refreshes its adapter,
 * or marks the list as having no more pages when the body or list is empty. Code -1 shows an error
 * toast instead. Each path that neither returns early nor throws ends by calling refreshComplete
 * with the fragment's pageSize.
 */
package com.velvenia.neets.module.search;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.model.result.VideoSriesResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;

class DramaSearchCallBack implements HttpTaskCallBack {
    final SeachDramaFragment fragment;

    DramaSearchCallBack(SeachDramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            if (resp.code != -1) {
                //成功请求到数据
                if (JSONUtils.JSONExtension(resp.result)) return;
                String data = resp.result;
                if (StringUtil.isNotEmpty(data)) {
                    VideoSriesResult<HotListBean> hotresult = JSON.parseObject(data, new DramaListTypeReference(this));
                    ArrayList<HotListBean> list = hotresult.getList();
                    if (list != null && list.size() > 0) {
                        // Items are appended, not replaced, so each loaded page grows the list
                        // that the fragment and its adapter share.
                        fragment.items.addAll(list);
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        //传空集合
                        fragment.dramaList.setNoMore(true);
                    }
                } else {
                    fragment.dramaList.setNoMore(true);
                }
            } else {
                //-1服务器内部异常
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
            // Runs after the success, empty and -1 branches alike, so the list stops its loading
            // state whichever way the reply went.
            fragment.dramaList.refreshComplete(fragment.pageSize);
        } catch (Exception e) {

        }
    }
}
