/*
 * Turns one latest system notice into a conversation-list entry. The constructor and every getter
 * branch on the notice's concrete type: likes first, then replies, with anything else treated as a
 * subscription notice. Name, icon, summary and time come from the notice, while the unread count
 * comes from stored preference counters. Times are converted to seconds so these entries sort
 * alongside IM conversations.
 */
package com.velvenia.neets.module.IM.model;

import android.content.Context;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.util.SPUtils;

/**
 * 系统会话：点赞、评论/回复、订阅，各以最新的一条通知作为最后一条消息。
 * 未读数为推送记下的条数（点赞msgTypeNum，评论回复msgTypeMsg），订阅不计未读
 */
public class NeetsConversation extends Conversation {

    /**
     * Used only to read the unread counters in getUnreadNum.
     */
    private final Context context;
    private final SysConversation sysConversation;

    public NeetsConversation(Context context, SysConversation sysConversation) {
        this.context = context;
        this.sysConversation = sysConversation;
        if (sysConversation instanceof LikesBean.ListBean) {
            name = "点赞";
        } else if (sysConversation instanceof RepliesBean.ListBean) {
            name = "评论/回复";
        } else {
            name = "订阅";
        }
    }

    public SysConversation getSysConversation() {
        return sysConversation;
    }

    @Override
    public int getAvatar() {
        if (sysConversation instanceof LikesBean.ListBean) {
            return R.mipmap.informationcenter_icon_like;
        } else if (sysConversation instanceof RepliesBean.ListBean) {
            return R.mipmap.informationcenter_icon_reply;
        }
        return R.mipmap.informationcenter_collect;
    }

    @Override
    public String getLastMessageSummary() {
        if (sysConversation instanceof LikesBean.ListBean) {
            LikesBean.ListBean like = (LikesBean.ListBean) sysConversation;
            // The sender name and operate text are joined with no separator.
            return like.getSenderName() + like.getOperateTxt();
        } else if (sysConversation instanceof RepliesBean.ListBean) {
            RepliesBean.ListBean reply = (RepliesBean.ListBean) sysConversation;
            // For example, sender A, operate text "replied" and content "hi" give "Areplied：hi".
            return reply.getSenderName() + reply.getRepliedOperateTxt() + "：" + reply.getRepliedContent();
        }
        // Callers must pass one of the three notice types, because this fallback casts to
        // SubscribesBean.ListBean.
        SubscribesBean.ListBean subscribe = (SubscribesBean.ListBean) sysConversation;
        // The title is wrapped in 《》 and followed by the series name.
        return "《" + subscribe.getTitle() + "》更新至" + subscribe.getSeriesName();
    }

    /**
     * 通知的时间为毫秒
     */
    @Override
    public long getLastMessageTime() {
        if (sysConversation instanceof LikesBean.ListBean) {
            // Integer division drops the millisecond remainder: 12345 ms becomes 12 s. This
            // matches the seconds NomalConversation uses for ordering.
            return ((LikesBean.ListBean) sysConversation).getTime() / 1000;
        } else if (sysConversation instanceof RepliesBean.ListBean) {
            return ((RepliesBean.ListBean) sysConversation).getTime() / 1000;
        }
        return ((SubscribesBean.ListBean) sysConversation).getTime() / 1000;
    }

    @Override
    public long getUnreadNum() {
        if (sysConversation instanceof LikesBean.ListBean) {
            // Reads the stored count with a default of 0 and casts it to Integer, so the
            // preference must hold an int.
            return (Integer) SPUtils.get(context, "msgTypeNum", 0);
        } else if (sysConversation instanceof RepliesBean.ListBean) {
            return (Integer) SPUtils.get(context, "msgTypeMsg", 0);
        }
        return 0;
    }

    /**
     * 系统会话由会话列表按通知种类打开对应的通知页
     */
    @Override
    public void navToDetail(Context context) {
    }
}
