/*
 * Checks the user's lists screen in its two modes, chosen by the FLG extra: created lists with a
 * create button, and collected lists without one. Records are built in the store through the
 * InventoryScreens helpers; col returns a list's stored record, or null once it is gone. Opening a
 * row passes FLG "0" in owner mode and "1" in collect mode; deleting removes an owned list from
 * the server but only removes the user from a collected list's favorites. The last test checks
 * that an empty second page ends loading more.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonPrimitive;
import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;

/** All lists of the user, created or collected. */
@RunWith(RobolectricTestRunner.class)
public class AllInventoryActivityTest {

    /**
     * FLG picks the mode: "Create" or "Collect".
     */
    private static AllInventoryActivity open(String flg) {
        return start(AllInventoryActivity.class, intent(AllInventoryActivity.class).putExtra("FLG", flg));
    }

    /** The first list row: after the pull-to-refresh row of the list. */
    private static View firstRow(AllInventoryActivity screen) {
        return row(screen.listDramaSheetView, 1);
    }

    @Test
    public void createdListsOpenInOwnerModeAndADeletedOneLeavesTheServer() {
        String user = signIn();
        // Two lists of this user and one of another user are added; only the two are counted,
        // newest first.
        String older = inventory(user, "旧清单", "v201");
        String newer = inventory(user, "新清单", "v202", "v203");
        inventory("u10002", "别人的清单", "v204");

        AllInventoryActivity screen = open("Create");
        assertEquals("我的清单", screen.publicHeaderTitle.getText().toString());
        waitFor("two lists", () -> "2个清单".equals(screen.itemTotal.getText().toString()));
        assertEquals("新清单", text(firstRow(screen), R.id.swipe_item_tv_title));
        assertEquals("2条内容", text(firstRow(screen), R.id.swipe_item_tv_total));

        click(firstRow(screen).findViewById(R.id.item_content));
        Intent detail = started();
        assertEquals(newer, detail.getStringExtra("ID"));
        assertEquals("0", detail.getStringExtra("FLG"));

        // Deleting the first row removes that list from the server, the count drops to 1, and the
        // older list moves up to the first row.
        click(firstRow(screen).findViewById(R.id.btn_delete));
        waitFor("deleted on the server", () -> col(newer) == null);
        waitFor("one list left", () -> "1个清单".equals(screen.itemTotal.getText().toString()));
        assertEquals("旧清单", text(firstRow(screen), R.id.swipe_item_tv_title));
        assertEquals(older, col(older).get("id").getAsString());

        click(screen.tvCreateSheet);
        assertEquals(CreateNewDramaActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void collectedListsOpenInCollectModeAndDeletingOneUncollectsIt() {
        String user = signIn();
        String other = inventory("u10002", "阿青的私藏", "v201");
        // Adding the user's id to another user's favorites is what makes that list show as
        // collected.
        col(other).getAsJsonArray("favorites").add(user);

        AllInventoryActivity screen = open("Collect");
        assertEquals("收藏清单", screen.publicHeaderTitle.getText().toString());
        assertEquals(View.GONE, screen.tvCreateSheet.getVisibility());
        waitFor("one collected list", () -> "1个清单".equals(screen.itemTotal.getText().toString()));

        click(firstRow(screen).findViewById(R.id.item_content));
        assertEquals("1", started().getStringExtra("FLG"));

        click(firstRow(screen).findViewById(R.id.btn_delete));
        // In collect mode delete only removes the user from favorites; the list and its title stay
        // on the server.
        waitFor("uncollected", () -> !col(other).getAsJsonArray("favorites").contains(new JsonPrimitive(user)));
        assertEquals("阿青的私藏", col(other).get("title").getAsString());
    }

    @Test
    public void anEmptyPageEndsLoadingMoreAndLeavesTheRowsShown() {
        String user = signIn();
        // Ten lists fill the first page exactly, so reaching the end asks for pageNo 2, which
        // comes back empty.
        for (int i = 0; i < 10; i++) {
            inventory(user, "清单" + i, "v201");
        }
        AllInventoryActivity screen = open("Create");
        waitFor("first page", () -> "10个清单".equals(screen.itemTotal.getText().toString()));
        RecyclerView list = screen.listDramaSheetView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("second page asked for", () -> screen.pageIndex == 2 && store.requests("/main/col-items/create-list").stream()
                .anyMatch(r -> "2".equals(r.query.get("pageNo")) && user.equals(r.userId())));
        // A second scroll to the end brings the footer text into view; 12 items are the ten rows
        // plus two more, the pull-to-refresh row and that footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("no more", () -> shows(list, "对不起，没有更多了..."));
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
