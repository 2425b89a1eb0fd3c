/*
 * Robolectric tests for the unaudited results screen and the short video player. The results test
 * pages through 13 hits, ten at a time. It then runs a search with no hits, which must clear the
 * list and show the empty view, and finally checks that an emptied field is refused. The player
 * test opens a URL through the intent IntentJump builds, then drives the refresh and finish
 * buttons.
 */
package com.velvenia.neets.module.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.helper.IntentJump;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvenia.neets.TestSupport.waitFor;
import static com.velvenia.neets.module.search.SearchResultActivityTest.enoughToPage;
import static com.velvenia.neets.module.search.SearchResultActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnAuditSeachActivityTest {

    @Before
    public void start() {
        // Backend setup shared with SearchResultActivityTest, giving the keyword enough hits to
        // need a second page.
        enoughToPage();
    }

    @Test
    public void unauditedResultsPageOnAndANewKeywordStartsOver() {
        UnAuditSeachActivity activity = Robolectric.buildActivity(UnAuditSeachActivity.class,
                new Intent().putExtra("KeyWord", "爱")).setup().get();
        // The first page loads 10 of the 13 hits.
        waitFor("the videos", () -> activity.videos.size() == 10);
        // The title shows the total hit count, not the number of rows loaded so far.
        assertEquals("13条条目", activity.titleText.getText().toString());
        scrollToEnd(activity.recyclerView);
        // The second page adds the last 3, so 10 + 3 = 13.
        waitFor("the second page", () -> activity.videos.size() == 13);

        activity.searchEditText.setText("没有这部剧");
        // A new keyword starts over: the earlier hits are dropped, not kept alongside the new
        // results.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty view", () -> activity.includeItem.getVisibility() == View.VISIBLE);
        assertEquals("0条条目", activity.titleText.getText().toString());
        assertTrue(activity.videos.isEmpty());

        // The delete icon empties the field, so the next search is refused with the empty-keyword
        // toast.
        activity.findViewById(R.id.public_image_delete).performClick();
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortVideoPlaysInTheWebView() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentJump.goShortVideoPlay(from, "http://localhost/short/1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShortVideoPlayActivity activity = Robolectric.buildActivity(ShortVideoPlayActivity.class, intent).setup().get();
        // The web view loads the URL passed in the intent.
        assertEquals("http://localhost/short/1", activity.videoWebView.getUrl());
        // Refresh reloads the same URL; the address stays the same.
        activity.findViewById(R.id.button_refer).performClick();
        assertEquals("http://localhost/short/1", activity.videoWebView.getUrl());
        // Runs main-looper work left from the reload before the finish button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
