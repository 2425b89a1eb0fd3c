/*
 * Decodes an image file at half resolution in RGB_565, scales it to the screen width keeping its
 * aspect ratio, and saves the result to a second path. ZoomBitmap does only that and then recycles
 * both bitmaps. getBitmap also caches the scaled bitmap under a soft reference keyed by the source
 * path and returns it. Entries whose bitmaps have been cleared are removed by draining the
 * reference queue, which cacheBitmap and clearCache do first.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvenia.neets.widget.CopyText.TextLayoutUtil;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.Hashtable;

public class BitmapCache {
    /**
     * Maps source path to BitmapReference; a present key can still yield null once its bitmap is
     * cleared.
     */
    Hashtable cache = new Hashtable();
    ReferenceQueue queue = new ReferenceQueue();

    static BitmapCache instance;

    BitmapCache() {

    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /**
     * Keeps its key so a dequeued reference can remove its own map entry.
     */
    class BitmapReference extends SoftReference {
        String key = null;

        public BitmapReference(Bitmap bmp, ReferenceQueue q, String key) {
            super(bmp, q);
            this.key = key;
        }
    }

    void cacheBitmap(Bitmap bmp, String key) {
        cleanReferenceQueue();
        BitmapReference ref = new BitmapReference(bmp, queue, key);
        cache.put(key, ref);
    }

    public void ZoomBitmap(String FilePath, String newFilePath, Activity context) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Halves both sides on decode: a 2000x1000 file decodes to 1000x500.
        newOpts.inSampleSize = 2;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // 允许现在以可清除类型的内存存储位图。
        newOpts.inPurgeable = true;
        // 保持原始像素数据。
        newOpts.inInputShareable = true;
        newOpts.inJustDecodeBounds = false;
        newOpts.inDither = true;
        // Returns null if the file cannot be decoded, in which case nothing is saved.
        Bitmap bmp = BitmapFactory.decodeFile(FilePath, newOpts);
        if (bmp == null) {
            return;
        }
        int screenWidth = TextLayoutUtil.getScreenWidth(context);

        BigDecimal bw = new BigDecimal(bmp.getWidth());
        BigDecimal bh = new BigDecimal(bmp.getHeight());
        // Height over width to five places. For 1000x500 this gives 0.50000, so on a 1080 px wide
        // screen the target is 1080x540.
        BigDecimal rado = bh.divide(bw, 5, BigDecimal.ROUND_HALF_UP);
        BigDecimal hei = rado.multiply(new BigDecimal(screenWidth));
        Bitmap bt = ImageUtils.zoomImg(bmp, screenWidth, hei.intValue());
        ImageUtils.saveBitmap(newFilePath, bt);
        // Neither bitmap is kept, so both are recycled once the file is written.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        if (bt != null && !bt.isRecycled()) {
            bt.recycle();
        }
        System.gc();
    }


    public Bitmap getBitmap(String FilePath, String newFilePath, Activity context) {
        Bitmap bmp = null;
        // A reference whose bitmap was cleared yields null, and the file is then decoded again.
        if (cache.containsKey(FilePath)) { //cache.get(key)返回的是对象的软引用
            BitmapReference ref = (BitmapReference) cache.get(FilePath);
            bmp = (Bitmap) ref.get();
        }
        if (bmp == null) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inSampleSize = 2;
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            // 允许现在以可清除类型的内存存储位图。
            newOpts.inPurgeable = true;
            // 保持原始像素数据。
            newOpts.inInputShareable = true;
            newOpts.inJustDecodeBounds = false;
            newOpts.inDither = true;
            bmp = BitmapFactory.decodeFile(FilePath, newOpts);
            if (bmp == null) {
                return null;
            }
            int screenWidth = TextLayoutUtil.getScreenWidth(context);

            BigDecimal bw = new BigDecimal(bmp.getWidth());
            BigDecimal bh = new BigDecimal(bmp.getHeight());
            BigDecimal rado = bh.divide(bw, 5, BigDecimal.ROUND_HALF_UP);
            BigDecimal hei = rado.multiply(new BigDecimal(screenWidth));
            bmp = ImageUtils.zoomImg(bmp, screenWidth, hei.intValue());
            // The file is written only on a cache miss. The key is FilePath alone, so a later hit
            // with a different newFilePath writes nothing.
            ImageUtils.saveBitmap(newFilePath, bmp);
            cacheBitmap(bmp, FilePath);
        }
        return bmp;
    }

    // 移除已被回收的位图对应的缓存项
    void cleanReferenceQueue() {
        BitmapReference ref = null;
        while ((ref = (BitmapReference) queue.poll()) != null) {
            cache.remove(ref.key);
        }
    }

    /**
     * Drops all entries without recycling the bitmaps, so any still held by callers stay usable.
     */
    public void clearCache() {
        cleanReferenceQueue();
        cache.clear();
        System.gc();
        System.runFinalization();
    }
}
