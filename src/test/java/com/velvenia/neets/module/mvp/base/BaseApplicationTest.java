/*
 * Checks the application's start under Robolectric. It must register itself as the singleton,
 * start SendMessageService and send its init request to the backend. It must also build a
 * component whose RetrofitHelper is one shared instance and whose calls reach the backend carrying
 * the realm header.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Intent;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import backend.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @BeforeClass
    public static void startBackend() {
        // Up before the application is created, so the start's own requests reach it.
        TestSupport.backend();
    }

    @Test
    public void startBuildsTheGraphWhoseServicesReachTheBackend() {
        BackendServer backend = TestSupport.backend();
        // Seeds storeStatus as "3", so the value that comes back through getState can be matched
        // exactly.
        backend.store.object("store").addProperty("storeStatus", "3");
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());

        // The first service the application started must be SendMessageService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SendMessageService.class.getName(), started.getComponent().getClassName());
        TestSupport.waitFor("the start's tracer request", () -> !backend.store.requests("/stat/init").isEmpty());

        RetrofitHelper helper = app.getAppComponent().getRetrofitHelper();
        // Two calls return the same helper, so the component holds one instance.
        assertSame(helper, app.getAppComponent().getRetrofitHelper());
        AtomicReference<String> state = new AtomicReference<>();
        // The composed chain must deliver the seeded state into the reference, which the test then
        // waits for.
        helper.getState().compose(RxHelper.<String>handleResult()).compose(RxSchedulers.<String>io_main())
                .subscribe(state::set);
        TestSupport.waitFor("the store state", () -> state.get() != null);
        assertEquals("3", state.get());
        List<Request> requests = backend.store.requests("/store/point/storeStatus");
        // The last recorded storeStatus request must carry the X-Neets-Realm header with the store
        // realm.
        assertEquals("neets-store", requests.get(requests.size() - 1).header("X-Neets-Realm"));
    }
}
