/*
 * Shows the mixed-module discovery fragment alone in HomeHost and reads its state from the adapter
 * data, where each entry's item type marks a module kind, alongside the views of its rows. newUser
 * sets up a user who follows v5 and signIn saves that user with CacheManagerUtil; one test signs
 * in after opening and posts LoginSuccessEvent so the page loads again. The Store supplies the
 * expected records and the request log, and is checked for the follows and module feedback that
 * the clicks send.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.follow;
import static com.velvenia.neets.TestSupport.row;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discovery page of mixed modules: watched, followed, the information flow and guesses. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    private final Store store = backend().store;

    /** A new user who follows "黑暗荣耀" (v5) and has watched 3 episodes of it. */
    static String newUser(Store store) {
        // The "home" prefix and store.nextId() keep this user apart from users made by other
        // tests.
        String id = "home" + store.nextId();
        follow(id, "v5", 1, 2, false);
        return id;
    }

    static void signIn(String id) {
        User user = new User();
        user.setAliasId(id);
        CacheManagerUtil.getinstance().saveUser(user);
    }

    /**
     * Item types in adapter order, compared as lists such as "[4, 5, 6, 4, 5, 5]"; type 3 is the
     * guesses and type 4 a module.
     */
    private static List<Integer> types(HomePageFragment page) {
        List<Integer> types = new ArrayList<>();
        for (MultDiscoveryInfo info : page.adapter.getData()) {
            types.add(info.getItemType());
        }
        return types;
    }

    /**
     * indexOf gives -1 when there is no type 3 entry, so this is only called after waiting for the
     * guesses.
     */
    private static List<RecommendItem.ListBean> guesses(HomePageFragment page) {
        return page.adapter.getData().get(types(page).indexOf(3)).guesslist;
    }

    private static HomePageFragment open() {
        HomePageFragment page = new HomePageFragment();
        HomeHost.show(page);
        return page;
    }

    @Test
    public void theFlowLoadsPagesOnAndSigningInAddsWatchedAndFollowed() {
        SPUtils.remove(RuntimeEnvironment.getApplication(), "user");
        HomePageFragment page = open();
        // the flow's first page: a module, a list, topics, a module, two lists
        waitFor("the flow", () -> types(page).size() == 6);
        assertEquals("[4, 5, 6, 4, 5, 5]", types(page).toString());
        RecyclerView list = page.recyclerView;
        assertEquals("本周热播", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("#韩剧推荐", ((TextView) row(list, 2).findViewById(R.id.tv_topic_one)).getText().toString());

        list.scrollToPosition(0);
        // A large scroll from the top reaches the end and asks for page 2, which adds two entries:
        // 6 become 8.
        list.scrollBy(0, 10000);
        waitFor("the flow's second page", () -> types(page).size() == 8);
        assertEquals("2", store.requests("/main/discover/up-recommend-flow").get(store.requests("/main/discover/up-recommend-flow").size() - 1).query.get("pageNo"));

        signIn(newUser(store));
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        // Signing in adds the watched and followed modules (types 1 and 2) on top and the guesses
        // (type 3) last: 8 + 3 = 11 entries.
        waitFor("watched and followed on top, guesses last", () -> types(page).size() == 11
                && types(page).subList(0, 2).toString().equals("[1, 2]") && types(page).get(10) == 3);
        assertEquals("黑暗荣耀", ((TextView) row(list, 0).findViewById(R.id.tv1_title)).getText().toString());
        assertEquals("看到第3集", ((TextView) row(list, 0).findViewById(R.id.tv1_series)).getText().toString());

        // the followed module opens all followed dramas, a list of the flow opens that list
        row(list, 1).findViewById(R.id.intent_layout).performClick();
        assertEquals(AllSubscribeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // With the two modules on top the flow starts at row 2, so row 3 is its first list,
        // col311.
        row(list, 3).findViewById(R.id.more_item).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDramaDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("col311", opened.getStringExtra("ID"));
    }

    @Test
    public void guessesCanBeFollowedAndChangedAndModulesClosed() {
        String user = newUser(store);
        signIn(user);
        HomePageFragment page = open();
        waitFor("the guesses", () -> types(page).contains(3));
        RecyclerView list = page.recyclerView;
        int at = types(page).indexOf(3);
        RecyclerView guesses = row(list, at).findViewById(R.id.recyclerView);
        String first = ((TextView) row(guesses, 0).findViewById(R.id.drama_title)).getText().toString();
        // The guess's video record is found by the title shown in its tile.
        JsonObject video = store.filter("videos", v -> v.get("title").getAsString().equals(first)).get(0);

        row(guesses, 0).findViewById(R.id.image_tag).performClick();
        waitFor("the guess followed", () -> store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(user)
                && l.get("itemId").equals(video.get("id")) && l.get("subscribed").getAsBoolean()).size() == 1);
        // The follow is shown once the first guess's opState becomes 0.
        waitFor("the follow shown", () -> Integer.valueOf(0).equals(page.adapter.getData().get(types(page).indexOf(3)).guesslist.get(0).getOpState()));

        row(list, types(page).indexOf(3)).findViewById(R.id.tv_change).performClick();
        // A change brings another batch, seen when the first guess's title differs.
        waitFor("another batch", () -> !first.equals(page.adapter.getData().get(types(page).indexOf(3)).guesslist.get(0).getTitle()));

        // indexOf(4) picks the first module; closing it removes one entry and must record feedback
        // with moduleId "21" for this user.
        int module = types(page).indexOf(4);
        int before = types(page).size();
        row(list, module).findViewById(R.id.iamge_close).performClick();
        waitFor("the module closed", () -> types(page).size() == before - 1
                && store.filter("discovery_module_feedback", f -> f.get("userId").getAsString().equals(user)).size() == 1);
        assertEquals("21", store.filter("discovery_module_feedback", f -> f.get("userId").getAsString().equals(user)).get(0).get("moduleId").getAsString());
    }

    @Test
    public void aLastBatchOfOneGuessIsShown() {
        // a thirteenth video, the least watched: the fifth batch of three holds only it
        JsonObject video = store.find("videos", "id", "v1").deepCopy();
        video.addProperty("id", "v" + store.nextId());
        // hot 0 puts the copy last among the guesses; deepCopy leaves the v1 record itself
        // unchanged.
        video.addProperty("hot", 0);
        store.add("videos", video);
        signIn(newUser(store));
        HomePageFragment page = open();
        waitFor("the guesses", () -> types(page).contains(3));
        // Four changes after the first batch reach the fifth; each one waits for a new first id,
        // so a tap is never made before the last batch has arrived.
        for (int batch = 2; batch <= 5; batch++) {
            String before = guesses(page).get(0).getId();
            row(page.recyclerView, types(page).indexOf(3)).findViewById(R.id.tv_change).performClick();
            waitFor("batch " + batch, () -> !before.equals(guesses(page).get(0).getId()));
        }
        // Four full batches of three hold 12 videos, so the fifth holds the thirteenth alone.
        assertEquals(video.get("id").getAsString(), guesses(page).get(0).getId());
        RecyclerView shown = row(page.recyclerView, types(page).indexOf(3)).findViewById(R.id.recyclerView);
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
