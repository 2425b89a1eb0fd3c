/*
 * Robolectric tests of the statistics service against the local backend: page entries, exits,
 * events and the spm value each page view carries. Before each test the service intent the app
 * started is found and run, the app's tracer id is awaited, and the presenter listener is wrapped
 * so every page-view id the server returns is recorded in pvIds. enter sends one page entry, waits
 * for a new id, and returns the stored page view with that id. The tests then read the stored page
 * views and events from the backend store.
 */
package com.velvenia.neets.BurialPointStatistics;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.VersionUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendMessageServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Store store = backend().store;
    /** The page-view ids that the statistics server handed to the service. */
    private final List<String> pvIds = new CopyOnWriteArrayList<>();
    /**
     * The service built from the app's own start intent; the foreground test reads its
     * notification.
     */
    private SendMessageService created;

    /** The app asks for its tracer id as it starts, so the server runs before the app does. */
    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** Starts the statistics service as the app does, and waits for the app's tracer id. */
    @Before
    public void startService() {
        Intent started = null;
        // Drains every recorded service start and keeps the last one for SendMessageService.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (SendMessageService.class.getName().equals(intent.getComponent().getClassName())) {
                started = intent;
            }
        }
        assertNotNull("the app starts the statistics service", started);
        // create runs the service's onCreate with the app's intent.
        created = Robolectric.buildService(SendMessageService.class, started).create().get();
        // The tracer id is stored under "TracerId" plus the short version name.
        waitFor("the tracer id", () -> StringUtil.isNotEmpty(SPUtils.readString(app, "TracerId" + VersionUtil.getVersionNameSimple())));
        // The current presenter is kept and wrapped, so the service keeps working while the test
        // records each page-view id.
        StatisticsPresenter.Presenter service = StatisticsPresenter.mPresenter;
        StatisticsPresenter.setPresenterListener(new StatisticsPresenter.Presenter() {
            @Override
            public void PresenterCallBack(String trace_id) {
                service.PresenterCallBack(trace_id);
            }

            @Override
            public void PresenterCallBackPVID(String p) {
                service.PresenterCallBackPVID(p);
                pvIds.add(p);
            }
        });
    }

    /**
     * Remembers the list size first, so the id at that index is the one this entry produced.
     */
    private JsonObject enter(String page) {
        int before = pvIds.size();
        SendMessageService.EnterPager(page);
        waitFor("the page view of " + page, () -> pvIds.size() > before);
        return store.find("stat_page_views", "pvId", pvIds.get(before));
    }

    @Test
    public void enteringLeavingAndEventsReachTheServer() {
        String tracerId = SPUtils.readString(app, "TracerId" + VersionUtil.getVersionNameSimple());
        JsonObject view = enter("NewDiscoveryFragment");
        // The page named NewDiscoveryFragment is stored under the page id "homeBTPage".
        assertEquals("homeBTPage", view.get("pageId").getAsString());
        assertEquals(tracerId, view.get("tracerId").getAsString());

        SendMessageService.ExitPager();
        // Waits on the same stored object, which gains exitTime once the exit reaches the server.
        waitFor("the exit", () -> view.has("exitTime"));

        // Sends a hot-search event whose keyword must come back in eventAttrs.
        BuriedPointEventUtils.sendEventSearchHot("机智医生生活", "2");
        waitFor("the event", () -> store.find("stat_events", "eventId", "hotSearchClick") != null);
        JsonObject event = store.find("stat_events", "eventId", "hotSearchClick");
        assertEquals(tracerId, event.get("tracerId").getAsString());
        assertEquals("机智医生生活", event.getAsJsonObject("eventAttrs").get("keyword").getAsString());
    }

    /** Started with startForegroundService, it must show a notification on a channel of its own. */
    @Test
    public void theServiceRunsInTheForegroundOnAChannel() {
        Notification shown = shadowOf(created).getLastForegroundNotification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification needs a channel id, and that channel must exist in NotificationManager.
        assertNotNull(shown.getChannelId());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void spmNamesThePreviousPageOrThePush() {
        // SPM set to "push" names the push for the next entry; the one after it takes the previous
        // page's spm.
        enter("NewCategoryFragment");
        StatisticsPresenter.SPM = "push";
        assertEquals("push", enter("NewVideoDetailActivity").get("spm").getAsString());
        assertEquals("itemDetailPage.default.default", enter("NewVideoDetailActivity").get("spm").getAsString());

        // A page that BuriedPage doesn't name is not reported.
        int sent = store.requests("/stat/enter").size();
        // No new page view comes from this, so enter below still gets the previous page's spm and
        // only one more request reaches "/stat/enter".
        SendMessageService.EnterPager("NoSuchPage");
        assertEquals("itemDetailPage.default.default", enter("NewCategoryFragment").get("spm").getAsString());
        assertEquals(sent + 1, store.requests("/stat/enter").size());
        // The push marker is cleared once a page view has used it.
        assertTrue(StringUtil.isEmpty(StatisticsPresenter.SPM));
    }
}
