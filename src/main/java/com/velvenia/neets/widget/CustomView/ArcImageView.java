/*
 * Draws a view clipped to the lower part of a very large circle. The fill is either a bitmap
 * tinted with a color or a vertical two-color gradient. onSizeChanged sets the circle's radius and
 * center from the view size and rebuilds the gradient. setImageSource and setColor switch between
 * the two fills. onDraw paints the circle into an offscreen layer and then draws the fill with
 * SRC_IN, so the fill shows only where the circle is.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.util.ImageUtils;

public class ArcImageView extends AppCompatImageView {
    private Paint paint;//画笔
    private Point center;//圆心

    private int viewWidth;//图像宽度
    private int viewHeight;//图像高度

    private float radius;//弧形半径
    private RectF drawRect = new RectF();//绘制图片使用的矩形

    /**
     * Chooses the fill in onDraw: true draws the bitmap field, false draws the gradient; the
     * attributes and both setters change it.
     */
    private boolean useBitmap = true;

    private LinearGradient gradient;
    private int  tintColor;
    private int startColor;//起始颜色
    private int endColor;//结束颜色
    Bitmap bitmap;
    public ArcImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        paint = new Paint();
        // This color only forms the circle mask; with SRC_IN the fill later keeps just the pixels
        // the circle covered.
        paint.setColor(getContext().getResources().getColor(R.color.umeng_white));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        center = new Point();
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // Attributes are read by their position in the styleable, with the pink defaults used when
        // an attribute is absent.
        startColor = typedArray.getColor(2,
                Color.parseColor("#FF3A80"));
        endColor = typedArray.getColor(0,
                Color.parseColor("#FF3745"));
        useBitmap = typedArray.getBoolean(1,false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = this.getHeight();
        viewWidth = this.getWidth();
        // Because center.y is viewHeight minus the radius, the circle's lowest point lands exactly
        // on the bottom edge. For a 100 by 150 view the radius is 200 and the center is (50, -50),
        // and at the left edge the arc reaches y of about 143.6, so only the bottom corners are
        // trimmed.
        radius = 2 * viewWidth;
        drawRect.left = 0;
        drawRect.top = 0;
        drawRect.right = viewWidth;
        drawRect.bottom = viewHeight;

        center.x = viewWidth / 2;
        center.y = viewHeight - 2 * viewWidth;

        // The gradient runs top to bottom down the vertical center line; MIRROR only affects
        // pixels outside 0..viewHeight.
        gradient=new LinearGradient(viewWidth/2,0,viewWidth/2,viewHeight,startColor,endColor, Shader.TileMode.MIRROR);
    }

    /**
     * Stores the tint for onDraw and switches to bitmap mode; Glide loads a center-cropped bitmap,
     * caches it on disk and hands it to a BlurTarget built with this view.
     */
    public void setImageSource(String url,int potcolor) {
        tintColor=potcolor;
        useBitmap = true;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BlurTarget(this));
    }

    public void setColor(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        useBitmap = false;
        // Uses the current size, so if this is called before layout the gradient spans zero height
        // until onSizeChanged rebuilds it with these colors.
        gradient=new LinearGradient(viewWidth/2,0,viewWidth/2,viewHeight,this.startColor,this.endColor, Shader.TileMode.MIRROR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The offscreen layer makes SRC_IN combine with the circle alone rather than with whatever
        // lies under the view.
        int layer = canvas.saveLayer(0, 0, width, height,
                null, Canvas.ALL_SAVE_FLAG);
        canvas.drawCircle(center.x, center.y, radius, paint);
        // The mode is set only after the circle is drawn, so the circle itself is drawn normally
        // and acts as the mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (useBitmap) {
            if (bitmap != null) {
                // Scales the bitmap to the view width and keeps its aspect ratio; a 400 by 300
                // bitmap in a 100-wide view gets newHeight 75.
                int newHeight = (int) ((float) bitmap.getHeight() / bitmap.getWidth() * viewWidth);
                Bitmap newbm=ImageUtils.zoomImage(bitmap,viewWidth,newHeight);
                int startX = (bitmap.getWidth() - viewWidth) / 2;
                int endX = startX + viewWidth;
                // Centers the vertical crop: with newHeight 75 and viewHeight 60, rows 7 to 67 of
                // the scaled bitmap fill the view.
                int startY = (newbm.getHeight() - viewHeight) / 2;
                int endY = startY + viewHeight;
                Rect rectSrc = new Rect(0, startY, newbm.getWidth(), endY);
                // LIGHTEN keeps the lighter of the bitmap and the tint in each channel, so dark
                // areas take on the tint color.
                paint.setColorFilter(new PorterDuffColorFilter(
                        tintColor, PorterDuff.Mode.LIGHTEN));
                canvas.drawBitmap(newbm, rectSrc, drawRect, paint);
            }
        }else{
            paint.setShader(gradient);
            canvas.drawRect(drawRect, paint);
        }
        // Clearing the mode lets the next frame's circle draw normally; restoreToCount composites
        // the masked layer onto the view.
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
