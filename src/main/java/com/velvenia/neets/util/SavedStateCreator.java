/*
 * Rebuilds LazyViewPager.SavedState objects from a Parcel with the given class loader, and makes
 * arrays of them sized as requested.
 */
package com.velvenia.neets.util;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<LazyViewPager.SavedState> {
	@Override
	public LazyViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
		return new LazyViewPager.SavedState(in, loader);
	}

	@Override
	public LazyViewPager.SavedState[] newArray(int size) {
		return new LazyViewPager.SavedState[size];
	}
}
