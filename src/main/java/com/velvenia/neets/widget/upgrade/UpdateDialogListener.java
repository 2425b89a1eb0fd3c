/*
 * Reacts to the upgrade dialog's buttons for one UpdateBean. Confirming starts UpgradeService with
 * the latest version's name and download URL, and cancelling hides the shared dialog while the
 * activity is still alive.
 */
package com.velvenia.neets.widget.upgrade;

import android.content.Intent;

import com.velvenia.neets.model.UpdateBean;

class UpdateDialogListener implements UpgradeDialogMgr.DialogListener {
        final VersionCheckUtil util;
        final UpdateBean bean;

        UpdateDialogListener(VersionCheckUtil util, UpdateBean bean) {
            this.util = util;
            this.bean = bean;
        }

        @Override
        public void onSure() {
            // The start request is sent only when isServiceRunning reports no UpgradeService
            // running, so another tap during a download starts nothing.
            if (!VersionCheckUtil.isServiceRunning(util.context, UpgradeService.class.getName())) {
                Intent intent = new Intent(util.context, UpgradeService.class);
                intent.putExtra("file_name", bean.getLatest().getVersionName());
                intent.putExtra("downurl", bean.getLatest().getUrl());
                util.context.startService(intent);
            }

        }

        @Override
        public void onCancle() {
            // UpgradeCancelListener hides the dialog again after this, which is harmless because
            // hideDialog ignores a dialog it has already cleared.
            if (util.context != null && !util.context.isFinishing()) {
                UpgradeDialogMgr.hideDialog();
            }
        }
    }
