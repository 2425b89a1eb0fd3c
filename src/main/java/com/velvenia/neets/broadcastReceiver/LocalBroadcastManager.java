/*
 * Keeps registered receivers and their filters in two parallel lists, and each queued intent with
 * its matched receivers in two more. One lock, the receivers list, guards all four lists.
 * sendBroadcast matches the intent against every filter at send time and queues it with those
 * matches. A message on the main-looper handler drains the queue, and receivers are called outside
 * the lock, so a receiver may register, unregister or send from onReceive. Entry i of receivers
 * belongs to entry i of filters, and entry i of pendingIntents to entry i of pendingReceivers.
 */
package com.velvenia.neets.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内广播：只在本进程内分发，不经过系统。sendBroadcast 把匹配的接收者排队，
 * 再由主线程的 LocalBroadcastHandler 调用 executePendingBroadcasts 统一执行。
 */
public class LocalBroadcastManager {
    /**
     * Message code on the handler; sendBroadcast keeps at most one of these queued at a time.
     */
    private static final int MSG_EXEC_PENDING_BROADCASTS = 0x00000001;
    /**
     * Created lazily, under the class lock, by the first getInstance call.
     */
    private static LocalBroadcastManager instance;

    /**
     * The application context, used to resolve intent types and passed to every onReceive, so the
     * singleton holds no activity.
     */
    private final Context appContext;
    private final Handler handler;
    /**
     * The same receiver may be added more than once; it is then matched, and called, once per
     * registration.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();
    private final List<Intent> pendingIntents = new ArrayList<>();
    /**
     * For each queued intent, the receivers it matched when it was sent; a receiver registered
     * later is not added to it.
     */
    private final List<List<BroadcastReceiver>> pendingReceivers = new ArrayList<>();

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            if (instance == null) {
                // Only the first caller's context counts; later calls ignore their argument and
                // return the same instance.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    private LocalBroadcastManager(Context context) {
        appContext = context;
        handler = new LocalBroadcastHandler(this, context.getMainLooper());
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(receiver);
            filters.add(filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Walks backwards so that removing index i does not shift entries not yet visited, and
            // removes every registration of this receiver, compared by identity.
            for (int i = receivers.size() - 1; i >= 0; i--) {
                if (receivers.get(i) == receiver) {
                    receivers.remove(i);
                    filters.remove(i);
                }
            }
            // Also drops it from batches still queued, so it is not called after unregistering;
            // batches already taken by executePendingBroadcasts are no longer in this list.
            for (List<BroadcastReceiver> pending : pendingReceivers) {
                pending.remove(receiver);
            }
        }
    }

    /**
     * 排队发送给所有匹配的接收者；没有接收者匹配时返回 false。
     */
    public boolean sendBroadcast(Intent intent) {
        synchronized (receivers) {
            // Gives the MIME type from the intent's data, through the content resolver, for the
            // filter's type test.
            String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
            List<BroadcastReceiver> matched = new ArrayList<>();
            for (int i = 0; i < receivers.size(); i++) {
                // IntentFilter.match returns a negative code for no match; the last argument is
                // only a tag for its logging.
                if (filters.get(i).match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matched.add(receivers.get(i));
                }
            }
            // With no match nothing is queued and no message is sent.
            if (matched.isEmpty()) {
                return false;
            }
            pendingIntents.add(intent);
            pendingReceivers.add(matched);
            // Intents sent before the message is handled are delivered together in one run.
            if (!handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
            }
            return true;
        }
    }

    void executePendingBroadcasts() {
        // Loops because a receiver may send during delivery; that new batch is picked up here in
        // the same run, and the extra message it posted later finds the queue empty.
        while (true) {
            List<Intent> intents;
            List<List<BroadcastReceiver>> targets;
            synchronized (receivers) {
                if (pendingIntents.isEmpty()) {
                    return;
                }
                // Takes and clears the queue under the lock, then delivers without it, so a
                // receiver that blocks does not hold up senders.
                intents = new ArrayList<>(pendingIntents);
                targets = new ArrayList<>(pendingReceivers);
                pendingIntents.clear();
                pendingReceivers.clear();
            }
            // Intents go out in the order they were sent, each to its receivers in the order they
            // were registered.
            for (int i = 0; i < intents.size(); i++) {
                for (BroadcastReceiver receiver : targets.get(i)) {
                    receiver.onReceive(appContext, intents.get(i));
                }
            }
        }
    }
}
