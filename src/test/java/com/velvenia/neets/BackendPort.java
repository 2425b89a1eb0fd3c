package com.velvenia.neets;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Points the setting neets.server at a free port of this machine before a test JVM's first test,
 * unless the run names one, so that builds running side by side don't share a backend stand-in.
 * Registered as a listener in surefire's configuration.
 */
public class BackendPort extends RunListener {
    @Override
    public void testRunStarted(Description description) throws IOException {
        // A port given on the command line is kept.
        if (System.getProperty("neets.server") == null) {
            // Port 0 lets the system pick a free port; the socket is closed again at once so the
            // backend can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("neets.server", "http://localhost:" + socket.getLocalPort());
            }
        }
    }
}
