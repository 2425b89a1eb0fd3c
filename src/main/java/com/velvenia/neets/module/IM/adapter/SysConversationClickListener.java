/*
 * Opens the notice screen that matches a system conversation's payload: likes, replies, or
 * subscriptions.
 */
package com.velvenia.neets.module.IM.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.module.IM.model.Conversation;
import com.velvenia.neets.module.IM.model.NeetsConversation;
import com.velvenia.neets.module.IM.model.SysConversation;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SysConversationClickListener implements View.OnClickListener {

    /**
     * The adapter is used only for its context when starting the screen.
     */
    private final SysNoticeAdapter2 sysNoticeAdapter2;
    private final Conversation conversation;

    SysConversationClickListener(SysNoticeAdapter2 sysNoticeAdapter2,Conversation conversation){
        this.sysNoticeAdapter2 = sysNoticeAdapter2;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {
        // The cast means this listener works only for NeetsConversation rows; any other
        // Conversation throws ClassCastException here.
        SysConversation sysConversation = ((NeetsConversation) this.conversation).getSysConversation();
        if (sysConversation instanceof LikesBean.ListBean){
            IntentJump.goNoticeActivity(sysNoticeAdapter2.mContext);
        }else if (sysConversation instanceof RepliesBean.ListBean){
            IntentJump.goReplyNoticeActivity(sysNoticeAdapter2.mContext);
        }else{
            IntentJump.goSubscribesActivity(sysNoticeAdapter2.mContext);
        }
    }
}
