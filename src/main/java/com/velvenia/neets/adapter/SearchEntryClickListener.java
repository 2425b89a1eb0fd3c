/*
 * On a tap on a search entry, opens the video detail screen for the captured video. It then
 * reports a search event with the adapter's keyword, the video's id and title, and the entry's
 * 1-based rank.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchEntryClickListener implements View.OnClickListener {
    final SearchEntryAdapter adapter;
    final int position;
    final Video video;

    SearchEntryClickListener(SearchEntryAdapter searchEntryAdapter, Video video, int i) {
        this.adapter = searchEntryAdapter;
        this.video = video;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(this.adapter.context, this.video.getId(), this.video.getTitle());
        // The rank is 1-based, so position 0 is sent as "1".
        BuriedPointEventUtils.sendEventSearchCompreEntry(this.adapter.keyWord, this.video.getId(), this.video.getTitle(), "" + (this.position + 1));
    }
}
