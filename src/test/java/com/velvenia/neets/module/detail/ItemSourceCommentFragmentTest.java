/*
 * Checks the notes tab of a video's detail screen under Robolectric. The first test covers listing
 * newest first, the count in the tab label, liking and unliking a note, opening it, and loading
 * the next page. The second checks that a like tapped twice in quick succession counts once and
 * does not ask a signed-in user to log in. The third posts a note from the detail and expects it
 * at the top of the list. Each test opens the detail for v1, moves the pager to page 1 and only
 * then fetches the fragment.
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvenia.neets.R;
import com.velvenia.neets.module.community.AddTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notes posted for a video, in the detail's notes tab: paging, liking and unliking, opening one. */
@RunWith(RobolectricTestRunner.class)
public class ItemSourceCommentFragmentTest {

    @Test
    public void listsTheVideosNotesLikesOneAndOpensIt() {
        String user = signIn();
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        // The notes tab is page 1 of the view pager; the fragment is looked up only after
        // settle().
        detail.viewpager.setCurrentItem(1);
        settle();
        ItemSourceCommentFragment notes = fragment(detail, ItemSourceCommentFragment.class);
        waitFor("notes, newest first", () -> find(notes.recyclerView, "爱的迫降观后感12") != null);
        // The expected tab count is read from the store, not fixed, because another test may add a
        // note to v1.
        String count = String.valueOf(store.filter("search_notes", n -> "v1".equals(n.get("itemId").getAsString())).size());
        assertNotNull(find(detail.tablayout, count)); // 12, and one more if the other test posted first

        View first = rowOf(find(notes.recyclerView, "爱的迫降观后感12"));
        assertEquals("爱的迫降观后感12", text(first, R.id.tv_title));
        // The like and the unlike are tapped on the same row; the second tap must take likeCount
        // to one less than after the first and remove the user from likedBy.
        tap(first.findViewById(R.id.img_like));
        waitFor("liked", () -> store.find("search_notes", "id", 12).getAsJsonArray("likedBy").toString().contains(user));
        int liked = store.find("search_notes", "id", 12).get("likeCount").getAsInt();
        tap(first.findViewById(R.id.img_like));
        waitFor("unliked", () -> store.find("search_notes", "id", 12).get("likeCount").getAsInt() == liked - 1);
        assertFalse(store.find("search_notes", "id", 12).getAsJsonArray("likedBy").toString().contains(user));

        // Opening a row starts the note screen with the note's id passed as a string extra.
        click(first);
        Intent note = started();
        assertEquals("12", note.getStringExtra("noteId"));

        // A very large scroll reaches the bottom and loads the next page, where the oldest note
        // appears.
        notes.recyclerView.scrollBy(0, 100000);
        waitFor("second page", () -> scrollTo(notes.recyclerView, "爱的迫降观后感1") != null);
    }

    @Test
    public void aQuickSecondTapOnLikeIsIgnored() {
        String user = signIn();
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        detail.viewpager.setCurrentItem(1);
        settle();
        ItemSourceCommentFragment notes = fragment(detail, ItemSourceCommentFragment.class);
        waitFor("notes", () -> scrollTo(notes.recyclerView, "爱的迫降观后感11") != null);
        View row = rowOf(find(notes.recyclerView, "爱的迫降观后感11"));
        // Drains intents that have already started, so the final assertNull only sees what the
        // like taps started.
        while (started() != null) {
        }

        // tap and then click on the same button; the like must land, and no login screen may be
        // started for a signed-in user.
        tap(row.findViewById(R.id.img_like));
        click(row.findViewById(R.id.img_like));
        waitFor("liked", () -> store.find("search_notes", "id", 11).getAsJsonArray("likedBy").toString().contains(user));
        assertNull("no login screen for a signed-in user", started());
    }

    @Test
    public void aNotePostedFromTheDetailListsUnderThatVideo() {
        signIn();
        signIn("u10001");
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        detail.viewpager.setCurrentItem(1);
        settle();
        ItemSourceCommentFragment notes = fragment(detail, ItemSourceCommentFragment.class);
        waitFor("paged to the end", () -> scrollTo(notes.recyclerView, "爱的迫降观后感1") != null);

        // The topic button starts AddTopicActivity for a result; the test starts it with that
        // intent, posts a title, and returns its result code to the detail.
        tap(detail.tvTopic);
        Intent post = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddTopicActivity screen = start(AddTopicActivity.class, post);
        ((EditText) screen.findViewById(R.id.ed_title)).setText("爱的迫降重温");
        click(screen.findViewById(R.id.tv_release));
        waitFor("posted", screen::isFinishing);
        shadowOf(detail).receiveResult(post, shadowOf(screen).getResultCode(), null);
        // Scrolled back to the top, the new note must be listed under v1.
        notes.recyclerView.scrollToPosition(0);
        waitFor("at the top of the video's notes", () -> find(notes.recyclerView, "爱的迫降重温") != null);
    }
}
