/*
 * Checks the followed-videos screen: its first page from the store, pinning a video to the top,
 * unfollowing, marking watched, and the total header that opens AllWatchedActivity. Each action
 * goes through the row's more menu popup, and the test waits for the adapter list to change and
 * checks the subscription record on the server. A second test checks that the followed list still
 * pages.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The followed videos, pinned, marked watched or no longer followed. */
@RunWith(RobolectricTestRunner.class)
public class AllSubscribeActivityTest {

    /** Opens the menu of the video in this row of the list and picks an action. */
    static void menu(android.support.v7.widget.RecyclerView list, int position, int action) {
        // The more button shows a popup; the action's view is clicked inside the latest popup
        // window.
        click(row(list, position).findViewById(R.id.drama_sheet_detail_more));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(action));
    }

    @Test
    public void followedVideosArePinnedMarkedWatchedAndNoLongerFollowed() {
        String user = signIn();
        // Four follows are added; the test expects three in the list with v205 first, and a header
        // that reads 全部(1).
        follow(user, "v201", 1000, 5000, false);
        follow(user, "v206", 2000, 0, false);
        follow(user, "v205", 3000, 0, false);
        follow(user, "v202", 500, 4000, true);
        AllSubscribeActivity screen = start(AllSubscribeActivity.class, intent(AllSubscribeActivity.class));
        waitFor("followed", () -> screen.subscribeAdapter.getList().size() == 3 && shows(screen.allSubscribeRecycler, "全部(1)"));
        assertEquals("v205", screen.subscribeAdapter.getList().get(0).getId());

        // rows follow the pull-to-refresh row and the header
        menu(screen.allSubscribeRecycler, 3, R.id.item_to_top);
        // Pinning the entry at row 3, v206, moves it first, sets a topTime above zero and shows
        // the top tag on row 2.
        waitFor("pinned first", () -> "v206".equals(screen.subscribeAdapter.getList().get(0).getId()));
        assertTrue(subscription(user, "v206").get("topTime").getAsLong() > 0);
        assertEquals(View.VISIBLE, row(screen.allSubscribeRecycler, 2).findViewById(R.id.tv_top_tag).getVisibility());

        // Row 2 is now pinned v206; unfollowing it leaves two entries and stores subscribed false.
        menu(screen.allSubscribeRecycler, 2, R.id.linearLayout_cancle);
        waitFor("unfollowed", () -> screen.subscribeAdapter.getList().size() == 2);
        assertEquals(false, subscription(user, "v206").get("subscribed").getAsBoolean());

        // Marking the new first entry, v205, watched stores reach true and takes it out of the
        // list, leaving one.
        menu(screen.allSubscribeRecycler, 2, R.id.linelayout_watched);
        waitFor("watched", () -> screen.subscribeAdapter.getList().size() == 1);
        assertTrue(subscription(user, "v205").get("reach").getAsBoolean());

        click(screen.allSubscribeRecycler.findViewById(R.id.total));
        // The total header starts AllWatchedActivity for a result, with FLG "Subscribe".
        Intent recent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AllWatchedActivity.class.getName(), recent.getComponent().getClassName());
        assertEquals("Subscribe", recent.getStringExtra("FLG"));
    }
    @Test
    public void withNothingWatchedRecentlyTheFollowedListStillPages() {
        String user = signIn();
        // i % 6 cycles through v201 to v206, so some ids repeat; the test still expects 10 entries
        // on the first page and 11 after scrolling to the end.
        for (int i = 0; i < 11; i++) {
            follow(user, "v20" + (1 + i % 6), 1000 + i, 0, false);
        }
        AllSubscribeActivity screen = start(AllSubscribeActivity.class, intent(AllSubscribeActivity.class));
        waitFor("first page", () -> screen.subscribeAdapter.getList().size() == 10);
        screen.allSubscribeRecycler.scrollToPosition(screen.allSubscribeRecycler.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> screen.subscribeAdapter.getList().size() == 11);
    }
}
