package com.velvenia.neets;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;

/** Shared by the tests: the backend stand-in, and waiting for work that crosses threads. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The backend stand-in, started once for the whole run at the address of neets.server. */
    public static BackendServer backend() {
        return BackendServer.start();
    }

    /**
     * Runs the main looper until the condition holds, for network answers that come back on
     * other threads and are posted to the main thread; fails after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}
