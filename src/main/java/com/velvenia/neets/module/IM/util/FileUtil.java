package com.velvenia.neets.module.IM.util;

import com.velvenia.neets.module.mvp.base.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * IM的文件：下载的图片按uuid缓存在应用缓存目录，录音和选取的图片放在临时文件
 */
public class FileUtil {

    public enum FileType {
        IMG,
        AUDIO
    }

    private FileUtil() {
    }

    /**
     * 缓存文件路径
     */
    public static String getCacheFilePath(String fileName) {
        // fileName is appended as is, e.g. "abc" gives <cacheDir>/abc.
        return BaseApplication.getContext().getCacheDir() + File.separator + fileName;
    }

    /**
     * 缓存文件是否已存在
     */
    public static boolean isCacheFileExist(String fileName) {
        return new File(getCacheFilePath(fileName)).exists();
    }

    /**
     * 在缓存目录新建一个空的临时文件；建不成时返回null
     */
    public static File getTempFile(FileType type) {
        try {
            switch (type) {
                case IMG:
                    return File.createTempFile("IMG_", ".jpg", BaseApplication.getContext().getCacheDir());
                // Every type other than IMG gets a VOICE_ .mp4 file, which matches the MPEG_4
                // output RecorderUtil writes.
                default:
                    return File.createTempFile("VOICE_", ".mp4", BaseApplication.getContext().getCacheDir());
            }
        } catch (IOException e) {
            // Callers must check for null. RecorderUtil treats null as a failed start.
            return null;
        }
    }
}
