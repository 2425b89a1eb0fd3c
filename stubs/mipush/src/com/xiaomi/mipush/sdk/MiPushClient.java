// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushClient. Push services are not rebuilt
// here: registering succeeds locally and nothing is ever pushed by itself.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
