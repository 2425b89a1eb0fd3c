/*
 * A Handler that passes messages to an IHandler it holds only through a WeakReference. Pending
 * messages therefore do not keep that callback reachable, and once it is collected, incoming
 * messages are dropped.
 */
package com.velvenia.neets.module.my.advertisement.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    private WeakReference<IHandler> handlerRef;

    /**
     * With no Looper argument, the handler binds to the looper of the thread that constructs it.
     */
    public WeakHandler(IHandler handlerRef) {
        this.handlerRef = new WeakReference<>(handlerRef);
    }

    public WeakHandler(Looper looper, IHandler handlerRef) {
        super(looper);
        this.handlerRef = new WeakReference<>(handlerRef);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler messageHandler = handlerRef.get();
        if (messageHandler != null && msg != null) {
            messageHandler.handleMsg(msg);
        }
    }

    public interface IHandler {
        void handleMsg(Message msg);
    }
}
