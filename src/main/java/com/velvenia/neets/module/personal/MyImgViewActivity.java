/*
 * Full-screen viewer for an avatar image passed in the "avter" extra, with one button whose job
 * depends on whether an "isMy" extra is present. Without "isMy" the button opens the gallery. The
 * picked image then goes to the system crop activity, which writes a 300x300 JPEG to savedPath
 * under cameraDir. The cropped image is shown and uploaded through the presenter. With "isMy" the
 * button saves the shown image to the device gallery instead. A successful upload stores a
 * cache-busted URL as the cached user's avatar, posts UserInfoEditSuccessEvent and closes the
 * screen.
 */
package com.velvenia.neets.module.personal;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.model.ResultData;
import com.velvenia.neets.module.personal.contract.UploadImageContract;
import com.velvenia.neets.module.personal.model.UploadImageModel;
import com.velvenia.neets.module.personal.presenter.UploadImagePresenter;
import com.velvenia.neets.util.FileUtils;
import com.velvenia.neets.util.ImgUtils;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class MyImgViewActivity extends BaseMvpActivity<UploadImagePresenter, UploadImageModel> implements UploadImageContract.View {
    private ImageView imageView;
    private LinearLayout container;
    private Button saveButton;
    private SystemBarTintManager tintManager;
    /**
     * Output directory for crops; it ends with a slash, so a file name is appended to it directly.
     */
    private String cameraDir = Environment.getExternalStorageDirectory() + "/camera/";
    /**
     * Crop target file. It is set when the gallery pick returns (request 1) and read again when
     * the crop returns (request 10).
     */
    private String savedPath;
    /**
     * Image URL from the "avter" extra; when it is empty or null, the default logo is shown and
     * saved instead.
     */
    private String avatarUrl;
    @Override
    protected int getContentView() {
        return R.layout.activity_imgview;
    }

    @Override
    protected void initComponent() {
        StatusBarUtil2.myStatusBar(this);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), hence the version check that
        // matches @TargetApi(19) on setStatusBarTranslucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarTranslucent(true);
        }
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
    }

    @Override
    public void initPresenter() {
        // Links this view and the injected model to the presenter, so upload answers come back to
        // returnUploadResult or returnFail.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // The same width is used for both sides of override, so the image is loaded as a square,
        // e.g. 1080x1080 on a 1080-pixel-wide screen.
        int width = dm.widthPixels;

        imageView = (ImageView) findViewById(R.id.img_view);
        saveButton = (Button) findViewById(R.id.button);
        container = (LinearLayout) findViewById(R.id.layout);
        // A tap anywhere on the container closes the viewer.
        container.setOnClickListener((v) -> MyImgViewActivity.this.finish());
        // With DiskCacheStrategy.NONE nothing is kept on disk, so each opening fetches the image
        // anew.
        RequestOptions options = new RequestOptions().override(width, width)
                .placeholder(R.mipmap.picture_holding_page).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Expects the starting intent to carry extras.
        avatarUrl = getIntent().getExtras().getString("avter");
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl)
                    .apply(options).into(imageView);
        } else {
            Glide.with(this).load(R.mipmap.mine_info_defaultlogo).apply(options).into(imageView);
        }
        // Only presence matters: any non-null "isMy" switches the button to save mode, and its
        // value is never read.
        isMyValue = getIntent().getExtras().getString("isMy");

        if (isMyValue != null)
            saveButton.setText("保存到手机");

        // Reading the picked file and writing a saved one both need storage access; without it,
        // saveData is passed as the callback of the permission request instead of being run now.
        saveButton.setOnClickListener((View v) -> {
            if (!PermissionCheckUtil.checkStoragePermission(this)) {
                PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                requestUtil.requestStoragePermission(this, () -> saveData());
            } else {
                saveData();
            }
        });


    }

    private String isMyValue = null;

    /**
     * Chooses between the pick-and-crop flow and saving. With a URL, the image is fetched again as
     * a bitmap and handed to SaveImageTarget. Without one, the bitmap now in imageView is written
     * straight to the gallery.
     */
    public void saveData() {
        if (isMyValue == null) {
            openGallery();
        } else {
            if (!TextUtils.isEmpty(avatarUrl)) {
                // asBitmap makes the target receive a Bitmap rather than a Drawable.
                Glide.with(this).asBitmap().load(avatarUrl).into(new SaveImageTarget(this));
            } else {
                Bitmap image = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                boolean b = ImgUtils.saveImageToGallery(this, image);
                // Only a true result from saveImageToGallery shows the success toast.
                if (b) {
                    CustomToastView.showToast(mContext, "保存成功");
                }
            }
        }
    }


    @TargetApi(19)
    private void setStatusBarTranslucent(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets only the translucent-status bit and leaves the other window flags as they were.
            winParams.flags |= bits;
        } else {
            // Clears just that bit by masking with its complement.
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    //调用相册
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 is matched by the first case in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 如果是直接从相册获取
            case 1:
                // 0 is RESULT_CANCELED, so any other code, RESULT_OK (-1) included, goes on to the
                // crop.
                if (resultCode != 0) {
                    if (data != null) {
                        Uri originalUri = data.getData();        //传过来的图片uri

                        try {
                            // Turns the gallery URI into a file path; that file is then wrapped
                            // again as a URI the crop activity may open.
                            String loclapaht = FileUtils.getRealFilePath(this, originalUri);
                            // A millisecond timestamp name keeps each crop output in its own file.
                            String name = System.currentTimeMillis() + ".jpg";
                            // savedPath must be set before invokeSystemCrop, which builds its
                            // output file and parent directory from it.
                            savedPath = cameraDir + name;

                            File file1 = new File(loclapaht);
                            Uri uri = getFileUri(file1);
                            Intent intent = invokeSystemCrop(uri);
                            startActivityForResult(intent, 10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
            case 10:
                // Unlike the pick case, only RESULT_OK proceeds.
                if (resultCode == RESULT_OK) {
                    Bitmap bm = getBitmap(savedPath);
                    imageView.setImageBitmap(bm);
                    // The presenter answers through returnUploadResult or returnFail.
                    mPresenter.uploadImage(savedPath);
                }
                break;
        }
    }

    /**
     * From API 24 (N), file URIs handed to other apps raise FileUriExposedException. So a
     * FileProvider content URI is built, whose authority, the package name plus ".fileprovider",
     * must match a provider declared in the manifest.
     */
    private Uri getFileUri(File file) {
        if (file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            uri = FileProvider.getUriForFile(this.getApplicationContext(),
                    this.getApplicationContext().getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 读取图片，文件不存在时先创建
     */
    public static Bitmap getBitmap(String path) {
        // Returns null for a null path. A missing file is created empty first, and decodeStream
        // gives null for an empty or undecodable file, so callers must accept a null bitmap.
        FileInputStream is = null;
        Bitmap bm;
        //根据图片的filepath获取到一个FileInputStream
        if (path == null) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        File outFilePath = new File(path);
        if (!outFilePath.exists()) {
            boolean flag = false;
            try {
                flag = outFilePath.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            System.out.println("---创建文件结果----" + flag);
        }
        try {
            is = new FileInputStream(outFilePath);
            bm = BitmapFactory.decodeStream(is);
            return bm;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path through the try, so the stream is closed whether decoding
            // succeeded or not.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Expects a User already stored under the "user" key; only its avatar is replaced before it is
     * written back under the same key.
     */
    public void updateUserCache(String avter) {
        User user = (User) SPUtils.getObject(this, "user", null);
        user.setAvatar(avter);
        SPUtils.setObject(MyImgViewActivity.this, "user", user);
    }

    /**
     * 调用系统裁剪图片
     */
    public Intent invokeSystemCrop(Uri imageUri) {
        //裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Lets the crop app read and write the content URI built by getFileUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //设置数据和类型
        intent.setDataAndType(imageUri, "image/*");
        //是否进行裁剪
        intent.putExtra("crop", "true");
        //X,Y缩放比例
        intent.putExtra("scale", true);
        // A 1:1 aspect ratio together with the 300x300 output below gives a square crop.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false the crop app writes its result to the "output" file rather than
        // sending a bitmap back, and request 10 then reads it from savedPath.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        //直接输出剪切后得到的图
        File file = new File(savedPath);
        // Creates cameraDir when missing, so the crop app has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        intent.putExtra("output", Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    @Override
    public void returnFail(String message) {
        CustomToastView.showToast(this, message);
    }

    @Override
    public void returnUploadResult(ResultData data) {
        // Appending the current millis makes each upload's URL distinct, e.g. ".../a.jpg" becomes
        // ".../a.jpg?123456", so URL-keyed caches treat it as a new image.
        String url = data.getData() + "?" + String.valueOf(System.currentTimeMillis());
        // Glide is only asked to load into this activity while it is not finishing.
        if (!isFinishing()) {
            Glide.with(this).load(url).into(imageView);
        }
        // The cache-busted URL is what gets stored, so screens that read the cached user also see
        // the new URL.
        updateUserCache(url);
        EventBus.getDefault().post(new UserInfoEditSuccessEvent(true));

        finish();
    }
}
