package com.talmetec.sdk.net;

import java.io.InputStream;

/**
 * Answer of an HttpExecutor request: onStream with the body, or onComplete when the request ended
 * without one (failed, or not 200).
 */
public interface StreamListener {
    void onStream(InputStream inputStream);

    void onComplete();
}
