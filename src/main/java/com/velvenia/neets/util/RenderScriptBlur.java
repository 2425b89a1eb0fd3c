/*
 * Blurs a copy of a bitmap with RSBlur, and falls back to FastBlur on the same copy when RSBlur
 * throws.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * 高斯模糊：用 RenderScript，设备不支持时改用 Java 实现的模糊。原图不变。
 */
public class RenderScriptBlur {

    /** radius 为 1~25。 */
    public static Bitmap renderBlur(Context context, Bitmap source, int radius) {
        // The copy is mutable and ARGB_8888, so both blur routines can work on it and the caller's
        // bitmap stays as it was.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        try {
            return RSBlur.blur(context, bitmap, radius);
        } catch (Throwable e) {
            return FastBlur.blur(bitmap, radius, true);
        }
    }
}
