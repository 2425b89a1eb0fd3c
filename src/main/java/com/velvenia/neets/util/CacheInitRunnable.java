/*
 * Rebuilds an ACacheManager's bookkeeping from disk. It scans the cache directory, sums each
 * file's size, counts the files and records each file's last-modified time as its last use.
 */
package com.velvenia.neets.util;

import java.io.File;

class CacheInitRunnable implements Runnable {
    final ACache.ACacheManager cacheManager;

    CacheInitRunnable( ACache.ACacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public void run() {
        int size = 0;
        int count = 0;
        File[] cachedFiles = cacheManager.cacheDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and in that case
        // both totals are left as they were.
        if (cachedFiles != null) {
            for (File cachedFile : cachedFiles) {
                size += cacheManager.calculateSize(cachedFile);
                count += 1;
                cacheManager.lastUsageDates.put(cachedFile, cachedFile.lastModified());
            }
            // The totals are written once, after the full scan, not file by file.
            cacheManager.cacheSize.set(size);
            cacheManager.cacheCount.set(count);
        }
    }
}
