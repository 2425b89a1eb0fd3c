/*
 * Builds a full-window dimming overlay with one clear hole over a target view, plus an optional
 * child view placed beside the hole. The Builder writes every field of a single GuideView. show()
 * reads the target's position in the window, computes the hole, lays the custom view out against
 * it and attaches the overlay to the decor view. dispatchDraw then paints the dim layer, cuts the
 * hole and draws the child on top. hide() detaches the overlay, so show() can run again.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Guide overlay over the whole window: it darkens everything except a hole around the target view
 * and shows a custom view (usually a hint image) beside the hole. A tap anywhere closes it after
 * the optional callback.
 */
public class GuideView extends RelativeLayout {
    private final Activity activity;
    private View targetView;
    private View customGuideView;
    private Direction direction;
    private MyShape myShape = MyShape.RECTANGULAR;
    /**
     * Serves as the circle radius for CIRCULAR and the corner radius for the rectangle, and is
     * unused for ELLIPSE; at 0 the rectangle has square corners.
     */
    private int radius;
    private int offsetX, offsetY;
    /**
     * Pixels taken off the target's top, bottom, left and right edges to size the hole.
     */
    private int gvTop, gvBottom, gvLeft, gvRight;
    private int bgColor = 0xcc000000;
    OnClickCallback onClickCallback;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();

    GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        // CLEAR makes each shape drawn with this paint erase pixels to transparent instead of
        // painting them, which is how the hole is cut.
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new GuideViewClickListener(this, true));
    }

    /**
     * Adds the guide over the activity's content, around the target's place on screen.
     */
    public void show() {
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        // The hole is the target's window rectangle shrunk by the four gv values. For example, a
        // 300x80 target at (100, 200) with top and bottom 10 and left and right 20 gives (120,
        // 210, 380, 270); negative values grow the hole instead.
        hole.set(location[0] + gvLeft, location[1] + gvTop,
                location[0] + targetView.getWidth() - gvRight, location[1] + targetView.getHeight() - gvBottom);
        // Removing the old children first lets show() run again without adding the custom view
        // twice, since adding a view that still has a parent throws.
        if (customGuideView != null) {
            removeAllViews();
            addView(customGuideView, placeGuide());
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Puts the custom view against the side of the hole that the direction names, moved by the
     * offsets.
     */
    private RelativeLayout.LayoutParams placeGuide() {
        // The view must be measured here so its size is known when placing it left of or above the
        // hole; UNSPECIFIED yields the size it wants, with no limit.
        customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int width = customGuideView.getMeasuredWidth();
        int height = customGuideView.getMeasuredHeight();
        float left = hole.left;
        float top = hole.top;
        if (direction != null) {
            // The case numbers come from GuideViewSwitchMapHolder's table, indexed by the
            // direction's ordinal. Cases 1 to 4 put the view fully above, left of, below or right
            // of the hole, and cases 5 to 8 put it at a corner. For example, with a 200x100 view
            // and a hole whose top-left is (120, 210), case 1 gives (120, 110) and case 2 gives
            // (-80, 210).
            switch (GuideViewSwitchMapHolder.$SwitchMap$com$velvenia$neets$widget$GuideView$Direction[direction.ordinal()]) {
                case 1:
                    top = hole.top - height;
                    break;
                case 2:
                    left = hole.left - width;
                    break;
                case 3:
                    top = hole.bottom;
                    break;
                case 4:
                    left = hole.right;
                    break;
                case 5:
                    left = hole.left - width;
                    top = hole.top - height;
                    break;
                case 6:
                    left = hole.left - width;
                    top = hole.bottom;
                    break;
                case 7:
                    left = hole.right;
                    top = hole.top - height;
                    break;
                case 8:
                    left = hole.right;
                    top = hole.bottom;
                    break;
                default:
                    break;
            }
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) left + offsetX;
        params.topMargin = (int) top + offsetY;
        return params;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dim colour and the hole go into an offscreen layer so that CLEAR erases only that
        // colour; drawn straight on the canvas, it would also erase what lies beneath the overlay.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(bgColor);
        switch (GuideViewSwitchMapHolder.$SwitchMap$com$velvenia$neets$widget$GuideView$MyShape[myShape.ordinal()]) {
            case 1:
                canvas.drawCircle(hole.centerX(), hole.centerY(), radius, holePaint);
                break;
            case 2:
                canvas.drawOval(hole, holePaint);
                break;
            default:
                canvas.drawRoundRect(hole, radius, radius, holePaint);
                break;
        }
        // The children are drawn after the layer is merged, so the custom view sits on top of the
        // dim colour and is not cleared by the hole.
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }

    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    public enum MyShape {
        CIRCULAR, ELLIPSE, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * Every setter writes straight into the one GuideView made at construction, and nothing is
     * checked. build() returns that same instance, so setters called after build() still change
     * it; a target view must be set before show().
     */
    public static class Builder {
        private final GuideView guideView;

        private Builder(Activity activity) {
            guideView = new GuideView(activity);
        }

        public static Builder newInstance(Activity activity) {
            return new Builder(activity);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.myShape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public Builder setGvoffset(int top, int bottom, int left, int right) {
            guideView.gvTop = top;
            guideView.gvBottom = bottom;
            guideView.gvLeft = left;
            guideView.gvRight = right;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
