package com.velvenia.neets.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that tells its callback when a view is tapped twice in quick succession.
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    /** The longest time between the two taps, in ms. */
    private static final long DOUBLE_TIME = 300;

    private final DoubleClickCallback callback;
    private long lastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            // A lastDownTime of 0 means no first tap is pending. Downs at 1000 and 1250 ms are 250
            // ms apart, which is under 300, so they count as a double tap.
            if (lastDownTime != 0 && now - lastDownTime < DOUBLE_TIME) {
                // Clearing it makes a third quick tap start a new pair instead of firing again.
                lastDownTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastDownTime = now;
            }
        }
        // Every event is consumed, so the view's own click and long-press listeners never run.
        return true;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
