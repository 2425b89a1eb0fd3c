package com.velvenia.neets.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a round knob at the right when opened. A tap asks the state
 * listener to toggle, which by default switches at once, and only then runs the click listener, so
 * the click listener reads the new state from isOpened().
 */
public class SwitchView extends View {
    private static final int COLOR_ON = 0xFFFF5A6E;
    private static final int COLOR_OFF = 0xFFD5D5D5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    /**
     * The default listener accepts every toggle.
     */
    private OnStateChangedListener listener = new SwitchStateListener(this);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps reach performClick.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Sets the state without asking the listener.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /**
     * Moves the switch to the given state; the state listener calls this once it accepts a toggle.
     */
    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    /**
     * A null listener restores the default one, which accepts every toggle.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener == null ? new SwitchStateListener(this) : listener;
    }

    @Override
    public boolean performClick() {
        // The listener is asked for the opposite state; one that declines leaves opened unchanged.
        if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // This must stay after the toggle, so the click listener sees the new state.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp, e.g. 144 x 84 px at density 3; resolveSize lets exact or
        // smaller parent specs win.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // A corner of half the height makes both ends of the track semicircles.
        float corner = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, corner, corner, paint);
        // The paint is shared, so its colour is set again before each shape.
        paint.setColor(0xFFFFFFFF);
        // The knob's centre sits one corner radius in from the edge it rests against.
        float knobX = opened ? getWidth() - corner : corner;
        // The knob's radius is the corner less height/14, e.g. height 84 gives 42 - 6 = 36,
        // leaving a 6 px rim of track.
        canvas.drawCircle(knobX, corner, corner - height / 14, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
