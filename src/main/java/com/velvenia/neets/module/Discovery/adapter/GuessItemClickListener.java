/*
 * Opens the video detail screen for a tapped 'guess' recommendation, then has the adapter report
 * the tap through guessEvent with the item's id, its title and the list position captured when the
 * listener was built.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class GuessItemClickListener implements View.OnClickListener{
    final GuessItemAdapter adapter;
    final RecommendItem.ListBean bean;
    final int position;

    GuessItemClickListener(GuessItemAdapter adapter, RecommendItem.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(adapter.context, bean.getId(), bean.getTitle());
        adapter.guessEvent(bean.getId(), bean.getTitle(),position);
    }
}
