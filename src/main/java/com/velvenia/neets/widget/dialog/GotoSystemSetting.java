package com.velvenia.neets.widget.dialog;

import android.app.Activity;

/**
 * The settings dialog for the basic permissions (phone state, storage) asked for at start.
 */
public class GotoSystemSetting extends PermissionSettingDialog {

    public GotoSystemSetting(Activity activity, String permissionName) {
        // Identical to PermissionSettingDialog; only the type differs.
        super(activity, permissionName);
    }
}
