/*
 * Holds the response to the latest-notice request and is handed to
 * ConversationView.returnLastSysMsg. Each field holds the newest notice of one kind. These
 * ListBean types are the ones NeetsConversation branches on to choose the name, icon, summary and
 * time.
 */
package com.velvenia.neets.module.IM.model.bean;

import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.model.communitybean.SubscribesBean;

/**
 * The newest notice of each kind; a kind with no notice is null.
 */
public class SysMsgBean {
    /**
     * Callers must null-check each field before building a conversation from it.
     */
    private LikesBean.ListBean latestLikeMsg;
    private RepliesBean.ListBean latestRepliesMsg;
    private SubscribesBean.ListBean latestSubscribeMsg;

    public LikesBean.ListBean getLatestLikeMsg() {
        return latestLikeMsg;
    }

    public void setLatestLikeMsg(LikesBean.ListBean latestLikeMsg) {
        this.latestLikeMsg = latestLikeMsg;
    }

    public RepliesBean.ListBean getLatestRepliesMsg() {
        return latestRepliesMsg;
    }

    public void setLatestRepliesMsg(RepliesBean.ListBean latestRepliesMsg) {
        this.latestRepliesMsg = latestRepliesMsg;
    }

    public SubscribesBean.ListBean getLatestSubscribeMsg() {
        return latestSubscribeMsg;
    }

    public void setLatestSubscribeMsg(SubscribesBean.ListBean latestSubscribeMsg) {
        this.latestSubscribeMsg = latestSubscribeMsg;
    }
}
