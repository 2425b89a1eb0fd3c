/*
 * Shows whether the camera, storage, location and phone permissions are granted, and each of the
 * four rows opens the app's permission page. ButterKnife binds the views and the click handler in
 * onCreate. onResume rechecks each permission, so the labels reflect changes made in system
 * settings once the user comes back.
 */
package com.velvenia.neets.module.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionPageUtils;

/**
 * 权限设置
 */

public class PrivacySetActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_creama_permission)
    TextView tvCreamaPermission;
    @BindView(R.id.permission_creama)
    RelativeLayout permissionCreama;
    @BindView(R.id.tv_file_permission)
    TextView tvFilePermission;
    @BindView(R.id.permission_file)
    RelativeLayout permissionFile;
    @BindView(R.id.tv_location_permission)
    TextView tvLocationPermission;
    @BindView(R.id.permission_location)
    RelativeLayout permissionLocation;
    @BindView(R.id.tv_phone_permission)
    TextView tvPhonePermission;
    @BindView(R.id.permission_phone)
    RelativeLayout permissionPhone;
    PermissionPageUtils permissionPageUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_set);
        // Binding must come before any use of the bound views or the @OnClick handler.
        ButterKnife.bind(this);
        // Kept as a field so every row click reuses one PermissionPageUtils.
        permissionPageUtils = new PermissionPageUtils(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after the permission page opened from the
        // rows below.
        super.onResume();
        // A label is only set when its check passes; a denied permission keeps the text from the
        // layout or from an earlier resume.
        if (PermissionCheckUtil.checkCameraPermission(this)) {
            tvCreamaPermission.setText("已开启");
        }
        if (PermissionCheckUtil.checkStoragePermission(this)) {
            tvFilePermission.setText("已开启");
        }
        if (PermissionCheckUtil.checkLocationPermission(this)) {
            tvLocationPermission.setText("已开启");
        }
        if (PermissionCheckUtil.checkPhonePermission(this)) {
            tvPhonePermission.setText("已开启");
        }
    }

    @OnClick({R.id.back, R.id.permission_creama, R.id.permission_file, R.id.permission_location, R.id.permission_phone})
    public void onViewClicked(View view) {
        // All four permission rows open the same page; back only finishes this screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.permission_creama:
                permissionPageUtils.jumpPermissionPage();
                break;
            case R.id.permission_file:
                permissionPageUtils.jumpPermissionPage();
                break;
            case R.id.permission_location:
                permissionPageUtils.jumpPermissionPage();
                break;
            case R.id.permission_phone:
                permissionPageUtils.jumpPermissionPage();
                break;
        }
    }
}
