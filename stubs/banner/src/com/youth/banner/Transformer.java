// Stand-in for banner's com.youth.banner.Transformer: page animations for Banner's
// setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {

    /**
     * The page leaving to the left slides away as usual; the page coming in from the right stays
     * in place, growing from 75% and fading in beneath it.
     */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        if (position <= 0 || position >= 1) {
            page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };
}
