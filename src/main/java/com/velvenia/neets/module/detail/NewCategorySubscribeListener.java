/*
 * Toggles a category item's subscription on a throttled tap and sends guests to login instead.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.adapter.NewCategoryAdapter;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;

class NewCategorySubscribeListener implements NewCategoryAdapter.itemSubscribeListener {
    final NewCategoryFragment fragment;

    NewCategorySubscribeListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }


    public void itemSubscribe(SearchBean.ListBean listBean, int position) {
        if (ClickUtil.clickEable(500)) {
            if (CacheManagerUtil.getinstance().isLogin()) {
                // The tapped position is stored on the fragment before the request is sent.
                this.fragment.selectedIndex = position;
                Integer subscribeFlag = listBean.getOpState();
                // Null is checked first because comparing the Integer with 0 or 1 unboxes it. Null
                // and 1 both subscribe, 0 cancels, and any other value sends nothing.
                if (subscribeFlag == null) {
                    this.fragment.mPresenter.subscribe(listBean.getId());
                } else if (subscribeFlag == 0) {
                    this.fragment.mPresenter.cancleSubscribe(listBean.getId());
                } else if (subscribeFlag == 1) {
                    this.fragment.mPresenter.subscribe(listBean.getId());
                }
            } else {
                IntentJump.goLoginActivity(this.fragment.getActivity());
            }
        }
    }
}
