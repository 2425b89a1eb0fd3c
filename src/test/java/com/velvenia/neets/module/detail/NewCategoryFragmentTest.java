/*
 * Checks the category browser by hosting NewCategoryFragment in a bare activity and watching its
 * adapter fill from the server store. The first test pages through all twelve videos and then
 * narrows them with tags from two filter rows, checking the joined label in tvCategory. The second
 * test follows and then unfollows one row that sits below an ad, and checks both the server's
 * subscription record and each bean's op state. Each test signs in a new user from DetailScreens,
 * so follow records on the shared store never carry over between tests.
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;

import android.support.v7.app.AppCompatActivity;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.SearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browsing by category: the filter rows, choosing tags, paging. */
@RunWith(RobolectricTestRunner.class)
public class NewCategoryFragmentTest {

    /**
     * The theme is set before the fragment is added so its views inflate under the app theme;
     * commitNow adds it synchronously, so adapter, categoryView and the other fields can be read
     * as soon as this returns.
     */
    private static NewCategoryFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        NewCategoryFragment screen = new NewCategoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void pagesThroughAllVideosThenFiltersByTags() {
        signIn();
        NewCategoryFragment screen = show();
        waitFor("first page", () -> screen.adapter.getDataList().size() == 10 && find(screen.categoryView, "电影") != null);
        assertEquals("v1", screen.adapter.getDataList().get(0).getId());

        // A scroll far past the end takes the list to its bottom, and the test then expects the
        // next page: 10 videos on the first page plus 2 more gives 12.
        screen.recyclerView.scrollBy(0, 100000);
        waitFor("second page", () -> screen.adapter.getDataList().size() == 12);

        // Tags combine: the first tag cuts the list to 2 videos, a country tag in the next row
        // cuts it to 1, and tvCategory joins the chosen tags with "·".
        click(find(screen.categoryView, "电影"));
        waitFor("movies", () -> screen.adapter.getDataList().size() == 2);
        click(find(screen.categoryView, "日本"));
        waitFor("Japanese movies", () -> screen.adapter.getDataList().size() == 1);
        SearchBean.ListBean movie = screen.adapter.getDataList().get(0);
        assertEquals("小森林", movie.getTitle());
        assertEquals("电影·日本", screen.tvCategory.getText().toString());

        // The third child of categoryLayout is taken as the country row; its "all" entry clears
        // only that row's tag, so the list returns to the first tag's 2 videos and the label loses
        // its second part.
        android.view.ViewGroup rows = screen.categoryView.findViewById(R.id.categoryLayout);
        click(rows.getChildAt(2).findViewById(R.id.tv_all_category));
        waitFor("all countries again", () -> screen.adapter.getDataList().size() == 2);
        assertEquals("电影", screen.tvCategory.getText().toString());
    }

    @Test
    public void followingARowBelowTheAdMarksThatRowAndUnfollowsIt() {
        String user = signIn();
        NewCategoryFragment screen = show();
        // getmData has more entries than getDataList once the ad is in among the videos, so
        // waiting on this makes sure row positions already include the ad.
        waitFor("the ad among the rows", () -> screen.adapter.getmData().size() > screen.adapter.getDataList().size());
        // The row is found again by its title after each scroll, because a recycled list can bind
        // the title to a different row view; tap also waits out the repeated-tap guard.
        tap(rowOf(scrollTo(screen.recyclerView, "我的大叔")).findViewById(R.id.card_subscribe));
        waitFor("followed", () -> "已追".equals(text(rowOf(scrollTo(screen.recyclerView, "我的大叔")), R.id.tv_describe)));
        assertTrue(subscription(user, "v10").get("subscribed").getAsBoolean());
        // Only v10 may carry op state 0 and every other bean must stay null, which shows the
        // follow reached the right bean even with the ad shifting positions.
        for (SearchBean.ListBean bean : screen.adapter.getDataList()) {
            assertEquals(bean.getTitle(), bean.getId().equals("v10") ? Integer.valueOf(0) : null, bean.getOpState());
        }
        tap(rowOf(scrollTo(screen.recyclerView, "我的大叔")).findViewById(R.id.card_subscribe));
        waitFor("unfollowed", () -> "追剧".equals(text(rowOf(scrollTo(screen.recyclerView, "我的大叔")), R.id.tv_describe)));
        assertFalse(subscription(user, "v10").get("subscribed").getAsBoolean());
    }
}
