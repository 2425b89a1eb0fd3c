// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserStatusListener, set with
// TIMManager.setUserStatusListener. The in-process IM has no other device to log the user in
// and no signature expiry, so it never calls these.
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
