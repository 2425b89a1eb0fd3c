package com.velvenia.neets.module.detail.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shared static state for the height animation; only one animation can be tracked at a time.
 */
public class DragViewHelper {
    static int dragHeight = 0;
    /**
     * A new animation overwrites this start time, which makes any running loop stop.
     */
    static long animStartTime = 0 ;

    // Shrinks the target view's height to zero over 500 ms on a background thread
    public static void resetEmptyView(RecyclerView recyclerView, final int originHeight, View target) {
        // The loop runs off the main thread and posts each view change back through the
        // RecyclerView.
        new Thread(new HeightAnimationTask(originHeight,recyclerView, target)).start();
    }
}
