// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessage: a message made of elements. A new
// message is sent with TIMConversation.sendMessage; the receiver gets its own copy in its
// conversation with the sender.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {

    private final String msgId = UUID.randomUUID().toString();
    private final List<TIMElem> elements = new ArrayList<>();
    String sender;
    boolean self = true;
    boolean read = true;
    /** Seconds since the epoch. */
    long timestamp = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    private int customInt;
    /** Transient: conversations list their messages, and Gson must not walk back up. */
    transient TIMConversation conversation;
    /** The receiver's copy of a sent message. */
    transient TIMMessage copy;

    /**
     * Adds an element; returns 0, or 1 for a null element.
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /**
     * Seconds since the epoch: when the message was made, or last sent.
     */
    public long timestamp() {
        return timestamp;
    }

    /**
     * The conversation holding the message; null until it is sent.
     */
    public TIMConversation getConversation() {
        return conversation;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Whether the logged-in user has read it; own messages count as read.
     */
    public boolean isRead() {
        return read;
    }

    /**
     * No profiles are kept in the in-process IM.
     */
    public TIMUserProfile getSenderProfile() {
        return null;
    }

    /**
     * No group member cards are kept in the in-process IM.
     */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return null;
    }

    /**
     * A local value the app keeps on the message (e.g. whether a voice message was played).
     */
    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    /**
     * Deletes the message from its conversation's local history.
     */
    public boolean remove() {
        return conversation != null && conversation.messages.remove(this);
    }

    TIMMessage copy() {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        return copy;
    }

    String summary() {
        StringBuilder summary = new StringBuilder();
        for (TIMElem elem : elements) {
            summary.append(elem.summary());
        }
        return summary.toString();
    }
}
