/*
 * Builds and shows the upgrade prompt for an UpdateBean and keeps it in a static field so
 * listeners can later dismiss it through hideDialog. The confirm and close buttons are wired to
 * UpgradeSureListener and UpgradeCancelListener, and both forward to the caller's DialogListener.
 * A forced update makes the dialog non-cancelable and removes the close button.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.UpdateBean;

import java.util.List;

/**
 * 升级提示弹窗Manager
 */
public class UpgradeDialogMgr {
    /**
     * Holds only the most recently shown dialog, so a second showDialog overwrites it and
     * hideDialog then reaches only the newer one.
     */
    private static Dialog dialog;

    public static void showDialog(final Activity activity, UpdateBean bean, DialogListener mDialogListener) {
        // Returns without showing anything when the activity is missing or finishing, or when the
        // bean has no latest version to describe.
        if (activity == null || activity.isFinishing() || bean == null
                || bean.getLatest() == null) {
            return;
        }
        dialog = new Dialog(activity, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_new);

        TextView tv_version_name = (TextView) dialog.findViewById(R.id.tv_version_name);
        tv_version_name.setText("发现新版本V" + bean.getLatest().getVersionName());
        TextView up_desc = (TextView) dialog.findViewById(R.id.up_desc);
        Button up_sure = (Button) dialog.findViewById(R.id.up_sure);
        up_sure.setOnClickListener(new UpgradeSureListener(mDialogListener, activity));
        RelativeLayout rlClose = (RelativeLayout) dialog.findViewById(R.id.up_close);
        rlClose.setOnClickListener(new UpgradeCancelListener(mDialogListener, activity));
        up_desc.setText(formatRemarks(bean.getLatest().getRemarks()));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // lp is the window's own attributes object, so setting lp.gravity to CENTER below replaces
        // this top-left gravity; setAttributes then applies the wrap-content size and the
        // centring.
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        if (null != lp) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        }
        dialogWindow.setAttributes(lp);
        // When forced, back presses and outside taps cannot close the dialog, and no close button
        // is shown.
        if (bean.isForceUpdateFlag()) {//强制升级
            dialog.setCancelable(false);
            rlClose.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    /**
     * Joins remarks one per line and trims the result; for example ["Fix A", "Fix B"] gives "Fix
     * A\nFix B". A null or empty list gives an empty string.
     */
    private static String formatRemarks(List<String> list) {
        if (null == list || list.size() == 0) return "";
        StringBuffer sb = new StringBuffer();
        for (String s : list) {
            sb.append(s).append("\n");
        }
        return sb.toString().trim();
    }

    public static void hideDialog() {
        // Dismisses only a dialog that is showing, then clears the field so a repeated call does
        // nothing; a dialog that is not showing stays referenced.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface DialogListener {
        public void onSure();

        public void onCancle();
    }
}
