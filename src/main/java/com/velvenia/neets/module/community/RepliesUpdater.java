/*
 * Applies a page of replies on the UI thread. It closes the progress dialog and chooses which of
 * the error, list and empty layouts is visible. When isLoading is false it replaces the replies
 * (refresh); otherwise it appends them (load more). The list is marked as having no more pages
 * when a page is shorter than pageSize.
 */
package com.velvenia.neets.module.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;

import java.util.List;

class RepliesUpdater implements Runnable {
    final ReplyNoticeCallback outer;
    final String json;

    RepliesUpdater(ReplyNoticeCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        if (outer.activity.pd.isShowing()) {
            outer.activity.pd.dismiss();
        }
        Logger.format(getClass().getName(), json);

        // Only a top-level "extension" object takes this error path.
        if (JSONUtils.JSONExtension(json)) {
            // An error response shows only relaLayout and skips the list update entirely.
            outer.activity.netErrorLayout.setVisibility(View.GONE);
            outer.activity.recyclerView.setVisibility(View.GONE);
            outer.activity.relaLayout.setVisibility(View.VISIBLE);
            return;
        }
        RepliesBean repliesBean = JSON.parseObject(json, RepliesBean.class);
        // A null bean, null list or empty page all count as no data here.
        if (repliesBean != null && repliesBean.getList() != null && repliesBean.getList().size() != 0) {
            outer.activity.netErrorLayout.setVisibility(View.GONE);
            outer.activity.recyclerView.setVisibility(View.VISIBLE);
            outer.activity.relaLayout.setVisibility(View.GONE);
        } else {
            // The empty layout replaces the list only when nothing is loaded yet, so an empty
            // load-more page keeps the existing replies on screen.
            if (outer.activity.replies.size() == 0) {
                outer.activity.netErrorLayout.setVisibility(View.GONE);
                outer.activity.recyclerView.setVisibility(View.GONE);
                outer.activity.relaLayout.setVisibility(View.VISIBLE);
            }
        }
        // A non-null but empty list still enters this block, so an empty refresh clears replies
        // and marks no more.
        if (repliesBean != null && repliesBean.getList() != null) {
            List<RepliesBean.ListBean> list = repliesBean.getList();
            if (!outer.activity.isLoading) {
                //刷新状态，清空集合数据
                outer.activity.replies.clear();
                outer.activity.replies.addAll(list);
                // addData receives the whole replies list, not just the new page, in both
                // branches.
                outer.activity.adapter.addData(outer.activity.replies);
                outer.activity.recyclerView.refreshComplete(outer.activity.pageSize);
                outer.activity.wrapperAdapter.notifyDataSetChanged();
            } else {
                //加载更多状态，不清空集合数据
                outer.activity.replies.addAll(list);
                outer.activity.adapter.addData(outer.activity.replies);
                outer.activity.recyclerView.refreshComplete(outer.activity.pageSize);
                outer.activity.wrapperAdapter.notifyDataSetChanged();
            }
            // For example, with pageSize 10, a page of 7 replies stops further loading, while a
            // full page of 10 leaves it enabled.
            if (list.size() < outer.activity.pageSize) {
                //没有获取到更多数据
                outer.activity.recyclerView.setNoMore(true, true);
            }
        }
    }
}
