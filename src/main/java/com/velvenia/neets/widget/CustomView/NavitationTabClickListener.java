/*
 * Sends NavitationLayout's ViewPager to the tab index given at construction, using the stored
 * smoothScroll flag, then passes the tapped view to onTitleClickListener if set.
 */
package com.velvenia.neets.widget.CustomView;

import android.view.View;

class NavitationTabClickListener implements View.OnClickListener {
    final NavitationLayout layout;
    final int position;
    final boolean smoothScroll;

    NavitationTabClickListener(NavitationLayout layout, int position, boolean smoothScroll) {
        this.layout = layout;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onClick(View v) {
        layout.viewPager.setCurrentItem(position, smoothScroll);
        if (layout.onTitleClickListener != null) {
            layout.onTitleClickListener.onTitleClick(v);
        }
    }
}
