// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessageStatus: the states a message goes
// through in the in-process IM.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending,
    SendSucc,
    SendFail,
    HasRevoked
}
