/*
 * Opens MoreVideoSeriesActivity for a result, copying the fragment's total, video id and name,
 * audit flag, recently-watched number and sub type into intent extras.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.view.View;

class MoreVideoClickListener implements View.OnClickListener{



	final ItemSeriesListFragment fragment;

	MoreVideoClickListener(ItemSeriesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), MoreVideoSeriesActivity.class);
		intent.putExtra("Total", fragment.total);
		intent.putExtra("VideoId", fragment.videoId);
		intent.putExtra("VideoName",fragment.videoName);
		intent.putExtra("isAudit",fragment.isAudit);
		intent.putExtra("recentlyNum", fragment.recentlySeriesNum);
		intent.putExtra("subType", fragment.subType);
		// Started from the fragment, so the result with request code 5 returns to the fragment
		// rather than its activity.
		fragment.startActivityForResult(intent, 5);
	}
}
