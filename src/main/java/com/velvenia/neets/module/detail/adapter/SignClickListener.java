/*
 * On click, asks for phone permission. In the callback given to that request, it either marks the
 * item through SeriesRecommendPresenter.markSign or undoes it through cancle, choosing by the sign
 * flag fixed at construction.
 */
package com.velvenia.neets.module.detail.adapter;

import android.app.Activity;
import android.view.View;

import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.detail.presenter.SeriesRecommendPresenter;
import com.velvenia.neets.util.PermissionRequestUtil;

class SignClickListener implements View.OnClickListener {
    final SeriesRecommendAdapter adapter;
    final boolean sign;
    final SeriesChildBean bean;
    final int position;

    SignClickListener(SeriesRecommendAdapter adapter, boolean sign, SeriesChildBean bean, int position) {
        this.adapter = adapter;
        this.sign = sign;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PermissionRequestUtil permissionRequestUtil = new PermissionRequestUtil();
        // adapter.context must be an Activity, or this cast throws ClassCastException.
        permissionRequestUtil.requestPhonePermission((Activity) adapter.context, () -> {
            if (sign) {
                // The mark request sends JSON built by getjson from the item id, link type, title
                // and id; cancelling needs only the id.
                String json = adapter.getjson(bean.getItemId(), bean.getLinkType(), bean.getItemTitle(), bean.getId());
                SeriesRecommendPresenter.getInstance().markSign(adapter.context, json, bean.getUrl(), bean.getLinkType(), bean.getLikeCount(), position);
            } else {
                SeriesRecommendPresenter.getInstance().cancle(adapter.context, bean.getId(), bean.getLinkType(), bean.getUrl(), bean.getLikeCount(), position);
            }
        });
    }
}
