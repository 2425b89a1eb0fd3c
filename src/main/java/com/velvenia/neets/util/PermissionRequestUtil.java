/*
 * Requests runtime permissions through RxPermissions and turns the results into a listener call, a
 * settings dialog or a toast. Each method builds an RxPermissions bound to the given Activity and
 * subscribes to requestEach, which emits one Permission per requested name. Some methods gather
 * the results in a list and judge them together; others react to each result alone. Denials are
 * split by shouldShowRequestPermissionRationale: while it is true the user gets a hint toast or a
 * requestFaile call, and when it is false after a denial a dialog names what is missing. Two
 * methods gate their callbacks with TimeUtil.getInterval, a 200 ms throttle shared across the
 * whole app.
 */
package com.velvenia.neets.util;

import android.Manifest;
import android.app.Activity;

import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.dialog.GotoSystemSetting;
import com.velvenia.neets.widget.dialog.PermissionSettingDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestUtil {


    /**
     * Full contract: success when everything asked for was granted, and failure when a denial can
     * still be explained to the user.
     */
    public interface requestResultListener {
        void requestSuccess();

        void requestFaile();
    }

    /**
     * Success-only callback; this class handles denials itself with a toast or a dialog.
     */
    public interface requestSuccessListener {
        void requestSuccess();
    }

    /**
     * Requests the camera permission and both storage permissions, and judges them only once all
     * three results are in; the list indexes are taken to follow the order of the names passed to
     * requestEach.
     */
    public  void requestPermission(Activity mActivity, requestSuccessListener listener) {
        // Created per call and captured by the subscriber, so separate calls never share results.
        List<Permission> permissionList = new ArrayList<>();
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> { // will emit 1 Permission object
                    permissionList.add(permission);
                    // Nothing is decided until the third result arrives.
                    if (permissionList.size() == 3) {
                        Permission camerpermission = permissionList.get(0);
                        Permission storagePermission = permissionList.get(1);
                        Permission storageReadPermission = permissionList.get(2);
                        if (camerpermission.granted && storagePermission.granted && storageReadPermission.granted) {
                            if (listener != null) {
                                listener.requestSuccess();
                            }
                        } else {
                            // A granted permission also reports no rationale, so this branch is
                            // taken when every denied permission was refused without a rationale,
                            // as after "don't ask again".
                            if (!camerpermission.shouldShowRequestPermissionRationale && !storagePermission.shouldShowRequestPermissionRationale
                                    && !storageReadPermission.shouldShowRequestPermissionRationale){
                                // Camera granted with both storage permissions denied names
                                // storage; camera denied with both storage permissions granted
                                // names the camera; any other mix, such as only write-storage
                                // denied, names both.
                                if (camerpermission.granted && !storagePermission.granted && !storageReadPermission.granted) {
                                    new PermissionSettingDialog(mActivity, "存储文件")
                                            .show();
                                } else if (!camerpermission.granted && storagePermission.granted && storageReadPermission.granted) {
                                    new PermissionSettingDialog(mActivity, "相机权限")
                                            .show();
                                } else {
                                    new PermissionSettingDialog(mActivity, "存储文件,相机权限")
                                            .show();
                                }
                            } else {
                                // At least one denial can still be explained, so only a hint
                                // toward settings is shown and the listener is not called.
                                CustomToastView.showToast(mActivity,"可前往设置-隐私设置中修改");
                            }
                        }
                    }
                });
    }

    /**
     * 获取设备基本権限 ---IME、LOCATION、STORAGE
     */
    public  void requestBasePermission(Activity mActivity, requestResultListener listener) {
        // Follows the same gather-then-judge flow as requestPermission, except that the dialog is
        // GotoSystemSetting and a denial that can still be explained is reported through
        // requestFaile instead of a toast.
        List<Permission> permissionList = new ArrayList<>();
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> { // will emit 1 Permission object
                    permissionList.add(permission);
                    if (permissionList.size() == 3) {
                        Permission camerpermission = permissionList.get(0);
                        Permission storagePermission = permissionList.get(1);
                        Permission storageReadPermission = permissionList.get(2);
                        if (camerpermission.granted && storagePermission.granted && storageReadPermission.granted) {
                            if (listener != null) {
                                listener.requestSuccess();
                            }
                        } else {
                            if (!camerpermission.shouldShowRequestPermissionRationale && !storagePermission.shouldShowRequestPermissionRationale
                                    && !storageReadPermission.shouldShowRequestPermissionRationale) {
                                if (camerpermission.granted && !storagePermission.granted && !storageReadPermission.granted) {
                                    new GotoSystemSetting(mActivity, "存储文件权限")
                                            .show();
                                } else if (!camerpermission.granted && storagePermission.granted && storageReadPermission.granted) {
                                    new GotoSystemSetting(mActivity, "获取手机信息,IMEI权限")
                                            .show();
                                } else {
                                    new GotoSystemSetting(mActivity, "获取手机信息,IMEI权限,存储文件权限")
                                            .show();
                                }
                            } else if (listener != null) {
                                // Without a listener, a denial that can still be explained
                                // produces no feedback at all.
                                listener.requestFaile();
                            }
                        }
                    }
                });
    }

    /**
     * Single-permission request: success on a grant, a toast while a rationale can be shown, and
     * otherwise the camera settings dialog.
     */
    public  void requestCamerPermission(Activity mActivity, requestSuccessListener listener) {
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(
                Manifest.permission.CAMERA)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        if (listener != null) {
                            listener.requestSuccess();
                        }
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            CustomToastView.showToast(mActivity, "可前往设置-隐私设置中修改");
                        } else {
                            new PermissionSettingDialog(mActivity, "相机权限")
                                    .show();
                        }
                    }
                });
    }

    /**
     * The write and read results arrive separately and each is handled alone, so without the
     * throttle the listener could fire twice.
     */
    public  void requestStoragePermission(Activity mActivity, requestSuccessListener listener) {
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        // Only one caller passes getInterval per 200 ms: if write is granted at t
                        // and read at t+5 ms, the first check passes and the second returns false,
                        // giving one requestSuccess. A grant more than 200 ms after the last pass
                        // would call the listener again.
                        if (listener != null && TimeUtil.getInterval()) {
                            listener.requestSuccess();
                        }
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            CustomToastView.showToast(mActivity, "可前往设置-隐私设置中修改");
                        } else {
                            // The shared throttle stops two denials that arrive together from
                            // stacking two dialogs; any other getInterval caller in the app also
                            // consumes it and can suppress this dialog.
                            if(TimeUtil.getInterval()) {
                                new PermissionSettingDialog(mActivity, "存储文件")
                                        .show();
                            }
                        }
                    }
                });

    }

    /**
     * Same flow as requestCamerPermission, applied to the phone-state permission.
     */
    public  void requestPhonePermission(Activity mActivity, requestSuccessListener listener) {
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        if (listener != null) {
                            listener.requestSuccess();
                        }
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            CustomToastView.showToast(mActivity, "可前往设置-隐私设置中修改");
                        } else {
                            new PermissionSettingDialog(mActivity, "获取手机信息,IMEI权限")
                                    .show();
                        }
                    }
                });
    }

    /**
     * Each of the three results is handled on its own, and the interval gate limits how often
     * success or the dialog fires. Success is reported only once all three have been granted.
     */
    public  void requestBasePermission(Activity mActivity, requestSuccessListener listener) {
        // The list is kept so that, when the third result arrives, its own granted flag is checked
        // directly and the earlier two are read from indexes 0 and 1.
        List<Permission> permissionList = new ArrayList<>();
        RxPermissions rxPermission = new RxPermissions(mActivity);
        rxPermission.requestEach(

                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(permission -> { // will emit 1 Permission object
                    permissionList.add(permission);
                    if (permission.granted) {
                        if (listener != null && permissionList.size() == 3 && permissionList.get(0).granted
                                && permissionList.get(1).granted && TimeUtil.getInterval()) {
                            listener.requestSuccess();
                        }
                    } else {
                        // Each denial is judged alone, so up to three toasts can appear, while the
                        // dialog is throttled and carries the same phone-state label whichever
                        // permission was denied.
                        if (permission.shouldShowRequestPermissionRationale) {
                            CustomToastView.showToast(mActivity, "可前往设置-隐私设置中修改");
                        } else {
                            if(TimeUtil.getInterval()) {
                                new PermissionSettingDialog(mActivity, "手机状态状态权限")
                                        .show();
                            }
                        }
                    }
                });
    }
}
