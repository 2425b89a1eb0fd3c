package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.CustomView.CustomToastView;

/**
 * Opens the video of a grid cell; a cell whose item is not in audit status 3 was deleted and only
 * says so.
 */
class GridItemClickListener implements View.OnClickListener {
    /**
     * Read only for its context, which the toast and the jump both need.
     */
    final GridAdapter adapter;
    final InformationFlowBean.ItemsBean.ListBean bean;
    final int position;

    GridItemClickListener(GridAdapter adapter, InformationFlowBean.ItemsBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every status other than 3, including 0 or an unknown value, counts as deleted and only
        // shows the toast; only status 3 opens the video.
        if (bean.getAuditStatus() != 3) {
            CustomToastView.showToast(adapter.context, "该条目已删除");
        } else {
            IntentJump.goVideoDetailActivity(adapter.context, bean.getId(), bean.getTitle());
        }
    }
}
