/*
 * Opens a video's detail screen and checks what it shows, following, marking watched, the note and
 * share intents, the single notes tab while under review, the message for an unknown id, and the
 * sign-in step when signed out. Another test builds lists straight in the store's "inventories",
 * picks one from the collect popup, writes a reason on DramaShareResonActivity, and checks both
 * the store and the local Realm record. A further test checks that the list popup pages and that
 * reopening it starts over at the newest lists. Every test signs in a new user first, except the
 * signed-out one.
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** A video's detail (info, follow, watched, share, tabs) and recommending it to a list. */
@RunWith(RobolectricTestRunner.class)
public class NewVideoDetailActivityTest {

    /**
     * Returns only once itemDetail is set, so every field the tests read has been filled from the
     * server's answer; other tests in the package reuse this to reach the detail screen.
     */
    static NewVideoDetailActivity open(String video) {
        NewVideoDetailActivity screen = start(NewVideoDetailActivity.class,
                intent(NewVideoDetailActivity.class).putExtra("VideoId", video).putExtra("VideoName", "爱的迫降"));
        waitFor("detail", () -> screen.itemDetail != null);
        return screen;
    }

    @Test
    public void showsTheVideoFollowsMarksWatchedAndShares() {
        String user = signIn();
        NewVideoDetailActivity screen = open("v1");
        assertEquals("爱的迫降", screen.itemTitle.getText().toString());
        assertEquals("周六更新", screen.tvItemLable.getText().toString());
        assertEquals("2019/电视剧/韩国/爱情", screen.tvItemDeacribe.getText().toString());
        assertEquals("8.7", screen.tvRat.getText().toString());
        // the cast and the summary stand on the white page below the coloured header
        assertNotEquals(android.graphics.Color.WHITE, screen.tvActor.getCurrentTextColor());
        assertNotEquals(android.graphics.Color.WHITE, screen.expandView.getCurrentTextColor());
        // With the video not under review the pager has two tabs, the web sources first and the
        // notes second.
        assertEquals("全网", screen.viewpager.getAdapter().getPageTitle(0));
        assertEquals("评论", screen.viewpager.getAdapter().getPageTitle(1));

        // Following changes tvDescribe and stores subscribed true for this user and video; the
        // watch label still reads 未看完 until watch is tapped.
        tap(screen.describe);
        waitFor("followed", () -> "已追".equals(screen.tvDescribe.getText().toString()));
        assertTrue(subscription(user, "v1").get("subscribed").getAsBoolean());
        assertEquals("未看完", screen.tvWatch.getText().toString());

        tap(screen.watch);
        waitFor("watched", () -> "已看完".equals(screen.tvWatch.getText().toString()));
        assertTrue(subscription(user, "v1").get("reach").getAsBoolean());
        // Marking watched sets result code 50 on the screen, which the calling screen receives.
        assertEquals(50, shadowOf(screen).getResultCode());

        tap(screen.tvTopic);
        Intent note = started();
        assertEquals(com.velvenia.neets.module.community.AddTopicActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("爱的迫降", note.getStringExtra("name"));

        // The share click runs with storage permissions already granted; the started intent
        // carries the whole ItemDetailBean, checked here through its item id.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen.imageShare);
        Intent share = started();
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("v1", ((ItemDetailBean) share.getSerializableExtra("Item")).getItem().getId());
    }

    @Test
    public void aVideoUnderReviewShowsOnlyItsNotes() {
        signIn();
        // The store is static and shared by all tests, so the review flag is put back to 0 in
        // finally, even when an assertion fails, or later tests would open videos under review.
        store.object("detail_version").addProperty("reviewStatus", 1);
        try {
            NewVideoDetailActivity screen = open("v2");
            // Under review the pager keeps only the notes tab, which then sits at index 0.
            assertEquals(1, screen.viewpager.getAdapter().getCount());
            assertEquals("评论", screen.viewpager.getAdapter().getPageTitle(0));
            assertEquals("已完结", screen.tvItemLable.getText().toString());
        } finally {
            store.object("detail_version").addProperty("reviewStatus", 0);
        }
    }

    @Test
    public void recommendsTheVideoToAListWithAReason() {
        String user = signIn();
        // The list's id includes the user id, so records that other tests add to the shared store
        // cannot be mistaken for this one.
        JsonObject col = new JsonObject();
        col.addProperty("id", "det-col-" + user);
        col.addProperty("title", "我的韩剧");
        col.addProperty("imageUrl", "");
        col.addProperty("insertUserId", user);
        col.addProperty("insertTime", 1);
        col.add("items", new JsonArray());
        col.add("favorites", new JsonArray());
        store.add("inventories", col);

        NewVideoDetailActivity screen = open("v3");
        tap(screen.collect);
        // The popup shows the user's lists; clicking a row starts the reason screen with that
        // list's id as colId.
        waitFor("lists", () -> popup() != null && find(popup().getContentView(), "我的韩剧") != null);
        click(rowOf(find(popup().getContentView(), "我的韩剧")));
        Intent reason = started();
        assertEquals("det-col-" + user, reason.getStringExtra("colId"));

        DramaShareResonActivity resonScreen = start(DramaShareResonActivity.class, reason);
        resonScreen.editReson.setText("男主演技好");
        // The counter shows the reason's length against the limit: the five characters entered
        // give "5/100".
        assertEquals("5/100", resonScreen.tvDescribe.getText().toString());
        click(resonScreen.publicHeaderRight);
        waitFor("added", resonScreen::isFinishing);
        // The item is read back from col's items array, with the video id and reason as entered.
        JsonObject item = col.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("v3", item.get("itemId").getAsString());
        assertEquals("男主演技好", item.get("recommendReason").getAsString());
        // Besides the server record, the local Realm copy of v3 must link to the list; the
        // instance is closed once read.
        Realm realm = Realm.getDefaultInstance();
        assertEquals("det-col-" + user, realm.where(ItemDataBase.class).equalTo("id", "v3").findFirst().getDramalist().get(0).getId());
        realm.close();
    }

    @Test
    public void aReopenedListPopupStartsAtTheFirstPage() {
        String user = signIn();
        // Eleven lists with insertTime 1 to 11 are added; newest first, 片单11 heads the first page
        // and 片单1 comes only with the second page.
        for (int i = 1; i <= 11; i++) {
            JsonObject col = new JsonObject();
            col.addProperty("id", "det-page-" + user + "-" + i);
            col.addProperty("title", "片单" + i);
            col.addProperty("insertUserId", user);
            col.addProperty("insertTime", i);
            col.add("items", new JsonArray());
            col.add("favorites", new JsonArray());
            store.add("inventories", col);
        }
        NewVideoDetailActivity screen = open("v3");
        tap(screen.collect);
        waitFor("newest lists", () -> popup() != null && find(popup().getContentView(), "片单11") != null);
        // all ten rows fit the popup, so its load-more is called as the end of the list would
        com.github.jdsjlzx.recyclerview.LRecyclerView list = first(popup().getContentView(), com.github.jdsjlzx.recyclerview.LRecyclerView.class);
        ((com.github.jdsjlzx.interfaces.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(list, "onLoadMoreListener")).onLoadMore();
        // find matches the whole text, so 片单11 can't satisfy this wait; only 片单1 from the second
        // page does.
        waitFor("second page", () -> find(popup().getContentView(), "片单1") != null);
        // The old popup is kept so the wait below can ask for a different, newly shown one that
        // again starts at 片单11.
        android.widget.PopupWindow shown = popup();
        shown.dismiss();
        tap(screen.collect);
        waitFor("newest lists again", () -> popup() != shown && find(popup().getContentView(), "片单11") != null);
    }

    /**
     * Robolectric's record of the popup window the app showed most recently.
     */
    private static android.widget.PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() {
        signIn();
        NewVideoDetailActivity screen = start(NewVideoDetailActivity.class,
                intent(NewVideoDetailActivity.class).putExtra("VideoId", "v404").putExtra("VideoName", "无"));
        // For an id the server doesn't know, the server's message shows as a toast and itemDetail
        // stays null.
        waitFor("message", () -> "影片不存在".equals(lastToast()));
        assertNull(screen.itemDetail);
    }

    @Test
    public void signedOutFollowingAsksToSignInFirst() {
        // signOut saves a user that isn't logged in; the follow tap must start the login screen
        // and send no POST to the subscribe-logs path for v4.
        signOut();
        NewVideoDetailActivity screen = open("v4");
        tap(screen.describe);
        assertEquals(com.velvenia.neets.module.login.ui.NewLoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(0, sent("POST", "/main/subscribe-logs/v4"));
        // The description is split on "/" and its second part names the video's type.
        assertEquals("电影", screen.tvItemDeacribe.getText().toString().split("/")[1]);
    }
}
