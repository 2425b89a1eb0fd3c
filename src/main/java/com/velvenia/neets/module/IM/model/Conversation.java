/*
 * Base class for one conversation-list entry. Subclasses supply the avatar, summary, time, unread
 * count and navigation, and compareTo orders entries so that sorting puts the newest first.
 */
package com.velvenia.neets.module.IM.model;

import android.content.Context;

/**
 * 会话列表中的一项；按最后一条消息的时间排序，新的在前
 */
public abstract class Conversation implements Comparable<Conversation> {

    /**
     * Holds the peer account. NomalConversation sets it; NeetsConversation does not.
     */
    protected String identify;
    protected String name;

    public String getName() {
        return name;
    }

    /**
     * 本地头像资源
     */
    public abstract int getAvatar();

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    public String getAvatarUrl() {
        return "";
    }

    public abstract String getLastMessageSummary();

    /**
     * 最后一条消息的时间（秒），没有消息时为0
     */
    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    /**
     * 进入会话
     */
    public abstract void navToDetail(Context context);

    @Override
    public int compareTo(Conversation another) {
        // The arguments are swapped to get descending order. With this entry at 100 and another at
        // 200, Long.compare(200, 100) is positive, so this entry sorts after the newer one.
        return Long.compare(another.getLastMessageTime(), getLastMessageTime());
    }
}
