/*
 * Handles a tap on a subscription card: it opens NewVideoDetailActivity with the item's id and
 * title as extras, then logs the tap and its position through the owner's sendEvent.
 */
package com.velvenia.neets.widget.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.model.result.SubscribeBean;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

class SubscribeItemClickListener implements View.OnClickListener {
    final  VideoScrollView owner;
    final   Context context;
    final   SubscribeBean.ListBean bean;
    final   int position;

    SubscribeItemClickListener(VideoScrollView videoScrollView, Context context1, SubscribeBean.ListBean listBean, int i) {
        owner = videoScrollView;
        context = context1;
        bean = listBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the Context handed to setData, not from the tapped view's
        // own context.
        Intent intent = new Intent();
        intent.setClass(context, NewVideoDetailActivity.class);
        intent.putExtra("VideoId", bean.getId());
        intent.putExtra("VideoName", bean.getTitle());
        context.startActivity(intent);

        // position is 1-based, counted in setData, and is sent as the sort value.
        owner.sendEvent(bean.getTitle(),bean.getId(), position);
    }
}
