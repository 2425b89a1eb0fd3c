/*
 * Draws the image's bitmap as a circle inside a shadowed border ring. onMeasure() stores the inner
 * size (total size minus the border on each side). onDraw() uses that inner width and borderWidth
 * to centre both circles, drawing the border circle first and then the bitmap circle on top.
 * super.onDraw() is not called, so nothing is drawn unless the drawable is a BitmapDrawable.
 */
package com.velvenia.neets.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class MyCircularImageView extends AppCompatImageView {
    private Paint borderPaint;
    private Paint bitmapPaint;
    /**
     * Defaults to 4 px; setBorderWidth() only invalidates, so innerWidth keeps its old value until
     * the next measure.
     */
    private int borderWidth = 4;
    private BitmapShader shader;
    private Bitmap bitmap;
    private int innerWidth, innerHeight;

    public MyCircularImageView(Context context) {
        super(context);
        initPaints();
    }

    public MyCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MyCircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        borderPaint = new Paint();
        setBorderColor(Color.WHITE);
        borderPaint.setAntiAlias(true);
        // Shadow layers on shapes are not rendered by hardware acceleration on many Android
        // versions, so the view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.GRAY);

    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        this.invalidate();
    }

    public void setBorderColor(int borderColor) {
        if (borderPaint != null)
            borderPaint.setColor(borderColor);
        this.invalidate();
    }

    private void loadBitmap() {
        // For a non-bitmap drawable, the bitmap field keeps whatever was loaded before.
        if (!(this.getDrawable() instanceof BitmapDrawable))
            return;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) this.getDrawable();

        if (bitmapDrawable != null)
            bitmap = bitmapDrawable.getBitmap();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // load the bitmap
        loadBitmap();

        // init shader
        if (bitmap != null) {
            // A new scaled copy is made on every draw, stretched to the full canvas; CLAMP repeats
            // edge pixels if sampling falls outside it.
            shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, canvas
                    .getWidth(), canvas.getHeight(), false),
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);

            // For example, width 100 and border 4 give innerWidth 92 and a centre of 46, drawn at
            // (50, 50). The border circle then has radius 46 and the bitmap circle radius 42,
            // leaving a 4 px ring. Only innerWidth is used, so the centre assumes a square view.
            int circleCenter = innerWidth / 2;

            // shadowed border circle first, then the bitmap circle on top
            canvas.drawCircle(circleCenter + borderWidth,
                    circleCenter + borderWidth, circleCenter + borderWidth - 4.0f,
                    borderPaint);
            canvas.drawCircle(circleCenter + borderWidth,
                    circleCenter + borderWidth, circleCenter - 4.0f, bitmapPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec, widthMeasureSpec);
        innerWidth = width - borderWidth * 2;
        innerHeight = height - borderWidth * 2;
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {

            // When the size is not exact, this reuses the width from the previous pass,
            // which is only the border on the first measure.
            result = innerWidth + borderWidth * 2;
        }
        return result;
    }

    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpecHeight);
        int specSize = MeasureSpec.getSize(measureSpecHeight);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Reuses the height from the previous pass, less the 2 px added below, so it holds.
            result = innerHeight + borderWidth * 2 - 2;
        }
        // The height is always 2 px more than the spec or stored value: EXACTLY 100 gives 102, and
        // a later non-exact pass gives 94 + 8 - 2 + 2 = 102 again.
        return result + 2;
    }
}
