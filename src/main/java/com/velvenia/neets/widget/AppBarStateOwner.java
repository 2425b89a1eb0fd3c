package com.velvenia.neets.widget;

import android.support.design.widget.AppBarLayout;

import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;

/**
 * Keeps the latest collapse state of an app bar in host.appBarState, for a screen that reads it
 * when the user scrolls or taps.
 */
public class AppBarStateOwner {
    /**
     * Package-private so the watcher in this package can write host.appBarState. The state reads
     * IDLE until the first offset change.
     */
    final Host host = new Host();

    /**
     * Holder of the state that the watcher writes.
     */
    public static class Host {
        public AppBarStateChangeListener.State appBarState = AppBarStateChangeListener.State.IDLE;
    }

    public void watch(AppBarLayout appBarLayout) {
        // Each call adds another watcher. Calling it twice on one bar makes two watchers.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateWatcher(this));
    }
}
