/*
 * ACacheManager holds one cache directory's running total size, file count and per-file last-use
 * times. These live in atomic and synchronized containers because the scan runs on its own thread,
 * while other threads may read them.
 */
package com.velvenia.neets.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 目录缓存。ACacheManager 记录目录里的总大小、文件数与各文件的最近使用时间，
 * 创建时由 CacheInitRunnable 在后台扫描目录重建这些记录。
 */
public class ACache {

    public static class ACacheManager {
        final File cacheDir;
        final AtomicLong cacheSize = new AtomicLong();
        final AtomicInteger cacheCount = new AtomicInteger();
        final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());

        ACacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
            // The scan thread starts before the constructor returns, so callers can see the
            // counters while they are still being filled.
            new Thread(new CacheInitRunnable(this)).start();
        }

        long calculateSize(File file) {
            return file.length();
        }
    }
}
