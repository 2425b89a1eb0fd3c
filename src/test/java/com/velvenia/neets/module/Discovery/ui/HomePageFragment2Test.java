/*
 * Shows the home feed fragment alone in HomeHost, signed out, and waits for its first page of 10
 * lists before each test. Rows are reached by scrolling the list and idling the main looper, with
 * an offset of one because the feed starts at adapter position 1; a refresh is made by calling the
 * SwipeRefreshLayout's listener directly. The Store's inventories, feed rules, feedback records
 * and request log give the expected titles, query parameters and records.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Comparator;
import java.util.List;

import backend.Request;
import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.rows;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page: the feed of drama lists, paged, refreshed, reported, and opening lists and dramas. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragment2Test {
    private final Store store = backend().store;
    private HomePageFragment2 page;
    private RecyclerView list;

    /**
     * Runs before each test, so every test starts with a new fragment in a new host and page 1
     * already loaded.
     */
    @Before
    public void open() {
        SPUtils.remove(RuntimeEnvironment.getApplication(), "user");
        page = new HomePageFragment2();
        HomeHost.show(page);
        list = page.getView().findViewById(R.id.recyclerView);
        waitFor("the first page", () -> rows(list) == 10);
    }

    /**
     * The feed's rows start at adapter position 1, so row(0) reads the holder at 1; scrolling and
     * idling lays the row out, since an off-screen holder would be null.
     */
    private View row(int position) {
        list.scrollToPosition(position + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.title)).getText().toString();
    }

    /**
     * The listener is read from the private mListener field and called, which runs the page's
     * refresh as a pull gesture would, without driving touch events.
     */
    private void pullToRefresh() {
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swiprefresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    /**
     * The newest entry in the request log for the feed path is the request the latest load sent.
     */
    private Request lastFeedRequest() {
        List<Request> all = store.requests("/main/jdd-homepage");
        return all.get(all.size() - 1);
    }

    @Test
    public void theFeedPagesOnRefreshesAndOpensItsListsAndDramas() throws Exception {
        // The expected order is every list that has items, by insertTime with the newest first;
        // the feed's first row must be the newest.
        List<JsonObject> lists = store.filter("inventories", c -> c.getAsJsonArray("items").size() > 0);
        lists.sort(Comparator.comparingLong((JsonObject c) -> c.get("insertTime").getAsLong()).reversed());
        assertEquals(lists.get(0).get("title").getAsString(), title(0));
        // Later pages must send the bucketSortRule of the last record in discovery_feed_rules.
        String rule = store.list("discovery_feed_rules").get(store.list("discovery_feed_rules").size() - 1)
                .getAsJsonObject().get("bucketSortRule").getAsString();

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Page 2 brings in the rest, so the row count equals the number of non-empty lists.
        waitFor("the second page", () -> rows(list) == lists.size());
        Request second = lastFeedRequest();
        assertEquals("2", second.query.get("pageNo"));
        assertEquals(rule, second.query.get("bucketSortRule"));
        // The total parameter repeats the number of lists, for example "12" when there are 12.
        assertEquals(String.valueOf(lists.size()), second.query.get("total"));

        pullToRefresh();
        // A refresh must go back to page 1 and show 10 rows again.
        waitFor("the first page again", () -> rows(list) == 10 && "1".equals(lastFeedRequest().query.get("pageNo")));

        View first = row(0);
        first.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDramaDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(lists.get(0).get("id").getAsString(), opened.getStringExtra("ID"));
        Thread.sleep(600); // taps within half a second of the last one are dropped
        RecyclerView series = first.findViewById(R.id.list);
        // The series list inside a feed row opens a drama rather than the list.
        series.getChildAt(0).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewVideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(lists.get(0).getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString(),
                opened.getStringExtra("VideoId"));
    }

    @Test
    public void aReportedListLeavesTheFeedForGood() {
        String reported = title(0);
        row(0).findViewById(R.id.tv_more).performClick();
        // The popup is the latest one the application shadow saw; its fifth child is the report
        // choice.
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) choices.getContentView();
        assertEquals("举报", ((TextView) items.getChildAt(4)).getText().toString());
        items.getChildAt(4).performClick();
        // The dialog's root view is reached through one of its own views, so both the reason check
        // box and the submit button are found in it.
        View reasons = ShadowDialog.getLatestDialog().findViewById(R.id.check_box).getRootView();
        reasons.findViewById(R.id.check_box).performClick();
        reasons.findViewById(R.id.bt_submission).performClick();

        // The list leaves at once: 9 rows remain and another title is now first.
        waitFor("the list removed", () -> rows(list) == 9 && !reported.equals(title(0)));
        // The newest feedback record names the list by colItemId, and its content starts with the
        // reason checked.
        JsonObject feedback = store.list("discovery_feedback").get(store.list("discovery_feedback").size() - 1).getAsJsonObject();
        JsonObject col = store.find("inventories", "id", feedback.get("colItemId").getAsString());
        assertEquals(reported, col.get("title").getAsString());
        assertTrue(feedback.get("content").getAsString().startsWith("引起不适"));

        // Waiting on more than one feed request as well as page "1" keeps the check from passing
        // on the first load's request alone.
        pullToRefresh();
        waitFor("the feed again", () -> "1".equals(lastFeedRequest().query.get("pageNo")) && store.requests("/main/jdd-homepage").size() > 1
                && rows(list) == 9);
        for (int i = 0; i < rows(list); i++) {
            assertFalse(reported.equals(title(i)));
        }
    }
}
