/*
 * Checks the screen that lists a user's videos in one of two modes chosen by the FLG extra:
 * "Subscribe" shows recently watched followed videos and "Watched" shows finished ones. Each test
 * signs in a fresh user, seeds follows through the shared helpers, opens the screen and polls the
 * adapter's list until it reaches the expected size, because loading happens asynchronously.
 */
package com.velvenia.neets.module.inventory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Watched videos, and recently watched followed ones. */
@RunWith(RobolectricTestRunner.class)
public class AllWatchedActivityTest {

    /**
     * Passes the mode string unchanged as the FLG extra, so the tests use exactly the values the
     * activity compares against.
     */
    private static AllWatchedActivity open(String flg) {
        return start(AllWatchedActivity.class, intent(AllWatchedActivity.class).putExtra("FLG", flg));
    }

    @Test
    public void recentlyWatchedFollowedVideoIsNoLongerFollowedFromItsMenu() {
        String user = signIn();
        // Of these three follows, the test expects only two in the recently watched list, with
        // v205 first, so v206 is seeded as one that must stay out.
        follow(user, "v201", 1000, 5000, false);
        follow(user, "v205", 2000, 6000, false);
        follow(user, "v206", 3000, 0, false);
        AllWatchedActivity screen = open("Subscribe");
        assertEquals("最近观看", screen.detailTitle.getText().toString());
        waitFor("recently watched", () -> screen.adapter.getList().size() == 2);
        assertEquals("v205", screen.adapter.getList().get(0).getId());

        // Position 1 is the row of v205, the first list entry, which is the video later checked as
        // unfollowed on the server.
        AllSubscribeActivityTest.menu(screen.allWatchedRecycler, 1, R.id.linearLayout_cancle);
        waitFor("unfollowed", () -> screen.adapter.getList().size() == 1);
        // Reads the stored subscription, which proves that the unfollow reached the server and did
        // not only remove the row from the screen.
        assertEquals(false, subscription(user, "v205").get("subscribed").getAsBoolean());
    }

    @Test
    public void watchedModeListsFinishedVideosAndDropsOneOnlyWhenDetailSaysItIsNoLongerWatched() {
        String user = signIn();
        follow(user, "v202", 1000, 5000, true);
        follow(user, "v206", 2000, 6000, true);
        AllWatchedActivity screen = open("Watched");
        assertEquals("已看完", screen.detailTitle.getText().toString());
        waitFor("watched", () -> screen.adapter.getList().size() == 2);
        // In watched mode the rows hide their more-menu button.
        assertEquals(View.GONE, row(screen.allWatchedRecycler, 1).findViewById(R.id.drama_sheet_detail_more).getVisibility());

        // Row 2 opens v202, and that is the video the results below either keep or drop.
        click(row(screen.allWatchedRecycler, 2));
        Intent detail = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("v202", detail.getStringExtra("VideoId"));
        // "1" (no longer followed) matters only to the recently watched mode
        shadowOf(screen).receiveResult(detail, 50, new Intent().putExtra("opState", "1"));
        // With code 50, opState "1" leaves the watched list unchanged.
        assertEquals(2, screen.adapter.getList().size());
        // With code 50 and opState "0", the clicked video is removed, leaving only v206.
        shadowOf(screen).receiveResult(detail, 50, new Intent().putExtra("opState", "0"));
        assertEquals(1, screen.adapter.getList().size());
        assertEquals("v206", screen.adapter.getList().get(0).getId());
        // A RESULT_OK answer with opState "2" removes nothing; of the three results tried, only
        // code 50 with "0" drops a row.
        shadowOf(screen).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("opState", "2"));
        assertEquals(1, screen.adapter.getList().size());
    }
}
