/*
 * Orders LazyViewPager.ItemInfo entries by ascending position, using the difference of positions.
 */
package com.velvenia.neets.util;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator<LazyViewPager.ItemInfo> {
    @Override
    public int compare(LazyViewPager.ItemInfo lhs, LazyViewPager.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
