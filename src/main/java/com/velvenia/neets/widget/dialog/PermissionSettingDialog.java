/*
 * Builds the settings dialog on the shared confirm layout and puts the permission name into its
 * message. It keeps the activity so the positive button can launch the system's app details screen
 * for this package. The negative button only closes the dialog.
 */
package com.velvenia.neets.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Shown when a permission was refused for good: names it and offers to open the app's page in the
 * system settings, where it can still be granted.
 */
public class PermissionSettingDialog extends Dialog implements View.OnClickListener {
    /**
     * The activity is kept because the click handler needs it both to read the package name and to
     * start the settings screen.
     */
    private final Activity activity;

    public PermissionSettingDialog(Activity activity, String permissionName) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.core_dialog_confirm);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText("权限申请");
        titleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText("缺少" + permissionName + "，请前往设置-权限管理中开启。");
        TextView settingView = (TextView) findViewById(R.id.btn_pos);
        settingView.setText("去设置");
        settingView.setOnClickListener(this);
        // The negative button keeps the layout's own label, and its click only closes the dialog.
        findViewById(R.id.btn_neg).setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_pos) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI with this app's package name makes the details-settings intent open
            // this app's own page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
