/*
 * Uploads a video file and a JPEG thumbnail of a video through a Qiniu UploadManager. Results go
 * to listener interfaces and a UIDisplayer. init must run before either upload, because both use
 * uploadManager. Each upload builds a key from the user id from SPUtils, the current time in
 * milliseconds and an MD5 of part of the file name, and stores that key in uploadKey. Completion
 * is handed to handler classes that read this object's listener and displayer fields, so
 * backListener must be set before a video upload and thumbnailListener before a thumbnail upload.
 */
package com.velvenia.neets.oss.qiniu;

import android.content.Context;
import android.util.Log;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.oss.aliyun.UIDisplayer;
import com.velvenia.neets.util.FileUtils;
import com.velvenia.neets.util.ImageUtils;
import com.velvenia.neets.util.MD5Utils;
import com.velvenia.neets.util.SPUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.File;

public class OssServiceQiniu {

    /**
     * Key of the most recently started upload of either kind; each call overwrites it.
     */
    String uploadKey;
    UIDisplayer displayer;
    UploadManager uploadManager;
    OnBackLister backListener;
    OnThumbnailLister thumbnailListener;

    /**
     * Receives the key of a finished video upload, or an empty string when it failed.
     */
    public interface OnBackLister {
        void returnFilePath(String url);
    }

    public void setOnBackLister(OnBackLister onBackLister) {
        this.backListener = onBackLister;
    }

    /**
     * Receives the key of an uploaded thumbnail, or an empty string when it failed.
     */
    public interface OnThumbnailLister {

        void returnThumbnailPath(String url);
    }

    public void setOnThumbnailLister(OnThumbnailLister onThumbnailLister) {
        this.thumbnailListener = onThumbnailLister;
    }


    public OssServiceQiniu(UIDisplayer mDisplayer) {
        this.displayer = mDisplayer;

    }

    /**
     * Record files go in the directory of a new temp file. If creating that file or the
     * FileRecorder throws, path keeps the fixed download path and recorder stays null, and that
     * null is what the builder receives.
     */
    public void init() {
        String path = "/storage/emulated/0/Download";
        Recorder recorder = null;
        try {

            File f = File.createTempFile("qiniu_xxxx", ".tmp");
            Log.d("qiniu", f.getAbsolutePath().toString());
            path = f.getParent();
            recorder = new FileRecorder(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 断点记录文件放在临时文件所在目录，文件名由自定义的 KeyGenerator 生成
        String dirPath = path;
        KeyGenerator keyGen = new ResumeKeyGenerator(this, dirPath);

        // 重新生成配置
        Configuration config = new Configuration.Builder().recorder(recorder, keyGen)
                .zone(new FixedZone(new String[]{ResourceConstants.QINIU_UPLOAD_HOST}))
                .build();

        // 重用 uploadManager。一般地，只需要创建一个 uploadManager 对象

        uploadManager = new UploadManager(config);
    }

    /**
     * Returns at once; VideoUploadTask builds the key and starts the upload on a new thread, so
     * uploadKey may not be set yet when this returns.
     */
    public void doResumableUpload(Context context, String data, String token) {
        new Thread(new VideoUploadTask(this, context, data, token)).start();
    }



    /**
     * 截取视频缩略图，转换成byte数组后以jpg上传
     *
     * @param context 上下文
     * @param data    视频文件地址
     * @param token   上传凭证
     */
    public void doByteUpload(Context context, String data, String token) {
        String key = "upload/communityVideo/android/" + SPUtils.UID(context) + "/" + System.currentTimeMillis() + "/";
        // The suffix is always .jpg, whatever the source file's extension.
        key = key + MD5Utils.MD5(FileUtils.SplitName(FileUtils.splitFileName(data), 0)) + ".jpg";
        uploadKey = key;
        // Thumbnail extraction and encoding run on the caller's thread before put; no progress or
        // cancel options are passed.
        uploadManager.put(ImageUtils.getBitmapByte(ImageUtils.getVideoThumbnail(data)), key, token, new ThumbnailUploadCompleteHandler(this), null);
    }




}
