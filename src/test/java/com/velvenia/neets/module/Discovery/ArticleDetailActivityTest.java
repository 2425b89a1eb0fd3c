/*
 * Opens the article screen for an id passed as the "id" extra and waits for the backend's answer
 * to show a card; which card becomes visible depends on what the article is about: a drama, a list
 * or a topic. Each test checks the text and star images bound from the Store's records, and the
 * Intent that a card starts when clicked. An unknown id must leave the title empty and the drama
 * card hidden.
 */
package com.velvenia.neets.module.Discovery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.widget.CustomView.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Request;
import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article opened from a list: its page, and the card of the drama, list or topic it is about. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    private final Store store = backend().store;

    private static ArticleDetailActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's current text, so it can be compared with records taken from the Store.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id an ImageView's drawable was created from, so star icons are compared
     * by resource rather than by pixels.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheArticleAndOpensTheDramaItIsAbout() {
        ArticleDetailActivity activity = open(7001);
        waitFor("the article", () -> activity.findViewById(R.id.item_card).getVisibility() == View.VISIBLE);
        String title = store.find("discovery_articles", "id", 7001).get("title").getAsString();
        assertEquals(title, text(activity, R.id.title));
        String link = text(activity, R.id.srcUrl);
        assertEquals(link, ((X5WebView) activity.findViewById(R.id.webview)).getUrl());
        // The substring from the first "/main/" drops scheme and host, so the page the web view
        // loaded is fetched straight from the test backend and must contain the article's title.
        assertTrue(backend().dispatch(new Request("GET", link.substring(link.indexOf("/main/")), null)).text().contains(title));

        // the drama card: rating 8.7 of 10 is four full stars and a half one
        assertEquals("爱的迫降", text(activity, R.id.item_title));
        assertEquals("8.7", text(activity, R.id.tv_rat));
        assertEquals(R.mipmap.icon_grade_all, image(activity, R.id.grade_four));
        assertEquals(R.mipmap.icon_grade_half, image(activity, R.id.grade_five));
        clickBound(activity.findViewById(R.id.item_card));
        Intent drama = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewVideoDetailActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals("v1", drama.getStringExtra("VideoId"));

        // onBackPressed is called directly rather than through a key event; the result code and id
        // are then read from the activity's shadow.
        activity.onBackPressed();
        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals(7001, shadowOf(activity).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void aListOrATopicGetsItsOwnCard() {
        // Article 7002 is about a list, so the list card shows and the drama card stays gone.
        ArticleDetailActivity list = open(7002);
        waitFor("the list card", () -> list.findViewById(R.id.item_inventory).getVisibility() == View.VISIBLE);
        assertEquals("周末必看韩剧", text(list, R.id.inventory_title));
        assertTrue(text(list, R.id.include_src).contains("爱的迫降"));
        // The count is the length of the list's favorites array followed by "人收藏"; with 3
        // favorites it reads "3人收藏".
        assertEquals(store.find("inventories", "id", "col311").getAsJsonArray("favorites").size() + "人收藏", text(list, R.id.collect_num));
        assertEquals(View.GONE, list.findViewById(R.id.item_card).getVisibility());
        clickBound(list.findViewById(R.id.item_inventory));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NewDramaDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("col311", opened.getStringExtra("ID"));

        // Article 7003 is about a topic; its card shows the topic title and the number of people
        // taking part.
        ArticleDetailActivity topic = open(7003);
        waitFor("the topic card", () -> topic.findViewById(R.id.topic).getVisibility() == View.VISIBLE);
        assertEquals("韩剧推荐", text(topic, R.id.topic_title));
        assertEquals("3人已参与", text(topic, R.id.people_number));
    }

    @Test
    public void anUnknownArticleShowsNothing() {
        ArticleDetailActivity activity = open(9999);
        // Nothing becomes visible for an unknown id, so the wait is on the request log instead of
        // on a view.
        waitFor("the answer", () -> !store.requests("/main/article-notes/9999").isEmpty());
        assertEquals("", text(activity, R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.item_card).getVisibility());
    }
}
