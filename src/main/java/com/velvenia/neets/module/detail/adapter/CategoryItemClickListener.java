package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ClickUtil;

/**
 * Opens the video detail for a category row; the row is kept so the detail's result updates it.
 */
class CategoryItemClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;
    final SearchBean.ListBean bean;

    CategoryItemClickListener(CategoryAdapter adapter, int position, SearchBean.ListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // ClickUtil.clickEable(500) gates repeat taps; a rejected tap neither records the row nor
        // opens the detail.
        if (ClickUtil.clickEable(500)) {
            // Recorded before the launch so the result for request 40 can be applied to this row.
            adapter.opPosition = position;
            IntentJump.goToVideoDetailActivityForResult(adapter.activity, bean.getId(), bean.getTitle(), 40);
        }
    }
}
