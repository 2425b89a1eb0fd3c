/*
 * Robolectric tests for the search entry screen: its hot words, the suggestions that appear while
 * typing, search by keyboard key or button, and the keyword history. The activity is built once
 * per test through a controller, and setup waits for the six hot words to load. Tests then call
 * pause() and resume() on the controller to make the screen rebuild its history list. Every search
 * is checked through the intent it starts.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest {
    /**
     * Kept so tests can pause and resume the activity; the history assertions are made only after
     * that cycle.
     */
    private ActivityController<SearchVideoActivity> controller;
    private SearchVideoActivity activity;

    @Before
    public void start() {
        backend();
        controller = Robolectric.buildActivity(SearchVideoActivity.class).setup();
        activity = controller.get();
        // Every test starts with the hot word list fully loaded from the backend.
        waitFor("the hot words", () -> activity.hotWordsContainer.getChildCount() == 6);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent the activity started and removes it, or null when nothing was started;
     * emptyKeywordIsNotSearched relies on the null.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void hotWordsTypedKeywordAndHistoryKeptAndCleared() {
        // With AuditState false, searches open SearchResultActivity;
        // underReviewTheUnauditedScreenOpens sets it true to reach the other screen.
        SPUtils.saveBoolean(activity, "AuditState", false);
        View first = activity.hotWordsContainer.getChildAt(0);
        // Hot words carry their rank, starting at "1", next to the title.
        assertEquals("1", text(first, R.id.numberLogoTextView));
        assertEquals("爱的迫降", text(first, R.id.titleTextView));

        // typing asks for suggestions, a video's title and a drama list's; one of them opens its results
        activity.searchEditText.setText("医");
        // One typed character yields two suggestion rows, and the results panel becomes visible.
        waitFor("the suggestions", () -> activity.keywordsLayout.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.keywordResultView.getVisibility());
        activity.keywordsLayout.getChildAt(1).performClick();
        Intent suggested = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), suggested.getComponent().getClassName());
        assertEquals("医疗剧合集", suggested.getStringExtra("KeyWord"));

        // the search key searches the typed keyword and keeps it in the history
        activity.searchEditText.setText("顶楼");
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("顶楼", nextStarted().getStringExtra("KeyWord"));
        // Empties the field so the screen shows history, not suggestions, once it resumes.
        activity.searchEditText.setText("");
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.historyView.getVisibility());
        // Newest first: the typed keyword was searched after the clicked suggestion.
        assertEquals("顶楼", ((TextView) activity.historyContainer.getChildAt(0)).getText().toString());
        assertEquals("医疗剧合集", ((TextView) activity.historyContainer.getChildAt(1)).getText().toString());

        // a history keyword searches again and becomes the newest entry
        activity.historyContainer.getChildAt(1).performClick();
        // Searching a history entry again moves it to the front without adding a second copy, so
        // the count stays at 2.
        assertEquals("医疗剧合集", nextStarted().getStringExtra("KeyWord"));
        controller.pause().resume();
        assertEquals(2, activity.historyContainer.getChildCount());
        assertEquals("医疗剧合集", ((TextView) activity.historyContainer.getChildAt(0)).getText().toString());

        // a hot word searches too
        activity.hotWordsContainer.getChildAt(1).performClick();
        // The second hot word shares its keyword with the history entry, so the search starts with
        // that text.
        assertEquals("顶楼", nextStarted().getStringExtra("KeyWord"));

        // The clear icon hides the history layout at once; the resume below shows that nothing is
        // left stored.
        activity.findViewById(R.id.iamge_clear).performClick();
        assertEquals(View.GONE, activity.historyLayout.getVisibility());
        controller.pause().resume();
        assertEquals(0, activity.historyContainer.getChildCount());
    }

    @Test
    public void emptyKeywordIsNotSearched() {
        // The field is still empty here, so the search is refused with a toast.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        // No screen is started for an empty keyword.
        assertNull(nextStarted());
    }

    @Test
    public void underReviewTheUnauditedScreenOpens() {
        SPUtils.saveBoolean(activity, "AuditState", true);
        activity.searchEditText.setText("鬼怪");
        // This button starts the search with the typed keyword, which is carried in the "KeyWord"
        // extra.
        activity.findViewById(R.id.public_cancelBtn).performClick();
        Intent started = nextStarted();
        assertEquals(UnAuditSeachActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("鬼怪", started.getStringExtra("KeyWord"));
    }
}
