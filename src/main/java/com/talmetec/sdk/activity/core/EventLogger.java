package com.talmetec.sdk.activity.core;

import com.talmetec.sdk.net.Logger2;

/**
 * Logs what an ad does (request, show, click, noads) with where the ad came from (api, sdk, ...)
 * and which kind of ad it is (banner, splash).
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event, String source, String adKind) {
        Logger2.log(adKind + " " + event + " (" + source + ")");
    }
}
