/*
 * Handles the HTTP reply for one page of video results. Each reply ends the loading state and
 * raises the fragment's no-more flag once the server has no more pages. A failed call shows a
 * toast. A successful one appends the parsed videos and redraws the list. Any exception thrown
 * while parsing or updating is caught and discarded.
 */
package com.velvenia.neets.module.search;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.model.result.VideoResult;
import com.velvenia.neets.util.JSONUtils;

import java.util.ArrayList;

class VideoItemHttpCallback implements HttpTaskCallBack {
    final VideoItemFragment fragment;

    VideoItemHttpCallback(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }

    @Override
    public void callBack(HttpResult httpResult) {
        try {
            // A code of -1 marks a failed request; any other code is handled as a reply.
            if (httpResult.code != -1) {
                // When JSONUtils.JSONExtension returns true for the body, nothing is parsed or
                // updated.
                if (!JSONUtils.JSONExtension(httpResult.result)) {
                    // The anonymous-style VideoResultTypeReference gives fastjson the target type
                    // for this parse.
                    VideoResult videoResult = JSON.parseObject(httpResult.result, new VideoResultTypeReference(this));
                    ArrayList<Video> list = videoResult.getList();
                    // An empty page still completes the loading footer.
                    if (list != null && list.size() > 0) {
                        this.fragment.videoList.addAll(list);
                        this.fragment.recyclerView.refreshComplete(this.fragment.pageSize);
                        this.fragment.wrapperAdapter.notifyDataSetChanged();
                    } else {
                        this.fragment.recyclerView.refreshComplete(this.fragment.pageSize);
                    }
                    // When the server reports no more pages, the list's no-more state is set with
                    // both flags true, so further load-more calls stop.
                    if (!videoResult.isMore()) {
                        this.fragment.recyclerView.setNoMore(true, true);
                        return;
                    }
                    return;
                }
                return;
            }
            // This failure branch completes the footer before the toast, so the list can accept
            // another load or reload.
            this.fragment.recyclerView.refreshComplete(this.fragment.pageSize);
            Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
