/*
 * Static checks of whether the app currently holds the camera, storage-write, coarse-location or
 * phone-state permission, without requesting anything. Below Android 6.0 (API 23) runtime
 * permissions do not apply, so each check returns true. From API 23 on, each check returns true
 * only when the Activity reports PERMISSION_GRANTED.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionCheckUtil {

    /**
     * Runtime permissions arrived in API 23 (M), and Activity.checkSelfPermission exists only from
     * that level, so every check calls it only behind this test.
     */
    private static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean checkCameraPermission(Activity activity) {
        if (isMarshmallowOrAbove()) {
            int hasPermission = activity.checkSelfPermission(android.Manifest.permission.CAMERA);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkStoragePermission(Activity activity) {
        if (isMarshmallowOrAbove()) {
            int hasPermission = activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkLocationPermission(Activity activity) {
        if (isMarshmallowOrAbove()) {
            int hasPermission = activity.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPhonePermission(Activity activity) {
        if (isMarshmallowOrAbove()) {
            int hasPermission = activity.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
