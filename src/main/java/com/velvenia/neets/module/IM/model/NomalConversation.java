/*
 * Wraps one IM TIMConversation for the conversation list. The name and avatar are looked up
 * through FriendshipInfo on every call, so they change once the peer's profile loads. The summary
 * and time come from the message given to setLastMessage. equals and hashCode use the peer and
 * type, so the same conversation can be found and replaced in collections.
 */
package com.velvenia.neets.module.IM.model;

import android.content.Context;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

/**
 * IM会话（单聊或群聊）
 */
public class NomalConversation extends Conversation {

    private final TIMConversation conversation;
    /**
     * Null until setLastMessage is called. Until then the summary is empty and the time is 0,
     * which places the entry last in the ordering.
     */
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        // The peer account, also used as the key for profile lookups and for opening the chat.
        identify = conversation.getPeer();
    }

    /**
     * 对方的昵称，资料取到之前为账号
     */
    @Override
    public String getName() {
        // The first call for a peer starts that peer's profile request.
        return FriendshipInfo.getInstance().getProfile(identify).getName();
    }

    public TIMConversationType getType() {
        return conversation.getType();
    }

    public String getIdentify() {
        return identify;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public int getAvatar() {
        return R.mipmap.placeholder_head;
    }

    @Override
    public String getAvatarUrl() {
        return FriendshipInfo.getInstance().getProfile(identify).getAvatarUrl();
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        // The timestamp is in seconds, the unit that Conversation's ordering expects.
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    @Override
    public void navToDetail(Context context) {
        // Passes the peer and type, the same pair that ChatPresenter.init uses to look up the
        // conversation.
        IntentJump.goChatActivity(context, identify, getType());
    }

    /**
     * 同一对象同一类型的会话相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NomalConversation)) {
            return false;
        }
        NomalConversation that = (NomalConversation) o;
        // Both fields together form the identity, so conversations with the same peer but
        // different types stay distinct.
        return identify.equals(that.identify) && getType() == that.getType();
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal conversations hash alike.
        return 31 * identify.hashCode() + getType().hashCode();
    }
}
