package com.velvenia.neets.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Tells the user why the camera and the storage are needed before the system asks. Confirming
 * closes the dialog and calls the confirm listener, which makes the request; cancelling asks for
 * nothing.
 */
public class CameraAndFilePermissionDialog extends Dialog implements View.OnClickListener {
    private ConfirmClickListener confirmClickListener;

    public CameraAndFilePermissionDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText("相机和存储权限");
        titleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText("拍照、选择和上传图片视频需要使用相机和存储，请在接下来的系统提示中允许。");
        findViewById(R.id.btn_pos).setOnClickListener(this);
        findViewById(R.id.btn_neg).setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_pos && confirmClickListener != null) {
            confirmClickListener.onConfirmClick();
        }
    }

    public interface ConfirmClickListener {
        void onConfirmClick();
    }
}
