/*
 * Handles the menu buttons on TopicDetailsActivity. Position 1 starts adding a picture: for a
 * logged-in user it checks camera and storage permissions, then calls onAddPicClick either
 * directly or through a permission request, sometimes after an explanation dialog. Position 2
 * opens the post-topic screen. Logged-out users go to login under request code 1001 in both cases,
 * and other positions do nothing.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;

import com.velvenia.neets.menu.ButtonEventListener;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.widget.dialog.CameraAndFilePermissionDialog;
import com.velvenia.neets.widget.dialog.CameraPermissionDialog;

class TopicDetailsMenuListener implements ButtonEventListener {
    final TopicDetailsActivity activity;

    TopicDetailsMenuListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(int position) {
        switch (position) {
            case 1:
                if (CacheManagerUtil.getinstance().isLogin()) {
                    // Inside this branch at least one of camera and storage is granted. The case
                    // with neither is the final else.
                    if (PermissionCheckUtil.checkCameraPermission(activity) || PermissionCheckUtil.checkStoragePermission(activity)) {
                        if (PermissionCheckUtil.checkCameraPermission(activity) || !PermissionCheckUtil.checkStoragePermission(activity)) {
                            // Reaching this test means camera is granted, so it reduces to whether
                            // storage is granted. With both granted, the picture action runs at
                            // once.
                            if (!PermissionCheckUtil.checkCameraPermission(activity) || PermissionCheckUtil.checkStoragePermission(activity)) {
                                activity.addPicClickListener.onAddPicClick();
                            } else {
                                // Camera is granted but storage is missing. Permissions are
                                // requested with no explanation dialog, and the picture action is
                                // passed as the callback.
                                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                requestUtil.requestPermission(activity, () -> activity.addPicClickListener.onAddPicClick());
                            }
                        } else {
                            // Storage is granted but camera is missing. When isPermissionDialog is
                            // set, a camera explanation dialog comes first and only its confirm
                            // button starts the request.
                            if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                                CameraPermissionDialog permissionDialog;
                                permissionDialog = new CameraPermissionDialog(activity);
                                permissionDialog.show();
                                permissionDialog.setConfirmClickListener(() -> {
                                    PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                    requestUtil.requestPermission(activity, () -> activity.addPicClickListener.onAddPicClick());
                                });
                            }else {
                                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                requestUtil.requestPermission(activity, () -> activity.addPicClickListener.onAddPicClick());
                            }

                        }
                    } else {
                        // Neither permission is granted. When isPermissionDialog is set, the
                        // combined camera-and-storage dialog is shown first; otherwise the request
                        // starts directly.
                        if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                            CameraAndFilePermissionDialog dialog = new CameraAndFilePermissionDialog(activity);
                            dialog.show();
                            dialog.setConfirmClickListener(() -> {
                                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                requestUtil.requestPermission(activity, () -> activity.addPicClickListener.onAddPicClick());

                            });
                        }
                        else {
                            PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                            requestUtil.requestPermission(activity, () -> activity.addPicClickListener.onAddPicClick());
                        }

                    }

                } else {
                    Intent intent1 = new Intent(activity, NewLoginActivity.class);
                    activity.startActivityForResult(intent1, 1001);
                }
                break;
            case 2:
                if (CacheManagerUtil.getinstance().isLogin()) {
                    Intent intent1 = new Intent(activity, AddTopicActivity.class);
                    // Concatenating with "" makes the extra a String, whatever type detailTopicId
                    // has.
                    intent1.putExtra("mytopicId", "" + activity.detailTopicId);
                    intent1.putExtra("name", activity.topicName);
                    activity.startActivityForResult(intent1, 100);
                } else {
                    Intent intent1 = new Intent(activity, NewLoginActivity.class);
                    activity.startActivityForResult(intent1, 1001);
                }
                break;
        }
    }

    /**
     * Expanding and collapsing the menu need no action here.
     */
    @Override
    public void onExpand() {

    }

    @Override
    public void onCollapse() {

    }
}
