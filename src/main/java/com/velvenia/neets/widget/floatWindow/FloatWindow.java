/*
 * The Builder only collects raw settings, and build() turns them into the single static instance.
 * The private constructor converts each ratio into pixels and writes them into one LayoutParams
 * object. That params object is then shared by show and hide, which add and remove the view, by
 * the touch handler, by the edge-slide animation and by getX and getY. Moving the window only
 * means changing params.x and params.y and, while it is shown, pushing them to the WindowManager.
 */
package com.velvenia.neets.widget.floatWindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * One floating window over the app's screens (the debug statistics window). Built once through
 * with(context)...build(), shown with get().show() and removed with destroy(). Sizes and positions
 * are fractions of the screen's width (type 0) or height (type 1). With move type 3 (slide) the
 * user drags it, and on release it slides to the nearer side edge.
 */
public class FloatWindow implements View.OnTouchListener {
    /**
     * A type picks which screen dimension a ratio multiplies. size() treats HEIGHT as height and
     * every other value as width.
     */
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    /**
     * Only this move type installs the touch listener; with any other value the window stays where
     * it was placed.
     */
    public static final int MOVE_SLIDE = 3;

    /**
     * destroy() is the only path that both hides the window and clears this reference.
     */
    private static FloatWindow instance;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final View view;
    private final Builder builder;
    /**
     * The screen width is read once at construction, so the clamp and the edge test keep using
     * that width afterwards.
     */
    private final int screenWidth;
    private boolean showing;
    /**
     * These hold the pointer's raw position and the window's position at touch-down, so each move
     * is applied as an offset from where the drag began.
     */
    private float downRawX, downRawY;
    private int downX, downY;

    private FloatWindow(Builder builder) {
        this.builder = builder;
        this.view = builder.view;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // From API 26 on, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input still goes to the app's screen underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = builder.size(metrics, builder.widthType, builder.widthRatio);
        params.height = builder.size(metrics, builder.heightType, builder.heightRatio);
        // The clamp keeps the window's right side on screen. For example, on a screen 1080 wide
        // with widthRatio 0.2 and xRatio 0.9, the width is 216 and x would be 972, so it is
        // clamped to 864.
        params.x = Math.min(builder.size(metrics, builder.xType, builder.xRatio), screenWidth - params.width);
        params.y = builder.size(metrics, builder.yType, builder.yRatio);
        if (builder.moveType == MOVE_SLIDE) {
            view.setOnTouchListener(this);
        }
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    /**
     * The showing flag keeps the same view from being added to the WindowManager twice.
     */
    public void show() {
        if (!showing) {
            windowManager.addView(view, params);
            showing = true;
        }
    }

    public void hide() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public int getX() {
        return params.x;
    }

    public int getY() {
        return params.y;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a drag that starts at raw x 100 with the window at 50 and moves to
                // raw x 160 places the window at x 110.
                moveTo(downX + (int) (event.getRawX() - downRawX), downY + (int) (event.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to an edge just like a release, so the window never
                // stays partly dragged.
                slideToEdge();
                return true;
            default:
                return false;
        }
    }

    /**
     * While the window is hidden, only params change; the new position takes effect at the next
     * show, because addView uses the same params.
     */
    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (showing) {
            windowManager.updateViewLayout(view, params);
        }
    }

    private void slideToEdge() {
        // A negative width means WRAP_CONTENT, so the view's measured width is used instead.
        int width = params.width < 0 ? view.getWidth() : params.width;
        // The window goes to whichever side its centre is nearer. On a screen 1080 wide with width
        // 200, x 300 has its centre at 400, below 540, so the target is 0; x 500 has its centre at
        // 600, so the target is 880.
        int edge = params.x + width / 2 < screenWidth / 2 ? 0 : screenWidth - width;
        ValueAnimator animator = ValueAnimator.ofInt(params.x, edge);
        // If setMoveStyle was never called, duration stays 0.
        animator.setDuration(builder.duration);
        if (builder.interpolator != null) {
            animator.setInterpolator(builder.interpolator);
        }
        // Each animation frame moves only x and keeps the current y.
        animator.addUpdateListener(animation -> moveTo((int) animation.getAnimatedValue(), params.y));
        animator.start();
    }

    public static class Builder {
        final Context context;
        View view;
        int widthType, heightType, xType, yType;
        /**
         * A ratio of -1 means wrap content for width and height. The x and y ratios default to 0,
         * which puts the window at the top-left.
         */
        float widthRatio = -1, heightRatio = -1, xRatio, yRatio;
        int moveType;
        boolean filter;
        long duration;
        TimeInterpolator interpolator;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /**
         * true: the window stays over every screen of the app, being a window of the application
         * rather than of one activity.
         */
        public Builder setFilter(boolean filter) {
            this.filter = filter;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** Makes the window; it replaces the one get() returned before. */
        public void build() {
            instance = new FloatWindow(this);
        }

        /** A fraction of the screen's width or height in pixels; no fraction means wrap content. */
        int size(DisplayMetrics metrics, int screenType, float ratio) {
            if (ratio < 0) {
                return WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // The product is cast to int, which drops the fraction; for example, 0.3 of 1080 gives
            // 324.
            return (int) ((screenType == HEIGHT ? metrics.heightPixels : metrics.widthPixels) * ratio);
        }
    }
}
