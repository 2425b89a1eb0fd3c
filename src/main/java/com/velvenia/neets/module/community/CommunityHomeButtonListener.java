/*
 * Handles taps on the community home menu buttons, with a login check first. Button 1 leads to the
 * single-video picker held in the fragment's addPicClickListener after camera and storage
 * permissions are requested, sometimes preceded by an explanation dialog. Button 2 opens the
 * add-topic screen. Logged-out users are sent to the login screen instead, and that result comes
 * back to the fragment under request code 1001.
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

class CommunityHomeButtonListener implements ButtonEventListener{
    final CommunityHomeFragment fragment;

    CommunityHomeButtonListener(CommunityHomeFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onButtonClicked(int index) {
        // Only indices 1 and 2 do anything; any other index does nothing, and the expand and
        // collapse callbacks are empty.
        switch (index) {
            case 1:
                //帖子——————————————————————————————————————
                if (CacheManagerUtil.getinstance().isLogin()) {
                    // Neither camera nor storage granted: when the cached isPermissionDialog flag
                    // is set, a combined explanation dialog comes first and the request only
                    // starts on confirm; otherwise the request starts at once. In both paths the
                    // picker opens only from the request callback.
                    if (!PermissionCheckUtil.checkCameraPermission(fragment.getActivity()) && !PermissionCheckUtil.checkStoragePermission(fragment.getActivity())) {
                        if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                            CameraAndFilePermissionDialog dialog = new CameraAndFilePermissionDialog(fragment.getActivity());
                            dialog.show();
                            dialog.setConfirmClickListener(() -> {
                                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                requestUtil.requestPermission(fragment.getActivity(), () -> {
                                    fragment.addPicClickListener.onAddPicClick();
                                });
                            });
                        } else {
                            PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                            requestUtil.requestPermission(fragment.getActivity(), () -> {
                                fragment.addPicClickListener.onAddPicClick();
                            });
                        }
                    } else if (!PermissionCheckUtil.checkCameraPermission(fragment.getActivity()) && PermissionCheckUtil.checkStoragePermission(fragment.getActivity())) {
                        // Storage already granted but camera missing: same flow as the branch
                        // above, with the camera-only dialog.
                        if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                            CameraPermissionDialog dialog = new CameraPermissionDialog(fragment.getActivity());
                            dialog.show();
                            dialog.setConfirmClickListener(() -> {
                                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                                requestUtil.requestPermission(fragment.getActivity(), () -> {
                                    fragment.addPicClickListener.onAddPicClick();
                                });
                            });
                        } else {
                            PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                            requestUtil.requestPermission(fragment.getActivity(), () -> {
                                fragment.addPicClickListener.onAddPicClick();
                            });
                        }
                    } else if (PermissionCheckUtil.checkCameraPermission(fragment.getActivity()) && !PermissionCheckUtil.checkStoragePermission(fragment.getActivity())) {
                        // Camera granted but storage missing: the request is made directly, with
                        // no explanation dialog whatever the cached flag says.
                        PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                        requestUtil.requestPermission(fragment.getActivity(), () -> {
                            fragment.addPicClickListener.onAddPicClick();
                        });
                    } else {
                        // Both permissions present, so the picker opens immediately.
                        fragment.addPicClickListener.onAddPicClick();
                    }
                    // Runs for every logged-in tap on button 1 right after the permission flow is
                    // started, so it does not wait for the user to grant anything or pick a video.
                    fragment.MakeTopicEvent();


                } else {

                    // Logged out: show the login screen; its result returns to the fragment under
                    // request code 1001.
                    Intent loginIntent = new Intent(fragment.getActivity(), NewLoginActivity.class);
                    fragment.startActivityForResult(loginIntent, 1001);
                }


                break;
            case 2:

                if (CacheManagerUtil.getinstance().isLogin()) {
                    // The add-topic result returns under request code 100; MakeTopicEvent fires as
                    // soon as the screen is launched, not when a topic is posted.
                    Intent topicIntent = new Intent(fragment.getActivity(), AddTopicActivity.class);
                    fragment.startActivityForResult(topicIntent, 100);
                    fragment.MakeTopicEvent();
                } else {

                    Intent loginIntent = new Intent(fragment.getActivity(), NewLoginActivity.class);
                    fragment.startActivityForResult(loginIntent, 1001);
                }

                break;
        }
    }

    @Override
    public void onExpand() {

    }

    @Override
    public void onCollapse() {

    }
}
