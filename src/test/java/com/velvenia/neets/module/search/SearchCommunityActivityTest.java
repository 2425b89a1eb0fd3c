/*
 * Tests the community search. The search screen lists the server's hot topics and switches to
 * suggestions while typing. On the keyboard's search action, it records the key in the topic
 * history and starts the results screen. The results screen pages through matching notes and shows
 * the no-result view when nothing matches. A like is kept on the server, so a second search shows
 * it. Result screens are built directly from intents, and rows are counted with
 * SearchResultActivityTest.RecyclerViewCount, which leaves out header and footer rows.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static com.velvenia.neets.module.search.SearchResultActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCommunityActivityTest {

    @Before
    public void start() {
        // backend is called only for its effect, before any activity of a test is built.
        backend();
    }

    /**
     * Builds a results screen for a key directly, as the search screen's intent would.
     */
    private SearchCommunityResultActivity results(String key) {
        return Robolectric.buildActivity(SearchCommunityResultActivity.class,
                new Intent().putExtra("key", key)).setup().get();
    }

    /**
     * Counts only the adapter's own rows, so the wrapper's header and footer do not upset
     * comparisons with store counts.
     */
    private static int rows(RecyclerView list) {
        return new SearchResultActivityTest.RecyclerViewCount(list).inner();
    }

    @Test
    public void hotTopicsSuggestionsAndASearchThatOpensItsResults() {
        SearchCommunityActivity activity = Robolectric.buildActivity(SearchCommunityActivity.class).setup().get();
        // the server's hot topics: the search part's and the community part's seeds mark some
        int hot = backend().store.filter("search_topics", t -> t.has("hot") && t.get("hot").getAsBoolean()).size();
        // hot counts the search_topics entries whose hot flag is true, so the expected row count
        // follows the seed data.
        waitFor("the hot topics", () -> rows(activity.hotRecyclerView) == hot);

        activity.publicSearchEditText.setText("爱的");
        // The partial key must give exactly one suggestion, and the suggestions list takes the
        // place of the hot topics layout.
        waitFor("the suggestions", () -> rows(activity.recommendRecyclerView) == 1);
        assertEquals(View.VISIBLE, activity.recommendRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.hotLayout.getVisibility());

        activity.publicSearchEditText.setText("爱的迫降");
        // The search action starts the results screen and saves the key to history.
        activity.publicSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchCommunityResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("爱的迫降", started.getStringExtra("key"));
        // The newest search is at index 0 of the topic history.
        assertEquals("爱的迫降", HistoricalSearchInfoUtil.getTopicHistory(activity).get(0));

        // The started intent is only recorded, so the results screen is built from it here.
        SearchCommunityResultActivity result = Robolectric.buildActivity(SearchCommunityResultActivity.class, started).setup().get();
        LRecyclerView notes = result.mLRecyclerView;
        // Ten notes fill the first page; after scrolling, the list must reach found, the store's
        // count of notes holding the key.
        waitFor("the notes", () -> rows(notes) == 10);
        scrollToEnd(notes);
        int found = SearchResultActivityTest.notesFound("爱的迫降");
        waitFor("the second page of notes", () -> rows(notes) == found);
        // With results shown, the no-result view stays hidden.
        assertEquals(View.GONE, result.noResult.getVisibility());
    }

    @Test
    public void nothingFoundShowsTheNoResultView() {
        // A key that matches no note must show noResult.
        SearchCommunityResultActivity result = results("查无此帖");
        waitFor("the no-result view", () -> result.noResult.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLikeIsKeptByTheServerAndShownOnTheNextSearch() {
        User user = new User();
        user.setAliasId("search-liker");
        // The like below is attributed to this cached user, as the likedBy check shows.
        CacheManagerUtil.getinstance().saveUser(user);
        SearchCommunityResultActivity result = results("观后感7");
        waitFor("the note", () -> rows(result.mLRecyclerView) == 1);
        View row = result.mLRecyclerView.findViewById(R.id.re_like);
        row.performClick();
        // The count is waited for, not read at once, since it changes only after the click has
        // been handled.
        waitFor("the like", () -> "8".equals(((TextView) result.mLRecyclerView.findViewById(R.id.tv_like)).getText().toString()));
        JsonObject note = backend().store.find("search_notes", "id", 7);
        // The liker's alias must be the first likedBy entry of note 7 in the store.
        assertEquals("search-liker", note.getAsJsonArray("likedBy").get(0).getAsString());

        // A fresh results screen for the same key reads the note again, so the 8 shown there comes
        // from the server rather than from the first screen.
        SearchCommunityResultActivity again = results("观后感7");
        waitFor("the note again", () -> rows(again.mLRecyclerView) == 1);
        // findViewById returns null until the row is attached, so the like count view is awaited
        // before it is read.
        waitFor("its like count", () -> again.mLRecyclerView.findViewById(R.id.tv_like) != null);
        assertEquals("8", ((TextView) again.mLRecyclerView.findViewById(R.id.tv_like)).getText().toString());
        assertTrue(note.get("likeCount").getAsInt() == 8);
    }
}
