package com.velvenia.neets.broadcastReceiver;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LocalBroadcastHandler extends Handler {
    final LocalBroadcastManager manager;
 
    LocalBroadcastHandler(LocalBroadcastManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
 
    @Override
    public void handleMessage(Message msg) {
        final int what = msg.what;
	    if (what != 0x00000001) {
		    super.handleMessage(msg);
	    }
        else
	        manager.executePendingBroadcasts();
    }
}
