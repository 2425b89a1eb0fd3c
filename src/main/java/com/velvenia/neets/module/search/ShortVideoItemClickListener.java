/*
 * Opens the short-video player for the clicked row. It looks the item up by position in the
 * fragment's shortVideoList and passes its source URL.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.ShortVideoBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ShortVideoItemClickListener implements OnItemClickListener {
    final ShortVideoFragment fragment;

    ShortVideoItemClickListener(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes shortVideoList directly, so that list has to stay in step with the
        // rows the list view shows.
        ShortVideoBean.ListBean bean = fragment.shortVideoList.get(position);
        IntentJump.goShortVideoPlay(fragment.getActivity(), bean.getSrcUrl());
    }
}
