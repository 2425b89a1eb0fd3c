/*
 * A string ValueCallback tied to a NoAdWebViewClient; onReceiveValue does nothing with the value
 * it receives.
 */
package com.velvenia.neets.util;

import com.tencent.smtt.sdk.ValueCallback;

class NoAdValueCallback implements ValueCallback<String> {
    final NoAdWebViewClient client;

    NoAdValueCallback(NoAdWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String s) {

    }
}
