// Stand-in for banner's com.youth.banner.BannerConfig: the values that Banner's setBannerStyle and
// setIndicatorGravity take (callers also pass 1 and 6 as literals).
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots, one per page, the current one filled. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
