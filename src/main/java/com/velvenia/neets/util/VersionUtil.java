/*
 * Returns the version name that the build writes into BuildConfig.
 */
package com.velvenia.neets.util;

import com.velvenia.neets.BuildConfig;

/**
 * 应用版本信息
 */
public class VersionUtil {

    /** 版本名，如 "2.0.6"。 */
    public static String getVersionNameSimple() {
        return BuildConfig.VERSION_NAME;
    }
}
