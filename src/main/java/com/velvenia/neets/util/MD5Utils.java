package com.velvenia.neets.util;

/**
 * MD5 摘要，与 DeviceUtils.MD5 相同：32 位小写十六进制。
 */
public class MD5Utils {

    public static String MD5(String text) {
        // Delegates, so the result always equals DeviceUtils.MD5 for the same text.
        return DeviceUtils.MD5(text);
    }
}
