// Stand-in for Tencent IM's com.tencent.imsdk.TIMManager. The IM service can't be had here, so
// this is a working IM inside the process: users log in by identifier (any non-empty userSig is
// accepted: there is no server to check it), each user has conversations by peer with their
// message history, a sent message is stored on both sides, and messages delivered to the
// logged-in user reach the message listeners on the main thread. A message to the device's user
// while logged out goes to the offline push listener instead. Image and sound files are kept in
// memory by uuid once sent. State lives as long as the process; results come on the main thread.
//
// Another user's client is the public deliver(sender, receiver, message) method: it sends the
// message as that user, so a test uses it to deliver an incoming message to the app.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    static final int ERR_INVALID_PARAMETERS = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_FILE = 3;
    static final int ERR_NOT_ALLOWED = 4;

    private static final TIMManager INSTANCE = new TIMManager();

    /** Conversations by owner, then by type and peer. */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    /** Uploaded files by uuid. */
    final Map<String, byte[]> files = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMOfflinePushListener offlinePushListener;
    private TIMUserStatusListener userStatusListener;
    private String loginUser;
    /** The last user who logged in on this device, kept after logout for offline pushes. */
    private String deviceUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs the user in, replacing any logged-in user; fails when identifier or userSig is empty.
     */
    public void login(String identifier, String userSig, final TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty"));
            return;
        }
        loginUser = identifier;
        deviceUser = identifier;
        post(callback::onSuccess);
    }

    public void logout(final TIMCallBack callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    /**
     * The logged-in user's identifier, or null.
     */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * The logged-in user's conversation with the peer, created empty when there is none.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversation(loginUser == null ? "" : loginUser, type, peer);
    }

    /**
     * The logged-in user's conversations; empty when nobody is logged in.
     */
    public List<TIMConversation> getConversationList() {
        Map<String, TIMConversation> own = conversations.get(loginUser);
        return own == null ? new ArrayList<TIMConversation>() : new ArrayList<>(own.values());
    }

    /**
     * Deletes the logged-in user's conversation with the peer and its history; false when there
     * was none.
     */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = conversations.get(loginUser);
        return own != null && own.remove(type + ":" + peer) != null;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    /**
     * Sends a C2C message from sender to receiver as sender's own client would, right away: it is
     * stored in sender's conversation with receiver and a copy in receiver's conversation with
     * sender, which reaches the listeners when receiver is logged in.
     *
     * @throws IOException when an image or sound file of the message can't be read
     */
    public void deliver(String sender, String receiver, TIMMessage message) throws IOException {
        TIMConversation from = conversation(sender, TIMConversationType.C2C, receiver);
        from.add(message, sender, true);
        transmit(from, message);
    }

    TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = conversations.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(owner, own);
        }
        TIMConversation conversation = own.get(type + ":" + peer);
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            own.put(type + ":" + peer, conversation);
        }
        return conversation;
    }

    /**
     * Uploads the message's files, marks it sent and, in a C2C conversation, stores the peer's
     * copy and notifies the peer's listeners (online) or the offline push listener.
     */
    void transmit(TIMConversation from, TIMMessage message) throws IOException {
        for (int i = 0; i < message.getElementCount(); i++) {
            message.getElement(i).upload(this);
        }
        message.status = TIMMessageStatus.SendSucc;
        if (from.getType() != TIMConversationType.C2C) {
            return;
        }
        final String receiver = from.getPeer();
        final TIMMessage copy = message.copy();
        conversation(receiver, TIMConversationType.C2C, from.getOwner()).add(copy, message.sender, false);
        copy.timestamp = message.timestamp;
        message.copy = copy;
        if (receiver.equals(loginUser)) {
            post(() -> {
                for (TIMMessageListener listener : messageListeners) {
                    listener.onNewMessages(Collections.singletonList(copy));
                }
            });
        } else if (receiver.equals(deviceUser) && offlinePushListener != null) {
            final TIMOfflinePushListener listener = offlinePushListener;
            post(() -> listener.handleNotification(new TIMOfflinePushNotification(copy)));
        }
    }

    /**
     * Reads the local file into the file store under uuid; returns uuid.
     */
    String store(String path, String uuid) throws IOException {
        if (path == null) {
            throw new IOException("no file path");
        }
        files.put(uuid, Files.readAllBytes(new File(path).toPath()));
        return uuid;
    }

    void download(String uuid, String path, final TIMCallBack callback) {
        final byte[] data = uuid == null ? null : files.get(uuid);
        if (data == null) {
            post(() -> callback.onError(ERR_FILE, "no such file: " + uuid));
            return;
        }
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            post(callback::onSuccess);
        } catch (IOException e) {
            post(() -> callback.onError(ERR_FILE, e.getMessage()));
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
