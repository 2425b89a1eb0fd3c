/*
 * Hosts the older discovery fragment in a bare FragmentActivity against the test backend and walks
 * its one RecyclerView: the watched-and-followed row, the article cards, the guesses and the paged
 * drama lists. signIn creates a new user through follow and saves it with CacheManagerUtil so the
 * fragment loads that user's rows, while the signed-out test removes the saved "user" entry
 * instead. Row counts written as sums map each part of the adapter, and each click is checked
 * through the next started Intent and, where the server side changes, through the Store's records.
 */
package com.velvenia.neets.module.Discovery;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.follow;
import static com.velvenia.neets.TestSupport.idle;
import static com.velvenia.neets.TestSupport.row;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older discovery page: watched and followed dramas, article cards, guesses and recommended lists. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
    private final Store store = backend().store;

    /** A new user who follows and has watched "黑暗荣耀" (v5), signed in on this device. */
    private String signIn() {
        // The "disc" prefix keeps these users apart from those the home page tests build with
        // "home"; store.nextId() gives the rest of the id.
        String id = "disc" + store.nextId();
        follow(id, "v5", 1, 2, false);
        User user = new User();
        user.setAliasId(id);
        CacheManagerUtil.getinstance().saveUser(user);
        return id;
    }

    @Test
    public void listsItsModulesPagesOnAndCollectsAList() {
        String user = signIn();
        DiscoveryFragment fragment = new DiscoveryFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.discovery_recycleView);
        // the wrapper's refresh row, then: watched and followed, articles, guesses, a divider, 10 lists
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 1 + 4 + 10 + 1);
        RecyclerView followed = row(list, 1).findViewById(R.id.subscribe_list);
        // The followed row fills an adapter of its own, which is only set once its data has
        // arrived, hence the null check before counting.
        waitFor("watched and followed", () -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 5);
        // deleting the watched drama: the server no longer counts it as watched, the row goes
        row(followed, 1).findViewById(R.id.image_delete).performClick();
        // The user's subscribe log is the one follow wrote in signIn for v5; it is read after the
        // delete to see its watchTime reset to 0.
        JsonObject log = store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(user)).get(0);
        // The delete shrinks the inner list from 5 items to 3.
        waitFor("the watched drama deleted", () -> followed.getAdapter().getItemCount() == 3);
        assertEquals(0, log.get("watchTime").getAsLong());
        // Row 2 of the outer list holds the article cards, each card with an inner list of its own
        // articles.
        RecyclerView cards = row(list, 2).findViewById(R.id.recyclerView);
        assertEquals("推荐", ((TextView) row(cards, 0).findViewById(R.id.card_title)).getText().toString());
        // a card opens its category's tab, an article of it opens the article
        row(cards, 0).findViewById(R.id.all_btn).performClick();
        // getNextStartedActivity removes the Intent it returns, so each later call sees only what
        // the next click started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("position", -1));
        RecyclerView articles = row(cards, 0).findViewById(R.id.recyclerView);
        row(articles, 0).findViewById(R.id.main_layout).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7001, opened.getIntExtra("id", 0));

        // Scrolling to the last row loads the next page of lists: 10 list rows become 12, with the
        // same 1 + 4 + 1 around them.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page of lists", () -> list.getAdapter().getItemCount() == 1 + 4 + 12 + 1);

        // Position 5 is the first list: position 0 is the refresh row and positions 1 to 4 are the
        // watched-and-followed row, the articles, the guesses and the divider.
        View first = row(list, 5);
        String title = ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
        // The list's record is found by the title shown in the row, taking the first match.
        JsonObject col = store.filter("inventories", c -> c.get("title").getAsString().equals(title)).get(0);
        first.findViewById(R.id.tv_collect).performClick();
        // The row is looked up again on each poll, and once the button reads "已收藏" the user's id
        // must be in the list's favorites in the Store.
        waitFor("the list collected", () -> "已收藏".equals(((TextView) row(list, 5).findViewById(R.id.tv_collect)).getText().toString()));
        assertTrue(col.getAsJsonArray("favorites").contains(new JsonPrimitive(user)));

        row(list, 5).findViewById(R.id.tv_title).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDramaDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(col.get("id").getAsString(), opened.getStringExtra("ID"));
        RecyclerView series = row(list, 5).findViewById(R.id.recyclerView);
        row(series, 0).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewVideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(col.getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString(), opened.getStringExtra("VideoId"));
    }

    @Test
    public void aListOfMoreThanFiveDramasEndsInAMoreTile() {
        signIn();
        DiscoveryFragment fragment = new DiscoveryFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.discovery_recycleView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 1 + 4 + 10 + 1);
        // The search starts at the first list row and steps on until it reaches the list titled
        // "经典重温".
        int position = 5;
        while (!"经典重温".equals(((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString())) {
            position++;
        }
        RecyclerView series = row(list, position).findViewById(R.id.recyclerView);
        // scrolled along as a finger does, so the tiles that leave are reused for the ones that come
        for (int i = 0; i < 20; i++) {
            series.scrollBy(50, 0);
            idle();
        }
        // After the scrolling, position 7 is bound into a recycled tile, so an empty drama title
        // shows that the more tile clears what a drama tile left in it.
        View more = row(series, 7);
        assertEquals("7条内容", ((TextView) more.findViewById(R.id.tv_discribe)).getText().toString());
        assertEquals("", ((TextView) more.findViewById(R.id.drama_title)).getText().toString());
    }

    @Test
    public void signedOutTheFirstRowAsksToSignIn() {
        // With the saved user removed there is one module row fewer: 1 + 3 + 10 + 1.
        SPUtils.remove(RuntimeEnvironment.getApplication(), "user");
        DiscoveryFragment fragment = new DiscoveryFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.discovery_recycleView);
        waitFor("the lists", () -> list.getAdapter().getItemCount() == 1 + 3 + 10 + 1);
        // Row 1 shows the sign-in view in place of the followed list, and its button opens the
        // login screen.
        View login = row(list, 1);
        assertEquals(View.VISIBLE, login.findViewById(R.id.custom_loginView).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.subscribe_list).getVisibility());
        login.findViewById(R.id.login_linear).performClick();
        assertEquals(com.velvenia.neets.module.login.ui.NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
