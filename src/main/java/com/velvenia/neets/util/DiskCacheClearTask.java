/*
 * Clears Glide's whole disk cache for the given context. Glide requires clearDiskCache to run off
 * the main thread, so this should be executed on a worker.
 */
package com.velvenia.neets.util;

import android.content.Context;

import com.bumptech.glide.Glide;

class DiskCacheClearTask implements Runnable {
    final GlideCacheUtil cacheUtil;

    final Context context;

    DiskCacheClearTask(GlideCacheUtil cacheUtil, Context context) {
        this.cacheUtil = cacheUtil;
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
