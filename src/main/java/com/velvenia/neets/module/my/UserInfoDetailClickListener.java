/*
 * One click handler for the user-info screen that dispatches on the clicked view's id to the
 * activity's back, birthday picker, avatar, nickname, signature and sex actions. Camera and
 * gallery choices first close the picture dialog. They open their source only from a
 * PermissionRequestUtil callback, unless the camera is already allowed. Nickname and signature
 * edits both start UserInfoEditActivity with request code 1007 and differ only in the "tag" extra.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.MyDialog;
import com.velvenia.neets.widget.dialog.CameraPermissionDialog;

class UserInfoDetailClickListener implements View.OnClickListener {
    final UserInfoDetailActivity activity;

    UserInfoDetailClickListener(UserInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionRequestUtil requestUtil;
        switch (v.getId()) {
            case R.id.backBtn:
                this.activity.finish();
                break;
            case R.id.birthday_layout:
                this.activity.showDatePicker();
                break;
            case R.id.cameraLayout:
                // The picture dialog is closed before any permission prompt, whatever the outcome.
                this.activity.selectPicDialog.dismiss();
                if (PermissionCheckUtil.checkCameraPermission(this.activity)) {
                    this.activity.openCamera();
                } else if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                    CameraPermissionDialog dialog = new CameraPermissionDialog(((BaseMvpActivity) this.activity).mContext);
                    dialog.show();
                    dialog.setConfirmClickListener(() -> {
                        PermissionRequestUtil requestUtil1 = new PermissionRequestUtil();
                        requestUtil1.requestCamerPermission(this.activity, () -> {
                            this.activity.openCamera();
                        });
                    });
                }  else {
                    requestUtil = new PermissionRequestUtil();
                    requestUtil.requestCamerPermission(this.activity, () -> {
                        this.activity.openCamera();
                    });
                }
                break;
            case R.id.galleryLayout:
                this.activity.selectPicDialog.dismiss();
                // The gallery has no up-front check. The storage request's callback opens it.
                requestUtil = new PermissionRequestUtil();
                requestUtil.requestStoragePermission(this.activity, () -> {
                    this.activity.openGallery();
                });
                break;
            case R.id.nicknameLayout:
                Intent intent = new Intent(this.activity, UserInfoEditActivity.class);
                // The stored user is passed only when SPUtils has one. The tag says which field to
                // edit.
                User user = SPUtils.getObject(this.activity, "user", User.class);
                if (user != null) intent.putExtra("user", user);
                intent.putExtra("tag", "nickname");
                this.activity.startActivityForResult(intent, 1007);
                break;
            case R.id.sex_layout:
                // Each click puts a new dialog in activity.myDialog. The sex choice listeners
                // dismiss it through that field, so it must be assigned before they can fire.
                this.activity.myDialog = new MyDialog(this.activity, R.style.customDialog, R.layout.my_dialog);
                this.activity.myDialog.show();
                TextView man = (TextView) this.activity.myDialog.findViewById(R.id.man);
                TextView female = (TextView) this.activity.myDialog.findViewById(R.id.female);
                man.setOnClickListener( new SexMaleClickListener(this));
                female.setOnClickListener( new SexFemaleClickListener(this));
                break;
            case R.id.signLayout:
                Intent intent2 = new Intent(this.activity, UserInfoEditActivity.class);
                User user2 = SPUtils.getObject(this.activity, "user", User.class);
                if (user2 != null) intent2.putExtra("user", user2);

                intent2.putExtra("tag", "sign");
                this.activity.startActivityForResult(intent2, 1007);
                break;
            // The avatar image and its surrounding layout both open the same picture dialog.
            case R.id.userLogoImageView:
                this.activity.showSelectPicDialog();
                break;
            case R.id.userLogoLayout:
                this.activity.showSelectPicDialog();
                break;
            default:
                break;
        }
    }
}
