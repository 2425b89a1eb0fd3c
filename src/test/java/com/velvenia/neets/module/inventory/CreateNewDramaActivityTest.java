/*
 * Checks list creation: an empty title is rejected on the device with a toast and no request, and
 * a titled list is saved for the signed-in user, after which the screen finishes with result code
 * 1.
 */
package com.velvenia.neets.module.inventory;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Creating a list. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewDramaActivityTest {

    @Test
    public void aTitledListIsCreatedForTheUserAndAnEmptyTitleIsNeverSent() {
        String user = signIn();
        CreateNewDramaActivity screen = start(CreateNewDramaActivity.class, intent(CreateNewDramaActivity.class));
        // Counts the create requests already recorded, so the empty-title tap can be shown to add
        // none.
        int sent = store.requests("/main/col-items").size();

        click(screen.publicHeaderRight);
        assertEquals("清单名称不能为空", lastToast());
        assertEquals(sent, store.requests("/main/col-items").size());
        // After the rejected tap the screen must stay open so the user can type a title.
        assertFalse(screen.isFinishing());

        screen.dramaEditText.setText("深夜下饭剧");
        click(screen.publicHeaderRight);
        // Finishing is the sign that the server answered, and polling is needed because the
        // request runs asynchronously.
        waitFor("created", screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
        // Filters by owner because the shared store also holds lists seeded by other tests.
        List<JsonObject> own = store.filter("inventories", c -> c.get("insertUserId").getAsString().equals(user));
        assertEquals(1, own.size());
        assertEquals("深夜下饭剧", own.get(0).get("title").getAsString());
    }
}
