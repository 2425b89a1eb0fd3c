// Stand-in for BadgeView's q.rorbin.badgeview.Badge: a number badge bound to a view (see
// QBadgeView), set up with chained calls.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int badgeNumber);

    /** Where on the target the badge sits, a Gravity value such as Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    /** The distance from the target's edges that the gravity names. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    /** A border around the badge. */
    Badge stroke(int color, float width, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    /** Takes the badge off its target. */
    void hide(boolean animate);
}
