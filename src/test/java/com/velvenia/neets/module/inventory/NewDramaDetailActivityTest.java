/*
 * Checks a list's detail screen in owner mode (FLG "0") and collector mode (FLG "1"). Tests seed
 * lists in the shared store, open the screen, wait for the header and the first page of videos,
 * and then act through rows, the settings popup and the collect button. Afterwards they check both
 * the screen and the stored list. Removing a video waits out an undo window, so the test advances
 * time on the main looper instead of sleeping.
 */
package com.velvenia.neets.module.inventory;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonPrimitive;
import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import android.os.Looper;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A list's detail, as its owner and as a collector. */
@RunWith(RobolectricTestRunner.class)
public class NewDramaDetailActivityTest {

    private static NewDramaDetailActivity open(String id, String flg) {
        NewDramaDetailActivity screen = start(NewDramaDetailActivity.class,
                intent(NewDramaDetailActivity.class).putExtra("ID", id).putExtra("FLG", flg));
        // Waits for both the header data and at least one video row, so callers can touch rows at
        // once; an empty list never satisfies this, which is why the empty case starts the screen
        // directly.
        waitFor("detail", () -> screen.inventoryBean != null && !screen.inventoryAdapter.getDataList().isEmpty());
        return screen;
    }

    /**
     * Counts only DELETE requests for this list id, so removals made by other tests or for other
     * lists are ignored.
     */
    private static int removals(String id) {
        return (int) store.requests("/main/col-items/item").stream()
                .filter(r -> r.method.equals("DELETE") && id.equals(r.param("colId"))).count();
    }

    @Test
    public void ownerRemovesAVideoAfterTheUndoWindowAndRenamesTheList() {
        String user = signIn();
        String id = inventory(user, "周末清单", "v201", "v202");
        // Seeding v202 as watched gives the "1 of 2" count in the description.
        follow(user, "v202", 1000, 2000, true);
        NewDramaDetailActivity screen = open(id, "0");
        assertEquals("周末清单", screen.tvTitle.getText().toString());
        assertEquals("已看完1部/共2部剧", screen.tvDescribe.getText().toString());
        // Owners see no collect button.
        assertEquals(View.GONE, screen.btnCollect.getVisibility());

        // Deleting a row first shows an undo hint naming the video, and the server is not
        // contacted yet.
        click(row(screen.recyclerView, 0).findViewById(R.id.card_delete));
        assertEquals(View.VISIBLE, screen.hintView.getVisibility());
        assertEquals("您从此清单移除了 [春日信笺]", screen.tvHint.getText().toString());
        // Tapping the hint undoes the removal, so both videos remain.
        click(screen.hintView);
        assertEquals(2, screen.inventoryAdapter.getDataList().size());

        click(row(screen.recyclerView, 0).findViewById(R.id.card_delete));
        // Advancing the main looper six seconds passes the undo window; exactly one DELETE must
        // follow, even though the first deletion was undone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor("removed on the server", () -> col(id).getAsJsonArray("items").size() == 1);
        assertEquals(1, removals(id));
        // The count becomes 1 of 1 and keeps 1 watched, so the remaining video is the watched
        // v202.
        waitFor("count", () -> "已看完1部/共1部剧".equals(screen.tvDescribe.getText().toString()));

        click(screen.imageSetting);
        click(screen.settingPop.getContentView().findViewById(R.id.linearLayout_edit));
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("周末清单", edit.getStringExtra("Title"));
        // Runs the real editor with the intent the detail screen built and then hands back its
        // result, so the rename travels through both the server and the result path.
        EditDramaSheetActivity editor = start(EditDramaSheetActivity.class, edit);
        editor.editTextDramaName.setText("周末必看");
        click(editor.publicHeaderRight);
        waitFor("saved", editor::isFinishing);
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("周末必看", screen.tvTitle.getText().toString());
    }

    @Test
    public void ownerDeletesTheWholeList() {
        String id = inventory(signIn(), "不要了", "v201");
        NewDramaDetailActivity screen = open(id, "0");
        click(screen.imageSetting);
        click(screen.settingPop.getContentView().findViewById(R.id.linearLayout_delete));
        // Confirms the delete dialog; afterwards the list must be gone from the store.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("deleted", screen::isFinishing);
        assertNull(col(id));
    }

    @Test
    public void collectorCollectsAndUncollectsTheListAndFollowsOneOfItsVideos() throws Exception {
        String owner = signIn();
        String id = inventory(owner, "别人的清单", "v201", "v203");
        // A second signIn switches the device to another user, so the screen opens as a collector
        // of the owner's list.
        String user = signIn();
        NewDramaDetailActivity screen = open(id, "1");
        assertEquals("用户" + owner, screen.userAddName.getText().toString());
        // Collectors get no settings button.
        assertEquals(View.GONE, screen.imageSetting.getVisibility());
        assertEquals("收藏", screen.btnCollect.getText().toString());

        click(screen.btnCollect);
        waitFor("collected", () -> "已收藏".equals(screen.btnCollect.getText().toString()));
        assertTrue(col(id).getAsJsonArray("favorites").contains(new JsonPrimitive(user)));
        Thread.sleep(600); // a second tap within 500 ms is ignored
        click(screen.btnCollect);
        waitFor("uncollected", () -> "收藏".equals(screen.btnCollect.getText().toString()));
        // Uncollecting empties favorites, because this user was the only collector.
        assertEquals(0, col(id).getAsJsonArray("favorites").size());

        // Row 1 is v203, and its follow button must create an active subscription for the user.
        click(row(screen.recyclerView, 1).findViewById(R.id.image_subscribe));
        waitFor("followed", () -> subscription(user, "v203") != null && subscription(user, "v203").get("subscribed").getAsBoolean());
        // opState 0 on the row is the followed state, matching the adapter test, where opState 0
        // shows icon_inventory_subscribe.
        waitFor("row marked", () -> Integer.valueOf(0).equals(screen.inventoryAdapter.getDataList().get(1).getOpState()));
    }
    @Test
    public void longListPagesAsItScrollsAndAnEmptyOneSaysSo() {
        String owner = signIn();
        String[] videos = new String[12];
        for (int i = 0; i < 12; i++) {
            // i % 6 cycles through 0 to 5, so the twelve entries are v201 to v206 twice over.
            videos[i] = "v20" + (1 + i % 6);
        }
        NewDramaDetailActivity screen = open(inventory(owner, "长清单", videos), "1");
        // The first page holds ten of the twelve videos.
        assertEquals(10, screen.inventoryAdapter.getDataList().size());
        // Scrolling to the last loaded row, index 9, brings in the second page, for 12 in all.
        screen.recyclerView.scrollToPosition(9);
        waitFor("second page", () -> screen.inventoryAdapter.getDataList().size() == 12);
        // The adapter counts one more than the data, for the end row.
        assertEquals(13, screen.inventoryAdapter.getItemCount());

        // Started directly because open would wait for rows that an empty list never gets.
        NewDramaDetailActivity empty = start(NewDramaDetailActivity.class, intent(NewDramaDetailActivity.class)
                .putExtra("ID", inventory(owner, "空清单")).putExtra("FLG", "1"));
        waitFor("empty state", () -> empty.linearEmpty.getVisibility() == View.VISIBLE);
        assertEquals("此清单还没有添加影片\n看看其他清单吧~", empty.tvEmptyHint.getText().toString());
    }
}
