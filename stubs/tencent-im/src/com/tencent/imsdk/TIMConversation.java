// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversation: one user's conversation with a
// peer, holding its message history in time order. Get it from TIMManager.getConversation.
package com.tencent.imsdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Adds the message to this conversation as sent by its owner (a resend of a removed message
     * adds it again), then, on the main thread: uploads its image and sound files, delivers a
     * copy to the peer of a C2C conversation and reports the message to the callback. It fails
     * with SendFail when the owner is not logged in or a file can't be read.
     */
    public void sendMessage(final TIMMessage message, final TIMValueCallBack<TIMMessage> callback) {
        final TIMManager manager = TIMManager.getInstance();
        add(message, owner, true);
        manager.post(() -> {
            int code = 0;
            String desc = null;
            if (!owner.equals(manager.getLoginUser())) {
                code = TIMManager.ERR_NOT_LOGGED_IN;
                desc = "not logged in as " + owner;
            } else {
                try {
                    manager.transmit(this, message);
                } catch (IOException e) {
                    code = TIMManager.ERR_FILE;
                    desc = "could not upload: " + e.getMessage();
                }
            }
            if (code != 0) {
                message.status = TIMMessageStatus.SendFail;
                if (callback != null) {
                    callback.onError(code, desc);
                }
            } else if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    /**
     * Up to count messages older than lastMessage (the newest ones when it is null), newest
     * first.
     */
    public void getMessage(int count, TIMMessage lastMessage, final TIMValueCallBack<List<TIMMessage>> callback) {
        int end = lastMessage == null ? messages.size() : messages.indexOf(lastMessage);
        final List<TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(messages.get(i));
        }
        TIMManager.getInstance().post(() -> callback.onSuccess(page));
    }

    /**
     * The newest message, or null.
     */
    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Received messages not yet marked read.
     */
    public long getUnreadMessageNum() {
        long unread = 0;
        for (TIMMessage message : messages) {
            if (!message.read) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Marks the messages up to and including lastRead as read (all of them when it is null).
     * The callback may be null.
     */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callback) {
        int end = lastRead == null ? messages.size() : messages.indexOf(lastRead) + 1;
        for (int i = 0; i < end; i++) {
            messages.get(i).read = true;
        }
        if (callback != null) {
            TIMManager.getInstance().post(callback::onSuccess);
        }
    }

    /**
     * Revokes an own sent message of this conversation, for both sides.
     */
    public void revokeMessage(final TIMMessage message, final TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        // No time limit here, unlike Tencent IM, which refuses to revoke messages older than its
        // revoke window.
        if (!message.self || message.status != TIMMessageStatus.SendSucc || !messages.contains(message)) {
            manager.post(() -> callback.onError(TIMManager.ERR_NOT_ALLOWED, "only own sent messages can be revoked"));
            return;
        }
        message.status = TIMMessageStatus.HasRevoked;
        if (message.copy != null) {
            message.copy.status = TIMMessageStatus.HasRevoked;
        }
        manager.post(callback::onSuccess);
    }

    String getOwner() {
        return owner;
    }

    void add(TIMMessage message, String sender, boolean self) {
        message.conversation = this;
        message.sender = sender;
        message.self = self;
        message.read = self;
        message.status = self ? TIMMessageStatus.Sending : TIMMessageStatus.SendSucc;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (!messages.contains(message)) {
            messages.add(message);
        }
    }
}
