/*
 * Shows a user's profile (avatar, nickname, signature, alias ID, sex and birthday) and lets the
 * user change the avatar by camera or gallery, then the system crop, then an upload through the
 * presenter. The first values come from the User passed in the intent. When a
 * UserInfoEditSuccessEvent arrives, nickname and signature are reloaded from the User cached in
 * SPUtils. Changing the avatar is a chain of activity results keyed by request codes 0 (camera), 1
 * (gallery) and 10 (crop). These steps share the imagePath field as the file the crop writes and
 * the upload reads. Presenter callbacks in the MVP section update the avatar view, the cached User
 * and CacheManagerUtil.
 */
package com.velvenia.neets.module.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.contract.UserInfoDetailContract;
import com.velvenia.neets.module.my.model.ResultData;
import com.velvenia.neets.module.my.model.UserInfoDetailModel;
import com.velvenia.neets.module.my.presenter.UserInfoDetailPresenter;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.FileUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.MyDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDetailActivity extends BaseMvpActivity<UserInfoDetailPresenter, UserInfoDetailModel> implements UserInfoDetailContract.View {
    private RelativeLayout backLayout;
    private CircleImageView userLogoImageView;
    private RelativeLayout nicknameLayout;
    private RelativeLayout signLayout;
    private TextView nicknameTextView;
    private TextView signTextView;
    TextView userIdTextView;
    private RelativeLayout userLogoLayout;
    private RelativeLayout sexLayout;
    private RelativeLayout birthdayLayout;
    private DatePicker datePicker;
    TextView birthdayTextView, sexTextView;
    MyDialog myDialog;
    Dialog selectPicDialog;

    private User user;
    /**
     * Path of the file the crop step writes and the upload reads. openCamera or the gallery branch
     * of onActivityResult sets it, and it must be set before invokeSystemCrop runs.
     */
    private String imagePath;
    /**
     * External storage root plus "/camera/". Camera shots and the crop outputs of gallery picks
     * are both written here.
     */
    private String cameraDir = Environment.getExternalStorageDirectory() + "/camera/";

    @Override
    protected int getContentView() {
        return R.layout.activity_userinfo_detail;
    }


    @Override
    protected void initComponent() {
        // The guard avoids a second register call, which EventBus rejects with an exception.
        // onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * One listener instance is shared by the back button, the profile rows, the avatar, and the
     * camera and gallery rows of the picture dialog.
     */
    private View.OnClickListener clickListener = new UserInfoDetailClickListener(this);

    @Override
    public void initView(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.backBtn);
        birthdayLayout = findViewById(R.id.birthday_layout);
        birthdayTextView = findViewById(R.id.tv_birthdayinfo);
        sexTextView = findViewById(R.id.tv_sexinfo);

        backLayout.setOnClickListener(clickListener);
        birthdayLayout.setOnClickListener(clickListener);

        sexLayout = findViewById(R.id.sex_layout);
        sexLayout.setOnClickListener(clickListener);

        userLogoImageView = findViewById(R.id.userLogoImageView);
        userLogoImageView.setOnClickListener(clickListener);
        nicknameLayout = findViewById(R.id.nicknameLayout);
        nicknameLayout.setOnClickListener(clickListener);
        signLayout = findViewById(R.id.signLayout);
        signLayout.setOnClickListener(clickListener);
        nicknameTextView = findViewById(R.id.nicknameTextView);
        signTextView = findViewById(R.id.signTextView);
        userIdTextView = findViewById(R.id.user_id);
        userLogoLayout = findViewById(R.id.userLogoLayout);
        userLogoLayout.setOnClickListener(clickListener);

        userIdTextView = findViewById(R.id.user_id);
        userIdTextView.setOnLongClickListener(new UserInfoLongClickListener(this));

        // Runs after every view lookup above, because it writes into those TextViews.
        getIntentData();
    }


    public void getIntentData() {
        // The caller passes the User as a Serializable extra under "user". If the extra is absent,
        // every view keeps its layout default.
        user = (User) getIntent().getSerializableExtra("user");
        if (user != null) {
            String nickname = user.getNickName();
            String sign = user.getSign();
            String avatar = user.getAvatar();
            //设置用户的头像、昵称、签名、ID
            if (!TextUtils.isEmpty(nickname)) {
                nicknameTextView.setText(nickname);
            }
            if (!TextUtils.isEmpty(sign)) {
                signTextView.setText(sign);
            } else {
                signTextView.setText("这个人太懒，什么也没留下~");
            }
            if (!TextUtils.isEmpty(avatar)) {
                // The timestamp query gives each load a distinct URL, the same trick described in
                // returnUploadResult.
                avatar = avatar + "?" + System.currentTimeMillis();
                Glide.with(this).load(avatar).into(userLogoImageView);
            }
            if (StringUtil.isNotEmpty(user.getAliasId())) {
                userIdTextView.setText(user.getAliasId());
            }
            String sex = user.getSex();
            // Sex is a code string: "1" shows 男 and "2" shows 女. Any other non-empty code leaves
            // the text as laid out.
            if (sex == null || sex.equals("")) {
                sexTextView.setText("");
            } else {
                if (sex.equals("1")) {
                    sexTextView.setText("男");
                } else if (sex.equals("2")) {
                    sexTextView.setText("女");
                }
            }
            // A null or empty birthday is skipped; "0" is treated as unset.
            String birthday = user.getBirthday();
            if (StringUtil.isNotEmpty(birthday) && !birthday.equals("0")) {
                // DateUtil turns the stored timestamp string into yyyy-MM-dd text.
                String s = DateUtil.timeStamp2Date(birthday, "yyyy-MM-dd");
                birthdayTextView.setText(s);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Preselects the birthday of the User cached in SPUtils, not the one from the intent, or today
     * when that birthday is empty. The picked date is handed to BirthdayPickListener.
     */
    final void showDatePicker() {
        User user = SPUtils.getObject(this, "user", User.class);
        String birthday = user.getBirthday();
        Calendar c = Calendar.getInstance();
        datePicker = new DatePicker(this);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable range runs from 1800-01-01 to 2111-01-11. The month arguments are
        // 1-based.
        datePicker.setRangeEnd(2111, 1, 11);
        datePicker.setRangeStart(1800, 1, 1);
        datePicker.setTextColor(Color.rgb(255, 220, 72));
        if (TextUtils.isEmpty(birthday)) {
            // Calendar.MONTH is 0-based, so +1 matches the picker's 1-based months. For example,
            // March is 2 in Calendar and becomes 3 here.
            datePicker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        } else {
            String start = DateUtil.timeStamp2Date(birthday, "yyyy-MM-dd");
            // The formatted text splits into year, month and day parts. parseInt drops leading
            // zeros, so a month part "05" becomes 5.
            String[] birthday_length = start.split("-");
            if (birthday_length != null && birthday_length.length >= 3) {
                int year = Integer.parseInt(birthday_length[0]);
                int month = Integer.parseInt(birthday_length[1]);
                int day = Integer.parseInt(birthday_length[2]);
                datePicker.setSelectedItem(year, month, day);
            }
        }
        datePicker.setLabelTextColor(Color.rgb(255, 220, 72));
        datePicker.setSubmitTextColor(Color.rgb(255, 220, 72));
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(new BirthdayPickListener(this));

        datePicker.show();
    }


    public void showSelectPicDialog() {
        // Bottom action sheet offering camera or gallery. Its window is pinned to the bottom and
        // stretched to the full display width.
        selectPicDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_picture, null);
        Button cancelBtn = inflate.findViewById(R.id.cancelBtn);
        LinearLayout cameraLayout = inflate.findViewById(R.id.cameraLayout);
        LinearLayout galleryLayout = inflate.findViewById(R.id.galleryLayout);
        cameraLayout.setOnClickListener(clickListener);
        galleryLayout.setOnClickListener(clickListener);
        // Cancel has its own listener, separate from the shared clickListener.
        cancelBtn.setOnClickListener(new DismissDialogClickListener(this));
        selectPicDialog.setContentView(inflate);
        Window dialogWindow = selectPicDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);
        selectPicDialog.show();
    }

    //开启相册
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    //开启相机
    public void openCamera() {
        // The directory is created only when external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFile = new File(cameraDir);
            if (!externalFile.exists()) {
                externalFile.mkdirs();
            }
        }
        if (cameraDir == null || "".equals(cameraDir)) {
            System.out.println("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        // The file is named by capture time down to the second. A shot taken at 14:05:09 gets a
        // name ending in 140509.jpg, so two shots collide only if they are taken within the same
        // second.
        String imgName = dateFormat.format(date) + ".jpg";
        File temp = new File(cameraDir, imgName);
        Uri imageUri = getFileUri(temp);
        // The path is stored before the camera launches because onActivityResult needs it to find
        // the file the camera writes.
        imagePath = cameraDir + imgName;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }


    /**
     * Refreshes only nickname and signature from the cached User. Avatar, sex and birthday stay as
     * they are.
     */
    public void loadUserInfo() {
        //获取用户信息
        User user = SPUtils.getObject(this, "user", User.class);
        if (user != null) {
            String nickName = user.getNickName();
            String sign = user.getSign();
            String avatar = user.getAvatar();
            //设置用户的昵称、签名
            if (!TextUtils.isEmpty(nickName)) {
                nicknameTextView.setText(nickName);
            }
            if (!TextUtils.isEmpty(sign)) {
                signTextView.setText(sign);
            } else {
                signTextView.setText("这个人太懒，什么也没留下~");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch: the file at imagePath is sent to the crop, and invokeSystemCrop points
        // the crop output back at that same path.
        if (requestCode == 0) {
            if (StringUtil.isNotEmpty(imagePath)) {
                Uri sourceUri = getFileUri(new File(imagePath));
                startActivityForResult(invokeSystemCrop(sourceUri), 10);
            }
        }
        if (requestCode == 1) {
            // 0 is RESULT_CANCELED, meaning the user backed out of the gallery.
            if (resultCode == 0) {
                return;
            }
            if (data != null) {
                Uri uri = data.getData();
                try {
                    String selectPicRealPath = FileUtils.getRealFilePath(this, uri);
                    String imgName = System.currentTimeMillis() + ".jpg";
                    // A fresh name under cameraDir becomes the crop output, so the picked image
                    // itself is not overwritten.
                    imagePath = cameraDir + imgName;
                    Uri sourceUri = getFileUri(new File(selectPicRealPath));
                    //调起系统裁剪
                    startActivityForResult(invokeSystemCrop(sourceUri), 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Crop finished: the cropped file at imagePath is shown at once and then uploaded.
        // returnUploadResult later swaps in the server URL.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Bitmap bitmap = getBitmap(imagePath);
            userLogoImageView.setImageBitmap(bitmap);
            //图片上传服务器
            mPresenter.uploadImage(imagePath);
        }
    }


    /**
     * Decodes a whole file into a Bitmap. A missing file is first created empty so the stream can
     * open. BitmapFactory returns null for an empty or undecodable file.
     */
    public static Bitmap getBitmap(String path) {
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            //如果该文件不存在
            if (!file.exists()) {
                boolean result = false;
                try {
                    result = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("---创建文件结果----" + result);
            }
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 缓存中用户数据数据
     *
     * @param avatar
     */
    public void updateUserCache(String avatar) {
        // Writes the server's avatar value into the cached User so screens that read SPUtils see
        // the new one.
        User user = SPUtils.getObject(this, "user", null);
        user.setAvatar(avatar);
        SPUtils.setObject(this, "user", user);
    }


    /**
     * Delivered on the main thread because it touches views. It is fired by this screen's upload
     * result and by edits saved in UserInfoEditActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfoEditSuccess(UserInfoEditSuccessEvent event) {
        //刷新用户
        loadUserInfo();
    }

    //获取文件Uri，7.0及以上使用FileProvider
    private Uri getFileUri(File file) {
        if (file == null) {
            throw new NullPointerException();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }


    /**
     * 调起系统裁剪
     *
     * @param sourceUri
     * @return intent
     */
    public Intent invokeSystemCrop(Uri sourceUri) {
        // 1.初步创建一个Intent
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 2.授予文件临时访问权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        // 3.开启裁剪
        intent.putExtra("crop", "true");
        // 4.支持缩放
        intent.putExtra("scale", true);
        // 5.设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 6.设置裁剪出来的输出图片尺寸
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the crop delivers its result as the file named by EXTRA_OUTPUT
        // rather than as a bitmap inside the result Intent.
        intent.putExtra("return-data", false);
        //关闭人脸识别
        intent.putExtra("noFaceDetection", true);

        // 8.使用uri方式返回,设置创建的uri
        File file = new File(imagePath);
        // Uses imagePath as the caller has already set it, and creates the parent directory if it
        // is missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // 9.设置返回图片的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    //==============================================MVP================================================


    @Override
    public void returnFail(String errorMsg) {
        CustomToastView.showToast(mContext, errorMsg);
    }

    @Override
    public void returnUploadResult(ResultData resultData) {
        // ?标识会使图片重新加载，如果没有？标识，不能重新加载图片，同样地址，只会加载一次。
        String avatarUrl = resultData.getData() + "?" + System.currentTimeMillis();
        Glide.with(this).load(avatarUrl).into(userLogoImageView);
        // The cache keeps the bare URL, without the timestamp query.
        updateUserCache(resultData.getData());
        //通知其他界面更新用户信息
        EventBus.getDefault().post(new UserInfoEditSuccessEvent(true));
    }

    @Override
    public void returnsetSexResult(ResultData resultData) {
        // The returned sex value goes to CacheManagerUtil, not to the User cached in SPUtils.
        CacheManagerUtil.getinstance().setSex(resultData.getData());
    }

    @Override
    public void returnsetBirthdayResult(ResultData resultData) {
        // Same as the sex result: the returned birthday is stored only in CacheManagerUtil.
        CacheManagerUtil.getinstance().setBirthday(resultData.getData());

    }


}
