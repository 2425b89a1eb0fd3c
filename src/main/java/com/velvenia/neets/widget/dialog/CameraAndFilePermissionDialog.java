package com.velvenia.neets.widget.dialog;

import android.content.Context;

/**
 * Tells the user why the camera and the storage are needed before the system asks. Confirming
 * closes the dialog and calls the confirm listener, which makes the request; cancelling asks for
 * nothing.
 */
public class CameraAndFilePermissionDialog extends CameraPermissionDialog {

    public CameraAndFilePermissionDialog(Context context) {
        // Only the title and the message differ; the layout and the buttons behave as in the
        // parent.
        super(context, "相机和存储权限", "拍照、选择和上传图片视频需要使用相机和存储，请在接下来的系统提示中允许。");
    }
}
