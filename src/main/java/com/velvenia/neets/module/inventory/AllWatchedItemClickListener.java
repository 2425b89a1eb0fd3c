/*
 * Handles a tap on a row of AllWatchedActivity's list. It stores the tapped position in the
 * activity's removeIndex, then opens the video detail screen for that row's id and title with
 * request code 40.
 */
package com.velvenia.neets.module.inventory;

import android.app.Activity;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class AllWatchedItemClickListener implements OnItemClickListener {

    final AllWatchedActivity activity;

    AllWatchedItemClickListener( AllWatchedActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.removeIndex=position;
        SubscribeItemBean.ListBean bean=activity.adapter.getList().get(position);
        IntentJump.goToVideoDetailActivityForResult((Activity)((BaseMvpActivity)activity).mContext,bean.getId(),bean.getTitle(),40);
    }
}
