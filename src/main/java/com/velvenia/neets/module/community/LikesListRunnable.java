/*
 * Applies a likes-list response on the UI thread. It closes the progress dialog, then shows the
 * empty layout for error replies or empty pages. Otherwise it fills the list, replacing rows on a
 * refresh and appending them when loading more. Paging stops once the collected rows reach the
 * server's total.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;

import java.util.List;

class LikesListRunnable implements Runnable {
    final LikesListCallback owner;
    final String json;

    LikesListRunnable(LikesListCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        if (owner.activity.progressDialog.isShowing()) {
            owner.activity.progressDialog.dismiss();
        }
        Logger.format(getClass().getName(), json);
        // Responses with a top-level "extension" object are errors. They show a toast and the
        // empty view.
        if (JSONUtils.JSONExtension(json)) {
            owner.activity.contentLayout.setVisibility(View.VISIBLE);
            owner.activity.recyclerView.setVisibility(View.GONE);
        } else {
            // A bean with a missing or empty list falls through to the empty layout, just as an
            // error reply does.
            LikesBean likesBean = JSON.parseObject(json, LikesBean.class);
            if (likesBean != null && likesBean.getList() != null && likesBean.getList().size() != 0) {
                owner.activity.contentLayout.setVisibility(View.GONE);
                owner.activity.recyclerView.setVisibility(View.VISIBLE);
                List<LikesBean.ListBean> list = likesBean.getList();
                owner.activity.totalCount = likesBean.getTotal();
                // loadingMore picks the mode: when it is false, notices is cleared first, so a
                // refresh shows only the new page.
                if (!owner.activity.loadingMore) {
                    owner.activity.notices.clear();
                    owner.activity.notices.addAll(list);
                    // notices is the activity's full accumulated list, and it is given to the
                    // adapter in both branches.
                    owner.activity.noticeAdapter.addData(owner.activity.notices);
                    owner.activity.recyclerView.refreshComplete(owner.activity.pageSize);
                    owner.activity.recyclerAdapter.notifyDataSetChanged();
                } else {
                    owner.activity.notices.addAll(list);
                    owner.activity.noticeAdapter.addData(owner.activity.notices);
                    owner.activity.recyclerView.refreshComplete(owner.activity.pageSize);
                    owner.activity.recyclerAdapter.notifyDataSetChanged();
                }
                // Compares the accumulated row count with the total: 40 rows of a total of 40
                // turns load-more off, and a count above the total does too.
                if (owner.activity.notices.size() >= owner.activity.totalCount) {
                    owner.activity.recyclerView.setNoMore(true, true);
                }

            } else {

                owner.activity.contentLayout.setVisibility(View.VISIBLE);
                owner.activity.recyclerView.setVisibility(View.GONE);

            }
        }
    }
}
