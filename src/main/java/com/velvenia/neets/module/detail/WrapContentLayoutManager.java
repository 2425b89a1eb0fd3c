package com.velvenia.neets.module.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Linear layout manager whose items fill the width and wrap their content in height.
 */

class WrapContentLayoutManager extends LinearLayoutManager{


	/**
	 * Held reference only; layout behaviour does not use it.
	 */
	final ItemSeriesListFragment fragment;

	WrapContentLayoutManager(ItemSeriesListFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		// Default params for children without their own: full width, and height set by content,
		// for example a 60px row stays 60px.
		return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
		);

	}
}
