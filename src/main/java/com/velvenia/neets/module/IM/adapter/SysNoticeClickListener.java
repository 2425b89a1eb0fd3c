/*
 * Opens the notice screen for a SysNoticeAdapter row: position 0 likes, 1 replies, anything else
 * subscriptions, matching that adapter's icon and title order.
 */
package com.velvenia.neets.module.IM.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class SysNoticeClickListener implements View.OnClickListener{

    private final SysNoticeAdapter sysNoticeAdapter;
    private final int position;

    SysNoticeClickListener(SysNoticeAdapter sysNoticeAdapter,int position){
        this.sysNoticeAdapter = sysNoticeAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the row binds; only the adapter's context is used.
        if (position == 0){
            IntentJump.goNoticeActivity(sysNoticeAdapter.mContext);
        } else if (position == 1){
            IntentJump.goReplyNoticeActivity(sysNoticeAdapter.mContext);
        }else{
            IntentJump.goSubscribesActivity(sysNoticeAdapter.mContext);
        }
    }
}
