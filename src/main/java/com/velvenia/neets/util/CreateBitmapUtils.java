/*
 * Screen density lookup, and rendering a view to an image file. getViewDrawingCacheBitmap measures
 * the view at a fixed width and a free height, lays it out at that size, draws it onto a white
 * ARGB_8888 bitmap, and saves it through ImageUtils.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 把界面生成图片，及屏幕密度查询。
 */
public class CreateBitmapUtils {

    /** 屏幕密度 dpi，如 320、480。 */
    public static int getScreenDensityDpi(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * 按 view 当前的内容重新测量、布局后画成白底图片，以 JPEG 存到 path，并返回该图片。
     * 还没布局过的 view 以屏幕宽度测量。
     */
    public static Bitmap getViewDrawingCacheBitmap(View view, String path) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // At least 1, because Bitmap.createBitmap rejects a zero height.
        int height = Math.max(1, view.getMeasuredHeight());
        // Keeps the view's current left and top but resizes the live view itself, not a copy.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        ImageUtils.saveBitmap(path, bitmap);
        return bitmap;
    }
}
