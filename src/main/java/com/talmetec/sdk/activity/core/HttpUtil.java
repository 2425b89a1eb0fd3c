/*
 * Sends one synchronous JSON POST over HttpURLConnection and returns the body as UTF-8 text.
 */
package com.talmetec.sdk.activity.core;

import com.talmetec.sdk.net.HttpExecutor;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtil {
    private HttpUtil() {
    }

    /**
     * Posts params (JSON) to url and returns the answer's body; an answer other than 200 gives "".
     * timeout (ms) bounds connecting and reading.
     */
    public static String request(String url, String params, int timeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout applies on its own, so a full call can take up to twice this value.
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setDoOutput(true);
        // The body is written and closed before the response code is read.
        OutputStream out = connection.getOutputStream();
        out.write(params.getBytes("UTF-8"));
        out.close();
        try {
            // A non-200 answer gives "" rather than an exception. Errors while connecting or
            // writing are still thrown.
            if (connection.getResponseCode() != 200) {
                return "";
            }
            return new String(HttpExecutor.readAll(connection.getInputStream()), "UTF-8");
        } finally {
            // The connection is released on every path once the response code has been read.
            connection.disconnect();
        }
    }
}
