/*
 * Draws a bitmap stretched over the whole view and then a white shape whose top edge is a
 * quadratic curve, so the image's bottom looks cut by an arc. onMeasure fixes the width and
 * height, using either the exact spec or the screen width and half the screen height. It also sets
 * the curve depth to one fifth of the height. The bitmap comes from the overridden setters or from
 * the inflated drawable, and each setter triggers a redraw.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 描述:弧形控件,默认宽为屏幕宽度,高为屏幕高度的一半
 */

public class ArcView extends AppCompatImageView {
    /**
     * Measured width and height, seeded from the display metrics in the constructor and replaced
     * in onMeasure.
     */
    private int screenWidth, viewHeight;
    private int measuredWidth;
    private Paint paint;
    private Path path;
    /**
     * Distance above the bottom edge at which the curve's ends sit; it is derived in onMeasure.
     */
    private int waveHeight;
    private Rect srcRect, dstRect;
    private Bitmap bitmap;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an EXACTLY spec is used; AT_MOST and UNSPECIFIED fall back to the display size
        // whatever limit the parent gives.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            screenWidth = widthSpecSize;
        } else {
            screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSpecSize;
        } else {
            viewHeight = getContext().getResources().getDisplayMetrics().heightPixels / 2;
        }
        measuredWidth = screenWidth;
        setMeasuredDimension(measuredWidth, viewHeight);
        waveHeight = viewHeight / 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap != null) {
            // The whole bitmap is scaled into the view rectangle, so its aspect ratio is not kept.
            srcRect = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            dstRect = new Rect(0, 0, screenWidth, viewHeight);
            canvas.drawBitmap(this.bitmap, srcRect, dstRect, paint);
        }
        // The path is reset so every draw builds the curve afresh.
        path.reset();
        path.moveTo(0, viewHeight - waveHeight);
        // The control point sits as far below the bottom as the ends sit above it, so the curve's
        // midpoint touches the bottom edge. With a height of 600, the ends are at 480 and the
        // control point is at 720, and the midpoint is 0.25*480 + 0.5*720 + 0.25*480 = 600.
        path.quadTo(screenWidth / 2, viewHeight + waveHeight, screenWidth, viewHeight - waveHeight);
        // These lines run down the right side and along the bottom; the fill closes the shape back
        // to the start point.
        path.lineTo(screenWidth, viewHeight);
        path.lineTo(0, viewHeight);
        canvas.drawPath(path, paint);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        // The drawable in super is left unchanged, and onDraw does not call super, so only this
        // bitmap is shown.
        this.bitmap = bm;
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        // Decodes the resource at full size on every call.
        this.bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        // Picks up an XML image, which the constructor does not copy; a drawable of any other type
        // leaves bitmap null, so only the white arc is drawn.
        super.onFinishInflate();
        if (getDrawable() instanceof BitmapDrawable) {
            // Only a BitmapDrawable from the XML is used as the source bitmap.
            this.bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        }
    }
}
