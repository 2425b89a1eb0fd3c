/*
 * Copies every state the library's app bar listener reports into owner.host.appBarState, replacing
 * the previous value; it keeps nothing itself, so the host field holds the latest state.
 */
package com.velvenia.neets.widget;

import android.support.design.widget.AppBarLayout;

import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;

class AppBarStateWatcher extends AppBarStateChangeListener {
    final AppBarStateOwner owner;

    AppBarStateWatcher(final AppBarStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(final AppBarLayout appBarLayout, final State state) {
        this.owner.host.appBarState = state;
    }
}
