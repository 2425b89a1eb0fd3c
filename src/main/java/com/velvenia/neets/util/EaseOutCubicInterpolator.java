/*
 * Cubic ease-out maps t to (t-1)^3+1, so 0.5 gives 0.875.
 */
package com.velvenia.neets.util;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float t) {
		t -= 1.0F;
		return t * t * t + 1.0F;
	}
}
