/*
 * Routes a tap on a conversation row. System-notice rows open the screen for their kind: likes go
 * to the notice screen, replies to the reply-notice screen, and any other kind to subscriptions.
 * Chat rows open through their own navToDetail.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.module.IM.model.Conversation;
import com.velvenia.neets.module.IM.model.NeetsConversation;
import com.velvenia.neets.module.IM.model.SysConversation;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ConversationItemClickListener implements BaseRvAdapter.OnItemClickListener {


    final ConversationActivity conversationActivity;

    ConversationItemClickListener(ConversationActivity conversationActivity) {
        this.conversationActivity = conversationActivity;
    }

    @Override
    public void onItemClick(Object data, int position) {
        // A position at or past the current list size is ignored, so no IndexOutOfBoundsException
        // is thrown.
        if (position < conversationActivity.conversationAdapter.getList().size()) {
            Conversation conversation = conversationActivity.conversationAdapter.getList().get(position);
            if (conversation instanceof NeetsConversation) {
                SysConversation sysConversation = ((NeetsConversation) conversation).getSysConversation();
                if (sysConversation instanceof LikesBean.ListBean) {
                    IntentJump.goNoticeActivity(conversationActivity);
                } else if (sysConversation instanceof RepliesBean.ListBean) {
                    IntentJump.goReplyNoticeActivity(conversationActivity);
                } else{
                    // Reached by every other SysConversation kind, including null, since
                    // instanceof is false for null.
                    IntentJump.goSubscribesActivity(conversationActivity);
                }
            } else {
                conversation.navToDetail(conversationActivity);
            }
        }
    }
}
