package com.obvaro.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

class DisplayUtil {

    /**
     * Rounds to the nearest pixel. For example, 3 dip at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the view is shown and at least half of its area is on screen.
     */
    static boolean isWellShown(View view) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // Multiplied as longs so large views cannot overflow int. Twice the visible area at least
        // the full area means half or more is on screen.
        return 2L * rect.width() * rect.height() >= (long) view.getWidth() * view.getHeight();
    }
}
