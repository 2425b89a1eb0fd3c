package com.velvenia.neets.module.my;

import android.view.View;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.upgrade.VersionCheckUtil;

/**
 * The version row of the about screen: when the cached update info says a newer version exists,
 * the version is checked again with the server, which offers the upgrade dialog; otherwise the
 * user is told the app is up to date.
 */
class UpdateClickListener implements View.OnClickListener {
    final AboutActivity activity;
    final UpdateBean updateBean;

    UpdateClickListener(AboutActivity activity, UpdateBean updateBean) {
        this.activity = activity;
        this.updateBean = updateBean;
    }

    @Override
    public void onClick(View v) {
        // A null updateBean counts as up to date. The cached flag only decides whether to ask the
        // server, and the server check then decides about the dialog.
        if (updateBean != null && updateBean.isUpdateFlag()) {
            new VersionCheckUtil(activity).checkVersion(ResourceConstants.API_UPDATE);
        } else {
            CustomToastView.showToast(activity, "已是最新版本");
        }
    }
}
