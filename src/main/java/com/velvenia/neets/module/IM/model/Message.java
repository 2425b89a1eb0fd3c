/*
 * Base wrapper around one TIMMessage. Subclasses set message in their constructors and supply
 * getContentSummary. setHasTime compares against the preceding message to decide whether a time
 * header appears. getSummary replaces the content summary with a revoke notice when the message
 * has been revoked.
 */
package com.velvenia.neets.module.IM.model;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * 聊天消息：包装一条TIMMessage，子类按消息内容（文本、图片、语音）给出摘要
 */
public abstract class Message {

    /**
     * 两条消息相隔超过这个秒数时，后一条上方显示时间条
     */
    private static final long TIME_GAP = 300;

    /**
     * Package-private and set by each subclass constructor. Every getter here assumes it is
     * non-null.
     */
    TIMMessage message;
    private boolean hasTime;
    private String desc = "";

    public TIMMessage getMessage() {
        return message;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getSender() {
        // A null sender becomes an empty string, so getAvatarUrl never passes null to
        // FriendshipInfo.
        return message.getSender() == null ? "" : message.getSender();
    }

    /**
     * 发送者头像，来自好友资料
     */
    public String getAvatarUrl() {
        return FriendshipInfo.getInstance().getProfile(getSender()).getAvatarUrl();
    }

    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * 与上一条消息相隔较久（或没有上一条）时显示时间
     */
    public void setHasTime(TIMMessage previous) {
        // Timestamps are in seconds. With the previous message at 1000 and this one at 1301, the
        // gap of 301 exceeds 300 and the flag is set; a gap of exactly 300 does not set it.
        hasTime = previous == null || message.timestamp() - previous.timestamp() > TIME_GAP;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 已撤回的消息摘要为撤回提示，否则为内容摘要
     */
    public String getSummary() {
        if (message.status() == TIMMessageStatus.HasRevoked) {
            // The revoked state takes priority over content, so a revoked image still reads as a
            // revoke notice.
            return isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息";
        }
        return getContentSummary();
    }

    abstract String getContentSummary();

    /**
     * 从本地会话记录中删除
     */
    public void remove() {
        message.remove();
    }
}
