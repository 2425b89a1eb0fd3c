/*
 * Tests the general search results screen opened with the key 爱. Before the screen is built,
 * enoughToPage copies seed records so that the videos and drama-list tabs run past one page. Each
 * tab fragment is found in the fragment manager. The test waits for each first page, scrolls to
 * the end and waits for the full count. Other tests search again through the edit text's search
 * action, open a video or a drama list from a row, and check the sections of the comprehensive
 * tab. scrollToEnd, notesFound and RecyclerViewCount are package-visible and are also used by
 * SearchCommunityActivityTest.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.inventory.CreateNewDramaActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.next;
import static com.velvenia.neets.TestSupport.row;
import static com.velvenia.neets.TestSupport.signIn;
import static com.velvenia.neets.TestSupport.text;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    /**
     * Rebuilt for every test in start, after the store has been topped up.
     */
    private SearchResultActivity activity;

    @Before
    public void start() {
        // enoughToPage runs first so the copies are in the store before the screen's first search.
        enoughToPage();
        activity = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("KeyWord", "爱")).setup().get();
    }

    /**
     * Returns the first fragment of the given class held by the activity's fragment manager, and
     * fails the test when there is none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Scrolls a list to its end, as a user does to load the next page. */
    static void scrollToEnd(LRecyclerView list) {
        // Targets the last adapter position, which in an LRecyclerView includes the wrapper's
        // footer. The main looper is then idled so the scroll and any tasks it posts run before
        // the test goes on.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyTabShowsItsResultsAndPagesOn() {
        // Six tabs are expected in the pager.
        assertEquals(6, ((ViewPager) activity.findViewById(R.id.search_result_viewPage)).getAdapter().getCount());

        VideoItemFragment videos = tab(VideoItemFragment.class);
        waitFor("the videos", () -> videos.videoList.size() == 10);
        // 13 is the video total that enoughToPage makes sure of for this key.
        assertEquals("为你搜索到13条结果", ((TextView) videos.getView().findViewById(R.id.tv_total_item)).getText().toString());
        scrollToEnd(videos.recyclerView);
        // Ten on the first page plus three on the second give the 13 matching videos.
        waitFor("the second page of videos", () -> videos.videoList.size() == 13);

        SeachDramaFragment dramas = tab(SeachDramaFragment.class);
        // 12 lists come from the inventories that enoughToPage tops up; the second page adds two.
        waitFor("the drama lists", () -> dramas.items.size() == 10);
        assertTrue(dramas.items.get(0) instanceof HotListBean);
        scrollToEnd(dramas.dramaList);
        waitFor("the second page of drama lists", () -> dramas.items.size() == 12);

        ShortVideoFragment shorts = tab(ShortVideoFragment.class);
        // The short-video and site totals come from the seed data; enoughToPage only tops up
        // videos and inventories.
        waitFor("the short videos", () -> shorts.shortVideoList.size() == 10);
        scrollToEnd(shorts.recyclerView);
        waitFor("the second page of short videos", () -> shorts.shortVideoList.size() == 12);

        WholeWebSiteVideoFragment web = tab(WholeWebSiteVideoFragment.class);
        waitFor("the sites", () -> web.siteList.size() == 10);
        scrollToEnd(web.recyclerView);
        waitFor("the second page of sites", () -> web.siteList.size() == 11);

        TopicFragment posts = tab(TopicFragment.class);
        // The posts list is found by id in the tab's view and counted with RecyclerViewCount, so
        // header and footer rows are left out.
        LRecyclerView postList = (LRecyclerView) posts.getView().findViewById(R.id.mRecyclerView);
        RecyclerViewCount count = new RecyclerViewCount(postList);
        waitFor("the posts", () -> count.inner() == 10);
        // The topic groups sit in their own RecyclerView inside the posts list; six rows are
        // expected there.
        RecyclerViewCount groups = new RecyclerViewCount((android.support.v7.widget.RecyclerView)
                postList.findViewById(R.id.recyclerView_topic));
        waitFor("the groups, the sixth leading to more", () -> groups.inner() == 6);
        scrollToEnd(postList);
        // found counts the notes holding the key in title or content, so the posts list must grow
        // from ten to that total.
        int found = notesFound("爱");
        waitFor("the second page of posts", () -> count.inner() == found);

        NewComprehensiveVideoFragment all = tab(NewComprehensiveVideoFragment.class);
        // Each section kind of the comprehensive tab is detected by the class of at least one
        // entry in its items.
        waitFor("every section in the comprehensive tab", () -> has(all, ComprehensiveBean.EntryBean.class)
                && has(all, ComprehensiveBean.ListBean.class) && has(all, ComprehensiveBean.TopicBean.class)
                && has(all, SearchNoteBean.ListBean.class) && has(all, ComprehensiveBean.ShortBean.class)
                && has(all, ComprehensiveBean.AllWebBean.class));
        // Notes in the comprehensive tab page like the posts tab: ten at first, then up to found
        // after scrolling.
        assertEquals(10, count(all, SearchNoteBean.ListBean.class));
        scrollToEnd(all.mLRecyclerView);
        waitFor("more comprehensive notes", () -> count(all, SearchNoteBean.ListBean.class) == found);
    }

    @Test
    public void newKeywordSearchesAgainAndEmptyOneDoesNot() {
        VideoItemFragment videos = tab(VideoItemFragment.class);
        waitFor("the videos", () -> videos.videoList.size() == 10);
        // Setting the text and firing the search action starts a new search; the videos tab
        // replaces its list with the single match.
        activity.searchEditText.setText("我的大叔");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the new videos", () -> videos.videoList.size() == 1);
        assertEquals("我的大叔", videos.videoList.get(0).getTitle());
        row(videos.recyclerView, 1).performClick();
        // The detail intent must carry the id the store gives that title.
        assertEquals(backend().store.find("videos", "title", "我的大叔").get("id").getAsString(),
                next(NewVideoDetailActivity.class).getStringExtra("VideoId"));

        activity.searchEditText.setText("没有这部剧");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A key with no match shows the include_item empty view and leaves the list empty.
        waitFor("the empty view", () -> videos.getView().findViewById(R.id.include_item).getVisibility() == View.VISIBLE);
        assertEquals(0, videos.videoList.size());

        activity.findViewById(R.id.public_image_delete).performClick();
        // Tapping the delete image hides btnDelete.
        assertEquals(View.GONE, activity.btnDelete.getVisibility());
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with the cleared field must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aListMadeInTheAppIsFoundAndOpens() {
        signIn("u10001");
        // The list is made through the create screen, so the search below finds data the app
        // itself wrote.
        CreateNewDramaActivity create = Robolectric.buildActivity(CreateNewDramaActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.drama_edit_text)).setText("深夜下饭剧");
        clickBound(create.findViewById(R.id.public_header_right));
        // The create screen finishing marks that the list was made.
        waitFor("the list made", create::isFinishing);

        SeachDramaFragment dramas = tab(SeachDramaFragment.class);
        // The first search's ten lists are awaited before searching again, so the count of one
        // below can only come from the new search.
        waitFor("the first search's lists", () -> dramas.items.size() == 10);
        activity.searchEditText.setText("深夜下饭剧");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the list found", () -> dramas.items.size() == 1);
        row(dramas.dramaList, 1).performClick();
        Intent opened = next(NewDramaDetailActivity.class);
        // The opened intent carries FLG 0, and a detail screen built from it must load the new
        // list's title.
        assertEquals("0", opened.getStringExtra("FLG"));
        NewDramaDetailActivity list = Robolectric.buildActivity(NewDramaDetailActivity.class, opened).setup().get();
        waitFor("the list's own title", () -> "深夜下饭剧".equals(text((TextView) list.findViewById(R.id.tv_title))));
    }

    @Test
    public void comprehensiveListsWhatOnlyTheWholeWebFinds() {
        NewComprehensiveVideoFragment all = tab(NewComprehensiveVideoFragment.class);
        // The first search's sections are awaited before searching again, so the checks below see
        // the new search.
        waitFor("the first search's sections", () -> has(all, ComprehensiveBean.AllWebBean.class) && has(all, SearchNoteBean.ListBean.class));
        activity.searchEditText.setText("第2季");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // For this key, the comprehensive tab must show its whole-web section with the list
        // visible and publicView hidden.
        waitFor("the whole web's themes shown", () -> has(all, ComprehensiveBean.AllWebBean.class)
                && all.mLRecyclerView.getVisibility() == View.VISIBLE && all.publicView.getVisibility() == View.GONE);
    }

    /** Copies of a video and a drama list with "爱" in their titles, so that a search for it finds 13 videos and 12 lists. */
    static void enoughToPage() {
        // Copies are made in the shared store that all tabs and later helpers read.
        Store store = backend().store;
        copies(store, "videos", store.find("videos", "title", "爱的迫降"), 13);
        copies(store, "inventories", store.find("inventories", "title", "爱情喜剧"), 12);
    }

    private static void copies(Store store, String collection, JsonObject model, int wanted) {
        // The loop starts from the number of records whose title already holds 爱 and adds copies
        // until there are wanted ones. For example, with 3 matches and wanted 13, i runs from 3 to
        // 12, adding ten copies with ids videos3 to videos12. Each copy's title keeps the key, so
        // a second call finds enough matches and adds nothing.
        for (int i = store.filter(collection, o -> holds(o, "title", "爱")).size(); i < wanted; i++) {
            // deepCopy leaves the model record itself unchanged when the copy's id and title are
            // overwritten.
            JsonObject copy = model.deepCopy();
            copy.addProperty("id", collection + i);
            copy.addProperty("title", "爱的故事" + i);
            store.add(collection, copy);
        }
    }

    /**
     * The notes whose title or content holds the key: the search part's seed and the community
     * part's share the server's notes, so together they fill a page and part of the next.
     */
    static int notesFound(String key) {
        // A note matching in both title and content is counted once, since filter visits each note
        // once.
        return backend().store.filter("search_notes", note -> holds(note, "title", key) || holds(note, "content", key)).size();
    }

    private static boolean holds(JsonObject note, String field, String key) {
        // A missing field or a JSON null counts as no match, so getAsString is reached only for a
        // present, non-null value.
        return note.has(field) && !note.get(field).isJsonNull() && note.get(field).getAsString().contains(key);
    }

    private static boolean has(NewComprehensiveVideoFragment tab, Class<?> type) {
        return count(tab, type) > 0;
    }

    private static int count(NewComprehensiveVideoFragment tab, Class<?> type) {
        int n = 0;
        // isInstance also matches subclasses, so entries of a subtype count towards their parent
        // section.
        for (Object item : tab.items) {
            if (type.isInstance(item)) {
                n++;
            }
        }
        return n;
    }

    /** The rows of a list's own adapter, without the wrapper's header and footer. */
    static final class RecyclerViewCount {
        /**
         * The list whose adapter is read on each call to inner, so the count follows later page
         * loads.
         */
        final android.support.v7.widget.RecyclerView list;

        RecyclerViewCount(android.support.v7.widget.RecyclerView list) {
            this.list = list;
        }

        int inner() {
            android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
            int rows = 0;
            // A list without an adapter counts 0.
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Positions whose view type LRecyclerViewAdapter reports as an edge type are
                // skipped; with one header, ten notes and a footer, 12 positions give 10.
                if (!LRecyclerViewAdapter.isEdgeType(adapter.getItemViewType(i))) {
                    rows++;
                }
            }
            return rows;
        }
    }
}
