/*
 * Close-button handler for the upgrade dialog: it calls the DialogListener's onCancle first, then
 * hides the dialog itself.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Activity;
import android.view.View;

final class  UpgradeCancelListener implements View.OnClickListener {
        final UpgradeDialogMgr.DialogListener listener;
        final Activity activity;

        UpgradeCancelListener(UpgradeDialogMgr.DialogListener mDialogListener, Activity activity) {
            this.listener = mDialogListener;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCancle();
            }
            // Skipped once the activity is finishing; otherwise hideDialog acts on the static
            // dialog held by UpgradeDialogMgr.
            if (activity != null && !activity.isFinishing()) {
                UpgradeDialogMgr.hideDialog();
            }
        }
    }
