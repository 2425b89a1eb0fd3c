// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessageListener: registered with
// TIMManager.addMessageListener, it gets each message delivered to the logged-in user, on the
// main thread. The return value is not used.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> messages);
}
