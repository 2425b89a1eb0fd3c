package com.velvenia.neets.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Shown at start when the phone and storage permissions are missing: it tells why the app needs
 * them. Authorising closes it and calls confirm, which makes the system request; closing it calls
 * close. It can't be dismissed otherwise.
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {
    private clickListener clickListener;

    public PermissionDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        // Back and outside touches can't close it, so only the two buttons can.
        setCancelable(false);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText("权限申请");
        titleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText("为了正常使用，请允许获取手机信息和存储文件权限，用于识别设备和缓存图片。");
        TextView confirm = (TextView) findViewById(R.id.btn_pos);
        // Positive is authorise, negative is close.
        confirm.setText("去授权");
        confirm.setOnClickListener(this);
        TextView close = (TextView) findViewById(R.id.btn_neg);
        close.setText("关闭");
        close.setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setClickListener(clickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before confirm, so the system request appears after it is gone.
        dismiss();
        if (clickListener == null) {
            return;
        }
        if (v.getId() == R.id.btn_pos) {
            clickListener.confirm();
        } else {
            clickListener.close();
        }
    }

    public interface clickListener {
        void confirm();

        void close();
    }
}
