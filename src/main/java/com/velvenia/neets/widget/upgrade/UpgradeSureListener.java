/*
 * Confirm-button handler: it calls the DialogListener's onSure, then shows a long "updating"
 * toast, and it does not hide the dialog.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

final class UpgradeSureListener implements View.OnClickListener {
        final UpgradeDialogMgr.DialogListener listener;
        final Activity activity;

        UpgradeSureListener(UpgradeDialogMgr.DialogListener mDialogListener, Activity activity) {
            this.listener = mDialogListener;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // With UpdateDialogListener, onSure starts UpgradeService unless it is already
            // running.
            if (listener != null) {
                listener.onSure();
            }
            // Shown whether or not a listener was given.
            Toast.makeText(activity, "软件更新中，请稍等...", Toast.LENGTH_LONG).show();
            if (activity != null && !activity.isFinishing()) {
            }
        }
    }
