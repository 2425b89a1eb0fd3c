// Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView: draws a red badge with a number over a
// target view, in the overlay of the target's parent, following the target when it moves. A view
// carries one badge: binding a new one takes the earlier one off. As the library's own container
// does, the badge shows over the target's place even while the target is hidden.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {

    private static final Map<View, QBadgeView> BADGES = new WeakHashMap<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private ViewGroup host;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float textSize;
    private float offsetX;
    private float offsetY;
    private int textColor = Color.WHITE;
    private final int backgroundColor = Color.parseColor("#E84E40");
    private int strokeColor;
    private float strokeWidth;
    private boolean showShadow = true;
    private final View.OnLayoutChangeListener follow = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();

    public QBadgeView(Context context) {
        super(context);
        textSize = DisplayUtil.dp2px(context, 11);
        offsetX = DisplayUtil.dp2px(context, 1);
        offsetY = DisplayUtil.dp2px(context, 1);
    }

    /** Puts this badge on the target (which must be in a layout) in place of any earlier one. */
    public Badge bindTarget(View target) {
        QBadgeView earlier = BADGES.get(target);
        if (earlier != null && earlier != this) {
            earlier.hide(false);
        }
        this.target = target;
        BADGES.put(target, this);
        if (target.getParent() instanceof ViewGroup) {
            if (target.getVisibility() == View.GONE) {
                target.setVisibility(View.INVISIBLE);
            }
            host = (ViewGroup) target.getParent();
            host.getOverlay().add(this);
            target.addOnLayoutChangeListener(follow);
            place();
        }
        return this;
    }

    private void place() {
        if (target == null) {
            return;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(target.getLeft(), target.getTop(), target.getLeft() + width, target.getTop() + height);
        invalidate();
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textSize = isDpValue ? DisplayUtil.dp2px(getContext(), size) : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        this.offsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        strokeColor = color;
        strokeWidth = isDpValue ? DisplayUtil.dp2px(getContext(), width) : width;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    /** Takes the badge off at once; there is no animation. */
    @Override
    public void hide(boolean animate) {
        if (target != null) {
            target.removeOnLayoutChangeListener(follow);
            if (BADGES.get(target) == this) {
                BADGES.remove(target);
            }
        }
        if (host != null) {
            host.getOverlay().remove(this);
        }
        target = null;
        host = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null) {
            return;
        }
        // Every number is drawn as its plain digits in this stub, 0 and negatives included, unlike
        // BadgeView, where 0 hides the badge, a negative number shows a dot with no text and,
        // outside exact mode, a number above 99 shows as "99+".
        String text = String.valueOf(number);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float padding = textSize * 0.4f;
        int badgeHeight = (int) (textHeight + padding * 2);
        int badgeWidth = (int) Math.max(paint.measureText(text) + padding * 2, badgeHeight);
        Rect bounds = new Rect();
        Gravity.apply(gravity, badgeWidth, badgeHeight, new Rect(0, 0, getWidth(), getHeight()),
                (int) offsetX, (int) offsetY, bounds, getLayoutDirection());
        RectF shape = new RectF(bounds);
        float radius = badgeHeight / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        if (showShadow) {
            paint.setShadowLayer(radius / 3, 0, radius / 6, Color.argb(64, 0, 0, 0));
        }
        canvas.drawRoundRect(shape, radius, radius, paint);
        paint.clearShadowLayer();
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(shape, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, shape.centerX(), shape.centerY() - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
