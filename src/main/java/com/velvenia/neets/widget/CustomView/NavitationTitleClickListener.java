package com.velvenia.neets.widget.CustomView;

import android.view.View;

/**
 * On a title tap, switches NavitationLayout's ViewPager to the fixed position with the stored
 * smoothScroll flag, then hands the view to onTitleClickListener when one is set.
 */
class NavitationTitleClickListener implements View.OnClickListener {
    final NavitationLayout layout;
    final int position;
    final boolean smoothScroll;

    NavitationTitleClickListener(NavitationLayout layout, int position, boolean smoothScroll) {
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
