// Stand-in for the Weibo SDK's com.sina.weibo.sdk.WbSdk. Sign-in and share services are not
// rebuilt here, so installing has nothing to set up.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
    }
}
