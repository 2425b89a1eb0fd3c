// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils: turns the
// activity of a player between portrait and landscape when the full-screen button is pressed,
// unless turning is switched off (as while the player's screen is locked).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class OrientationUtils {

    private final Activity activity;
    private boolean enable = true;

    /**
     * This stub does not follow the device's sensor. GSYVideoPlayer also turns the screen as the
     * device rotates.
     */
    public OrientationUtils(Activity activity, GSYVideoView videoView) {
        this.activity = activity;
    }

    /** Turns to landscape from portrait, and back. */
    public void resolveByClick() {
        if (!enable) {
            return;
        }
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
