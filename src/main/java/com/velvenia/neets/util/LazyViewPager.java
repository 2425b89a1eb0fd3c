/*
 * Keeps the page index across a save and restore of view state, and leaves paging and page caching
 * to ViewPager. onSaveInstanceState wraps ViewPager's own state in a SavedState together with
 * getCurrentItem(). onRestoreInstanceState unwraps it, restores ViewPager's part, and then jumps
 * to the saved page if the current adapter still has it.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览用的 ViewPager：翻页、缓存相邻页都交给 ViewPager，自己只保存/恢复当前页。
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = getCurrentItem();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable goes to ViewPager unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // The page moves only if an adapter is set and the saved index is below its count, so a
        // saved 5 with 3 pages skips the jump; false makes the jump without the scroll animation.
        if (getAdapter() != null && saved.position < getAdapter().getCount()) {
            setCurrentItem(saved.position, false);
        }
    }

    /** 一页的记录：页对象与它的位置，按位置排序见 ItemPositionComparator。 */
    static class ItemInfo {
        Object object;
        int position;
    }

    /** 只关心部分回调时继承此类。 */
    public static class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    }

    /** 保存的当前页。 */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());
        int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            // position is read after the superclass part, in the same order writeToParcel writes
            // it; changing one order without the other misreads the parcel.
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }
    }
}
