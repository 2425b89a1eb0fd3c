/*
 * Robolectric tests for the theme screens, run against the test backend that backend() prepares
 * before each test. Each test builds a screen and then polls with waitFor until its list reaches
 * an expected row count. The count comes from SearchResultActivityTest.RecyclerViewCount through
 * inner(). scrollToEnd from the same class triggers the next page, so the count is checked once
 * before the scroll and once after. Clicks are checked through the intents Robolectric records.
 */
package com.velvenia.neets.module.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static com.velvenia.neets.module.search.SearchResultActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchThemeActivityTest {

    @Before
    public void start() {
        // Called before any activity is built in a test, so the screen's loads meet the backend
        // that backend() sets up.
        backend();
    }

    /**
     * Reads the text of adapter position 1 as a TextView. It returns null while that holder is not
     * laid out yet, so a waitFor condition using it simply retries.
     */
    private static String firstRow(SearchThemeActivity activity) {
        // Runs posted layout and adapter work first; without it the holder lookup can miss rows
        // that were just bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = activity.mRecyclerView.findViewHolderForAdapterPosition(1);
        return row == null ? null : ((TextView) row.itemView).getText().toString();
    }

    /**
     * The test's single path to the row count, so every waitFor condition reads it the same way.
     */
    private static int rows(SearchResultActivityTest.RecyclerViewCount count) {
        return count.inner();
    }

    @Test
    public void allThemesOfAKeywordPageOnAndOneOpensItsSeries() {
        // The keyword travels in the "key" extra.
        SearchThemeAllActivity all = Robolectric.buildActivity(SearchThemeAllActivity.class,
                new Intent().putExtra("key", "爱的迫降")).setup().get();
        SearchResultActivityTest.RecyclerViewCount themes = new SearchResultActivityTest.RecyclerViewCount(all.mRecyclerView);
        // ten sites a page: sites 1..10 hold 15 themes, site 11 two more
        waitFor("the themes", () -> rows(themes) == 15);
        // Reaching the end requests the next page, which adds to the 15 rows already shown rather
        // than replacing them.
        scrollToEnd(all.mRecyclerView);
        waitFor("the next sites", () -> rows(themes) == 17);

        // a theme of one series plays it at once, others open the theme
        all.mRecyclerView.scrollToPosition(1);
        // Lays out the holders at positions 1 and 2 after scrollToPosition, or
        // findViewHolderForAdapterPosition would return null.
        shadowOf(Looper.getMainLooper()).idle();
        all.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the following click starts.
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        all.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent theme = shadowOf(all).getNextStartedActivity();
        assertEquals(SearchThemeActivity.class.getName(), theme.getComponent().getClassName());
        // The theme screen is opened with the clicked theme's id in the "themeId" extra.
        assertEquals("t1_2", theme.getStringExtra("themeId"));
    }

    @Test
    public void aThemeListsItsSeriesPagesOnAndTurnsItsOrder() {
        // A bare activity exists only to capture the intent IntentJump builds, so the theme screen
        // gets the same extras the app sends.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentJump.goSearchThemeActivity(from, "爱的迫降", "", "", "t2_1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        SearchThemeActivity activity = Robolectric.buildActivity(SearchThemeActivity.class, intent).setup().get();
        SearchResultActivityTest.RecyclerViewCount series = new SearchResultActivityTest.RecyclerViewCount(activity.mRecyclerView);
        // The first page holds 20 series; the scroll below brings the remaining 4, for 24.
        waitFor("the series", () -> rows(series) == 20);
        scrollToEnd(activity.mRecyclerView);
        waitFor("the last series", () -> rows(series) == 24);

        // The sort toggle reloads from the first page, so the count drops back to 20.
        activity.findViewById(R.id.tv_sort).performClick();
        activity.mRecyclerView.scrollToPosition(0);
        // Scrolling to the top gets position 1 laid out; the wait ends only once the reload is
        // done and the first row shows the 24th entry.
        waitFor("the latest first", () -> rows(series) == 20 && "第24集".equals(firstRow(activity)));
        // The sort label switches to its reversed-order text.
        assertEquals("倒序", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
    }
}
