/*
 * Draws a strip filled with fillColor whose width follows the view, capped by a dark circle, with
 * the text drawn one character per line in white. Once the width reaches half the height, the
 * circle is centered on the right edge with a radius of half the height, and the label is always
 * drawn. Below that, the circle's radius is derived from the width and height, and the label
 * appears only when showText is set. The attributes supply the fill color, the text flag and a
 * dimension. super.onDraw runs last, so any ImageView drawable is painted over the shapes.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.velvenia.neets.R;
import com.velvenia.neets.util.CreateBitmapUtils;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.Logger;

/**
 * 描述:拖动控件
 */

public class DragView extends AppCompatImageView {

    // 贝塞尔曲线近似圆弧时的控制点系数
    private final float bezierKappa = 0.55191505f;
    Path path;
    private int dimension=0;
    private int fillColor;//填充背景色
    private Paint paint;
    private int radius = 0;
    private String text="查看更多";
    private boolean showText=false;
    public DragView(Context context) {
        this(context,null);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragView);
          // Attributes are read by position: 0 is the fill color (white by default), 1 is showText
          // and 2 is the dimension.
          dimension = typedArray.getDimensionPixelSize(2, 0);
          fillColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        showText=typedArray.getBoolean(1,false);
        paint = new Paint();
        paint.setAntiAlias(true);
        dimension= DimenUtil.dip2px(context,dimension);
        path=new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the sagitta formula: a circle centered at (radius, height/2) touches x=0 and passes
        // through the right corners. For width 20 and height 100 this gives 10 + 10000/160, which
        // is 72 in integer math, and the zero-width guard avoids dividing by zero.
        radius=getWidth()==0?0:getWidth()/2+(getHeight()*getHeight()/(getWidth()*8));
        Logger.d("DragView","radio=="+radius);
        // The filter adds anti-aliasing and bitmap filtering to every paint drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        Logger.d("DragView","width=="+getWidth());
        Logger.d("DragView","height=="+getHeight());
        // The width follows the drag, so the rectangle is built afresh on every draw.
        path.reset();
        path.moveTo(0,0);
        path.lineTo(0,getHeight());
        path.lineTo(getWidth(),getHeight());
        path.lineTo(getWidth(),0);
        path.close();
        canvas.drawPath(path,paint);
        paint.setColor(Color.parseColor("#333333"));
        // The switch happens when the width reaches half the height, for example 50 for a height
        // of 100. From then on, the circle's left half forms a full-height semicircular cap on the
        // right edge.
        if(getWidth()>=getHeight()/2){
            canvas.drawCircle(getWidth(),getHeight()/2,getHeight()/2,paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1f);
            Context context = getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // A density of 320 dpi gets 20 px text; other densities, and contexts that are not
                // an Activity, get 30 px.
                int poxy = CreateBitmapUtils.getScreenDensityDpi(activity);
                if (poxy == 320) {
                    paint.setTextSize(20f);
                } else {
                    paint.setTextSize(30f);
                }
            }else{
                paint.setTextSize(30f);
            }
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setColor(Color.parseColor("#ffffff"));
            // With right alignment, each character's right edge sits 40 pixels in from the view's
            // right edge.
            paint.setTextAlign(Paint.Align.RIGHT);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int mTextHeight = fm.bottom - fm.top;
            for (int i=0;i < text.length();i++){
                String str = text.substring(i,i+1);
                // Each character's baseline is one text height below the previous one. For height
                // 200, text height 35 and fm.bottom 8, the four baselines are 57, 92, 127 and 162.
                canvas.drawText(str, getWidth()-40, getHeight()/2 - mTextHeight - fm.bottom + i*mTextHeight,paint );
            }
        }else{
            canvas.drawCircle(radius,getHeight()/2,radius,paint);
            // In this narrow state the label is drawn only when the showText attribute is set.
            if(showText){
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(1f);
                Context context = getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    int poxy = CreateBitmapUtils.getScreenDensityDpi(activity);
                    if (poxy == 320) {
                        paint.setTextSize(20f);
                    } else {
                        paint.setTextSize(30f);
                    }
                }else{
                    paint.setTextSize(30f);
                }
                paint.setTypeface(Typeface.MONOSPACE);
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setTextAlign(Paint.Align.RIGHT);
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                int mTextHeight = fm.bottom - fm.top;
                for (int i=0;i < text.length();i++){
                    String str = text.substring(i,i+1);
                    canvas.drawText(str, getWidth()-40, getHeight()/2 - mTextHeight - fm.bottom + i*mTextHeight,paint );
                }
            }
        }
        // Runs after the custom shapes, so a drawable set on the ImageView is painted on top of
        // them.
        super.onDraw(canvas);
    }
}
