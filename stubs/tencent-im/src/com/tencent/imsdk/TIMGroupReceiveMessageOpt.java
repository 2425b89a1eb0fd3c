// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupReceiveMessageOpt. The in-process IM keeps
// no per-conversation receive settings, so every offline notification asks to be shown.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify
}
