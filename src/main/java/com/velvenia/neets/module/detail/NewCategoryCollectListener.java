/*
 * Handles the collect button on a category list item. A throttled tap by a logged-in user opens a
 * bottom popup with the item's episode list and loads its first page; a guest is sent to login
 * instead. Later pages are fetched through the ReferRefreshListener attached to the popup.
 */
package com.velvenia.neets.module.detail;

import android.view.Gravity;

import com.velvenia.neets.module.detail.adapter.NewCategoryAdapter;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.widget.PopWindow.PopupWindowView;

class NewCategoryCollectListener implements NewCategoryAdapter.itemCollectListener {

    final NewCategoryFragment fragment;
    NewCategoryCollectListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void itemCollect(SearchBean.ListBean listBean, int position) {
        if (ClickUtil.clickEable(500)) {
            // 登录了 才能点击
            if (CacheManagerUtil.getinstance().isLogin()) {
                fragment.dramaPopup = new PopupWindowView(fragment.getActivity(), listBean.getId());
                // Paging restarts at 1 for each new popup, since ReferRefreshListener increments
                // this same dramaPage field.
                fragment.dramaPage = 1;
                fragment.mPresenter.getItemDramaList(fragment.dramaPage,fragment.pageSize);
                fragment.dramaPopup.showAtLocation(fragment.mainView, Gravity.BOTTOM, 0, 0);
                fragment.dramaPopup.setReferListener(new ReferRefreshListener(this));
            } else {
                IntentJump.goLoginActivity(fragment.getActivity());
            }
        }

    }
}
