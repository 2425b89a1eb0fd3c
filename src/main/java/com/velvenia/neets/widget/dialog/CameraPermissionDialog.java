package com.velvenia.neets.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Tells the user why the camera is needed before the system asks. Confirming closes the dialog and
 * calls the confirm listener, which makes the request; cancelling asks for nothing.
 */
public class CameraPermissionDialog extends Dialog implements View.OnClickListener {
    private ConfirmClickListener confirmClickListener;

    public CameraPermissionDialog(Context context) {
        this(context, "相机权限", "拍照和上传图片需要使用相机，请在接下来的系统提示中允许使用相机。");
    }

    /** The same dialog for other permissions, with their title and reason. */
    protected CameraPermissionDialog(Context context, String title, String message) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(message);
        // Both buttons go through onClick.
        findViewById(R.id.btn_pos).setOnClickListener(this);
        findViewById(R.id.btn_neg).setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog first, so the system prompt appears after it is gone.
        dismiss();
        // Only confirm with a listener set calls it; cancel, or confirm without a listener, just
        // closes.
        if (v.getId() == R.id.btn_pos && confirmClickListener != null) {
            confirmClickListener.onConfirmClick();
        }
    }

    public interface ConfirmClickListener {
        void onConfirmClick();
    }
}
