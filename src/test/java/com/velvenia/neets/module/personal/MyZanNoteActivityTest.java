/*
 * Checks the liked-notes list of u10001 as seen by u10002. The test waits for the seeded liked
 * notes, then adds u10001 to the likedBy array of note 5002 in the store. After a pull-to-refresh
 * it expects that note's title to appear.
 */
package com.velvenia.neets.module.personal;

import com.google.gson.JsonObject;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;

/** The notes a user liked; a note liked since shows after pulling to refresh. */
@RunWith(RobolectricTestRunner.class)
public class MyZanNoteActivityTest {

    @Test
    public void listsTheLikedNotesAndANewlyLikedOneAfterRefresh() {
        signIn("u10002");
        MyZanNoteActivity screen = start(MyZanNoteActivity.class, "u10001");
        assertEquals("点赞的帖子", text(screen.tv_title));
        TestSupport.waitFor("liked notes", () -> listTexts(screen.lRecyclerView).containsAll(Arrays.asList("周末补剧清单", "这部悬疑剧太烧脑")));

        JsonObject note = store.find("search_notes", "id", 5002);
        note.getAsJsonArray("likedBy").add("u10001");
        // The store is changed directly, so only the refresh can bring the new note into the list.
        screen.lRecyclerView.refresh();
        TestSupport.waitFor("newly liked", () -> listTexts(screen.lRecyclerView).contains("求推荐甜剧"));
        // remove(0) takes out the first likedBy entry, which is the one added above only if the
        // array held nothing before; this keeps the shared store as other tests expect it.
        note.getAsJsonArray("likedBy").remove(0);
    }
}
