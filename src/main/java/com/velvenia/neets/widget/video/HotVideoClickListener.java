/*
 * Handles a tap on a hot-list card: it notifies VideoScrollView's static item listener if one is
 * set, then logs an event through the owner's dramaEvent.
 */
package com.velvenia.neets.widget.video;

import android.view.View;

import com.velvenia.neets.model.result.HotListBean;

class HotVideoClickListener implements View.OnClickListener {
    final   VideoScrollView owner;
    final   HotListBean bean;
    final   int position;

    HotVideoClickListener(VideoScrollView videoScrollView, HotListBean hotListBean, int i) {
        owner = videoScrollView;
        bean = hotListBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (owner.itemClickListener!= null) {
            owner.itemClickListener.clickListener(bean.getId(), position);
        }
        // position holds the flag the whole list was built with in setHotVideoList, not the card's
        // index, so flag 1 picks the first area label for every card.
        if (position == 1) {
            owner.dramaEvent(bean.getTitle(), bean.getId(), "我收藏的清单");
        }else{
            owner.dramaEvent(bean.getTitle(), bean.getId(), "我的清单");
        }
    }
}
