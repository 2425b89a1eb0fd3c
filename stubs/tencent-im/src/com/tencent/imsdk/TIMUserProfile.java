// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserProfile. The in-process IM keeps no
// profiles, so TIMMessage.getSenderProfile returns null and callers fall back to the sender id.
package com.tencent.imsdk;

public class TIMUserProfile {

    private String nickName = "";

    public String getNickName() {
        return nickName;
    }
}
