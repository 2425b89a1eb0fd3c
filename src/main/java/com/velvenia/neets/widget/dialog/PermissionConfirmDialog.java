/*
 * Shows a two-button dialog on the shared confirm layout that the user can't cancel. The positive
 * button is labelled to quit and the negative one to go back to granting. Both clicks go through
 * one onClick into the clickListener interface.
 */
package com.velvenia.neets.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Asks once more when the user refuses the start permissions: confirm gives up (the caller leaves
 * the app), cancle goes back to granting them.
 */
public class PermissionConfirmDialog extends Dialog implements View.OnClickListener {
    private clickListener clickListener;

    public PermissionConfirmDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        // Because the dialog can't be cancelled, back and outside touches don't close it, so the
        // user has to pick one of the two buttons.
        setCancelable(false);
        ((TextView) findViewById(R.id.message)).setText("没有这些权限将无法使用，确定要退出吗？");
        TextView confirm = (TextView) findViewById(R.id.btn_pos);
        confirm.setText("退出");
        confirm.setOnClickListener(this);
        TextView cancel = (TextView) findViewById(R.id.btn_neg);
        cancel.setText("去授权");
        cancel.setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setClickListener(clickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, on either button and even with no listener set, so the
        // callbacks never find it still open.
        dismiss();
        if (clickListener == null) {
            return;
        }
        if (v.getId() == R.id.btn_pos) {
            clickListener.confirm();
        } else {
            clickListener.cancle();
        }
    }

    public interface clickListener {
        void confirm();

        void cancle();
    }
}
