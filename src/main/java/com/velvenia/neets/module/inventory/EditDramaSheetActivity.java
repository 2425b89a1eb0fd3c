/*
 * Screen for editing an inventory sheet's title, remark and cover image. initComponent reads the
 * current values from intent extras, and initView puts them into the views. Tapping the image
 * leads to the camera (request 0) or the album (request 1). Both lead to a square crop (request
 * 10) written to photoPath, after which the bitmap is shown and uploaded, and the upload result
 * replaces imageUrl. The save button sends title, remark and the imageUrl held at that moment to
 * the presenter. A successful edit posts an event and returns the new title to the caller.
 */
package com.velvenia.neets.module.inventory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.EditDramaSheetEvent;
import com.velvenia.neets.module.inventory.contract.EditInventoryContract;
import com.velvenia.neets.module.inventory.model.EditInventoryModel;
import com.velvenia.neets.module.inventory.model.UploadInventoryImageBean;
import com.velvenia.neets.module.inventory.presenter.EditInventoryPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.FileUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.dialog.CameraPermissionDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter and model come from the base class, with the model injected through the members
 * injector; the bound views are set by the view binding class.
 */
public class EditDramaSheetActivity extends BaseMvpActivity<EditInventoryPresenter, EditInventoryModel> implements EditInventoryContract.View {
    @BindView(R.id.public_heder_left)
    LinearLayout publicHederLeft;
    @BindView(R.id.public_header_title)
    TextView publicHeaderTitle;
    @BindView(R.id.public_header_right)
    Button publicHeaderRight;
    @BindView(R.id.drama_sheet_image)
    ImageView dramaSheetImage;
    @BindView(R.id.editText_drama_name)
    EditText editTextDramaName;
    @BindView(R.id.editText_describe)
    EditText editTextDescribe;
    @BindView(R.id.edit_linearlayout)
    LinearLayout editLinearlayout;

    /**
     * Sheet id used for both the edit and upload calls, and as the file name for an album pick,
     * e.g. id "42" gives photoDir + "42.jpg".
     */
    private String inventoryId;
    private String dramaTitle;
    private String dramaRemark;
    /**
     * Starts as the URL passed in and is replaced by the first upload result. Saving sends
     * whatever it holds then, so a save before the upload returns sends the old URL.
     */
    private String imageUrl;
    private Dialog chooseDialog;

    /**
     * File path shared by openCamera, onActivityResult and invokeSystemCrop. The camera writes
     * here, the crop writes its output here, and the crop result is then decoded and uploaded from
     * here.
     */
    private String photoPath;

    /**
     * Ends with a slash, so file names are appended to it directly.
     */
    private String photoDir = Environment.getExternalStorageDirectory() + "/camera/";

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_drama_sheet;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        // Keys "ID", "Title", "Remark" and "ImageUrl" must match what the opening screen puts in;
        // a missing extra leaves the field null.
        inventoryId = getIntent().getStringExtra("ID");
        dramaTitle = getIntent().getStringExtra("Title");
        dramaRemark = getIntent().getStringExtra("Remark");
        imageUrl = getIntent().getStringExtra("ImageUrl");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        publicHeaderTitle.setText("编辑清单");
        GlideCacheUtil.getInstance().loadDramaView(this, imageUrl, dramaSheetImage);
        editTextDramaName.setText(dramaTitle);
        editTextDescribe.setText(dramaRemark);
        // The cursor goes to the end of the remark only when there is one; the guard keeps
        // length() off a null or empty remark.
        if (StringUtil.isNotEmpty(dramaRemark))
            editTextDescribe.setSelection(dramaRemark.length());
        editTextDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns on every change once the description reaches 200 characters; nothing here
                // cuts the text itself.
                if (editTextDescribe.getText().length() >= 200) {
                    CustomToastView.showToast(mContext, "只能输入200字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.public_heder_left, R.id.public_header_right, R.id.drama_sheet_image, R.id.edit_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_heder_left:
                finish();
                break;
            case R.id.public_header_right:
                // Save is skipped with a toast when the title is empty; the remark may be empty.
                if (StringUtil.isNotEmpty(editTextDramaName.getText().toString())) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("title", editTextDramaName.getText().toString());
                    paramsMap.put("remark", editTextDescribe.getText().toString());
                    paramsMap.put("imageUrl", imageUrl);
                    // The body is a JSON object with the keys title, remark and imageUrl; the
                    // result comes back through returnEditResult or returnFail.
                    mPresenter.editInventory(inventoryId, GsonUtil.getInstance().toJson(paramsMap));
                }
                else {
                    CustomToastView.showToast(mContext, "标题不能为空");
                }
                break;
            case R.id.drama_sheet_image:
                showPhotoChooseDialog();
                break;
            case R.id.edit_linearlayout:
                // Tapping the surrounding layout moves focus to the description and toggles the
                // soft keyboard, so the whole area acts as the input.
                editTextDescribe.setFocusable(true);
                editTextDescribe.setFocusableInTouchMode(true);
                editTextDescribe.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * The argument is the request code for the capture; the chooser passes 0, which
     * onActivityResult treats as the camera result.
     */
    public  void openCamera(int what) {
        Uri imageUri;
        File imageDir;

        // The photo directory is created only while external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 目录
            imageDir = new File(photoDir);
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
        }

        if (photoDir != null && !"".equals(photoDir)) {
            // Names the file by the current time to the second, a 14-digit stamp followed by
            // ".jpg", so two captures in the same second reuse one name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String date = sdf.format(new Date());

            String imagePath = photoDir + date + ".jpg";

            File imageFile = new File(photoDir, date + ".jpg");

            // 得到文件的Uri
            imageUri = toUri(imageFile);

            // Stored before launching, so the request 0 branch of onActivityResult knows which
            // file to crop.
            photoPath = imagePath;

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The grant flags let the camera app write to the content URI that toUri returns on
            // newer systems.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent,what);
        } else {
            System.out.println("无法保存照片，请检查SD卡是否挂载");
        }
    }
    /**
     * Builds the chooser with camera and album buttons. chooseDialog is assigned before show(), so
     * it is already set when either button's listener dismisses it.
     */
    private void showPhotoChooseDialog() {
        // 自定义一个Builder类的AlertDialog
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        Button btncrama = (Button) v.findViewById(R.id.btn_getphoto);
        Button btnfile =  (Button) v.findViewById(R.id.btn_from_sd);
        btncrama.setOnClickListener(view -> {
            if (!PermissionCheckUtil.checkCameraPermission(this)) {
                /*
				 * 检测是否有相机权限 检测到没有相机权限，开启摄像头即申请相机权限，提示用户授予相机权限
				 */
                if (CacheManagerUtil.getinstance().isPermissionDialog()) {
                    CameraPermissionDialog cameraPermissionDialog = new  CameraPermissionDialog(mContext);
                    cameraPermissionDialog.show();
                    cameraPermissionDialog.setConfirmClickListener(() -> {
                        PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                        requestUtil.requestCamerPermission(EditDramaSheetActivity.this, () -> openCamera(0));
                    });
                } else {
                    PermissionRequestUtil mPermissionRequestUtil = new PermissionRequestUtil();
                    mPermissionRequestUtil.requestCamerPermission(EditDramaSheetActivity.this, () -> openCamera(0));
                }
            } else {
                openCamera(0);
            }
            // The chooser closes right away, whatever the permission outcome.
            chooseDialog.dismiss();
        });
        btnfile.setOnClickListener(view -> {
            PermissionRequestUtil mPermissionRequestUtil = new PermissionRequestUtil();
            // The album path always asks for storage permission first and then picks with request
            // code 1.
            mPermissionRequestUtil.requestStoragePermission(EditDramaSheetActivity.this, () -> getImageFromAlbum(1));
            chooseDialog.dismiss();
        });
        b.setView(v);
        b.setTitle("选择照片");
        b.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        chooseDialog = b.create();
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.show();
    }

    /**
     * The parameter is the request code passed on to startActivityForResult.
     */
    protected void getImageFromAlbum(int ACTION_CHOOSE_PHOTO) {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, ACTION_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 for an album pick, 0 for a camera capture, 10 for the crop; both picks
        // end in a crop with code 10.
        if (requestCode == 1) {
            if (data != null) {
                Uri originalUri = data.getData();
                try {
                    // Resolves the picked URI to a file path and points photoPath at photoDir plus
                    // the sheet id. Any exception is printed and no crop starts.
                    String loclapaht = FileUtils.getRealFilePath(this, originalUri);
                    String name = inventoryId + ".jpg";
                    photoPath = photoDir + name;
                    startActivityForResult(invokeSystemCrop(toUri(new File(loclapaht))),10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 0) {
            // The camera branch does not look at resultCode; it starts the crop whenever photoPath
            // is set, using the captured file as both source and output.
            if (StringUtil.isNotEmpty(photoPath)) {
                startActivityForResult(invokeSystemCrop(toUri(new File(photoPath))), 10);
            }
        } else if (requestCode == 10) {
            // Only a successful crop shows the image and starts the upload; the upload's URL
            // arrives later in returnUploadResult.
            if (resultCode == RESULT_OK) {
                Bitmap bm = getBitmap(photoPath);
                dramaSheetImage.setImageBitmap(bm);
                mPresenter.uploadInventoryImage(inventoryId, "colitem", photoPath);
            }
        }
    }

    /**
     * If the file is missing, an empty file is created first and then decoded, and BitmapFactory
     * returns null for data it cannot decode. A FileNotFoundException also gives null. The stream
     * is closed in finally in every case.
     */
    public static Bitmap getBitmap(String path) {
        FileInputStream is = null;
        try {
            File outFilePath = new File(path);
            if (!outFilePath.exists()) {
                boolean ret = false;
                try {
                    ret = outFilePath.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("---创建文件结果----"+ret);
            }
            is = new FileInputStream(outFilePath);
            Bitmap bm = BitmapFactory.decodeStream(is);
            return bm;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On Android N and later this builds a content URI with the authority package name plus
     * ".fileprovider", e.g. "a.b" gives "a.b.fileprovider". Earlier versions get a file URI. A
     * null file throws NullPointerException.
     */
    private Uri toUri(File file) {
        if (file == null) {
            throw new NullPointerException();
        }
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * Asks for a 1:1 crop scaled to 300 by 300 and saved as JPEG. With return-data false the
     * result is written to photoPath, not returned in the intent. The parent directory is created
     * if missing, and the output URI is a file URI on every version.
     */
    public Intent invokeSystemCrop(Uri sourceUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        File photoFile = new File(photoPath);
        if(!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    @Override
    public void returnFail(String errorMsg) {
        // Failures from either the edit or the upload call are shown as a toast with the
        // presenter's message.
        CustomToastView.showToast(mContext,errorMsg);
    }

    @Override
    public void returnEditResult(Result result) {
        // Posts EditDramaSheetEvent(true) for any EventBus subscribers before this screen closes.
        EditDramaSheetEvent event = new EditDramaSheetEvent(true);
        EventBus.getDefault().post(event);
        Intent intent = new Intent();
        intent.putExtra("title", editTextDramaName.getText().toString());
        // Result code 1 with the new title, which the detail screen shows at once.
        setResult(1, intent);
        finish();
    }

    @Override
    public void returnUploadResult(List<UploadInventoryImageBean> bean) {
        // Takes the URL of the first element only; a null or empty list leaves imageUrl unchanged.
        if (bean != null && bean.size() > 0) {
            UploadInventoryImageBean uploadInventoryImageBean = bean.get(0);
            imageUrl = uploadInventoryImageBean.getImageUrl();
        }
    }
}
