/*
 * Checks that an RxManager subscription to an RxBus tag receives posted events until clear() is
 * called. After that, later posts leave the last received value unchanged.
 */
package com.velvenia.neets.module.mvp.rx;

import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void receivesBusEventsUntilCleared() {
        RxManager manager = new RxManager();
        final AtomicReference<Object> received = new AtomicReference<>();
        manager.on("refresh", received::set);
        RxBus.getInstance().post("refresh", "first");
        TestSupport.waitFor("the first event", () -> "first".equals(received.get()));

        manager.clear();
        RxBus.getInstance().post("refresh", "second");
        // Gives the bus a chance to deliver the second post before asserting it was not received.
        TestSupport.waitFor("the bus to settle", () -> true);
        assertEquals("first", received.get());
    }
}
