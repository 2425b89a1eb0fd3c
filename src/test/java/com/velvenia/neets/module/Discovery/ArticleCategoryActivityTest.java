/*
 * Opens the article category screen with a "position" extra against the test backend, waits for
 * the categories to fill its ViewPager, and reaches each tab's ArticleFragment list through the
 * pager's adapter. The backend Store records the requests it receives, so the tests check both
 * what is shown and which paths and page numbers were asked for. One test pages a tab's list and
 * opens an article from it; the other starts on a given tab, counts the requests that made, and
 * checks the back button.
 */
package com.velvenia.neets.module.Discovery;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Request;
import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.rows;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Article categories: one tab per category, each page listing and paging its articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCategoryActivityTest {
    private final Store store = backend().store;

    /**
     * setup() runs the activity through create, start and resume, so it has made its first
     * requests by the time this returns.
     */
    private static ArticleCategoryActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleCategoryActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(ArticleCategoryActivity.class, intent).setup().get();
    }

    private static RecyclerView articles(ArticleCategoryActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The fragment is taken from the pager's own adapter; its getView() is null until that
        // fragment's view exists, so this is called only after the categories have arrived.
        ArticleFragment page = (ArticleFragment) ((com.velvenia.neets.module.Discovery.adapter.ViewPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void eachCategoryIsATabWhosePagePagesOnAndOpensAnArticle() {
        ArticleCategoryActivity activity = open(0);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor("the categories", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("电视剧", pager.getAdapter().getPageTitle(1));

        RecyclerView list = articles(activity, 0);
        waitFor("the first page", () -> rows(list) == 10);
        // Counting the earlier requests lets the scroll's request be picked by index whatever
        // other tests sent to this path: with 3 before, get(3) is the one the scroll made.
        int before = store.requests("/main/article-categories/1/articles").size();
        // Scrolling to the last of the 10 rows asks for page 2, which brings the list to 12 rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> rows(list) == 12);
        Request second = store.requests("/main/article-categories/1/articles").get(before);
        assertEquals("2", second.query.get("pageNo"));

        // Scrolling and idling lays out the row at position 1; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        assertEquals(store.find("discovery_articles", "id", 7001).get("title").getAsString(),
                ((TextView) first.itemView.findViewById(R.id.article_title)).getText().toString());
        first.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7001, detail.getIntExtra("id", 0));
    }

    @Test
    public void opensOnTheTabItIsGivenAndOnlyThatPageLoads() {
        // Taken before opening, so the difference below counts only the requests under this path
        // that this activity made.
        int before = store.requests("/main/article-categories/").size();
        ArticleCategoryActivity activity = open(2);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor("the categories", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getCurrentItem());
        RecyclerView list = articles(activity, 2);
        waitFor("the film articles", () -> rows(list) == 1);
        assertEquals(1, store.requests("/main/article-categories/").size() - before);
        assertNotNull(store.requests("/main/article-categories/3/articles"));
        activity.findViewById(R.id.iamge_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }
}
