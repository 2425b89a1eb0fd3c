/*
 * Signs in and fills the publish screen's title and text for topic 12, then adds one picture
 * through the system picker and publishes. It checks that the screen finishes with result 200 and
 * that the store holds exactly one note with that title. That note's first picture URL must lie
 * under the community pictures path, and topic 12 must list the note first.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a note with text, a picture and a topic; the note then shows in the topic. */
@RunWith(RobolectricTestRunner.class)
public class AddTopicActivityTest {

    @Test
    public void publishesANoteWithAPictureIntoItsTopic() throws Exception {
        signIn("u10001");
        AddTopicActivity screen = start(AddTopicActivity.class, new Intent().putExtra("mytopicId", "12").putExtra("name", "追剧日常"));
        screen.titleEdit.setText("周末追剧清单");
        screen.contentEdit.setText("三部剧一起追");

        pickPicture(screen);
        // Two items: the picked picture and the add cell.
        assertEquals(2, screen.imageAdapter.getItemCount());

        click(screen.publishText);
        // Publishing waits on the server, so the test polls until the screen finishes instead of
        // checking after one idle.
        TestSupport.waitFor("published", screen::isFinishing);
        assertEquals(200, shadowOf(screen).getResultCode());
        List<JsonObject> notes = store.filter("search_notes", n -> n.get("title").getAsString().equals("周末追剧清单"));
        assertEquals(1, notes.size());
        String url = notes.get(0).getAsJsonArray("imageUrls").get(0).getAsJsonObject().get("imageUrl").getAsString();
        assertTrue(url.contains("/community/community/pictures/"));

        // The topic page takes TopicId as an int, while the publish screen got its topic id as the
        // string 12.
        TopicDetailsActivity topic = start(TopicDetailsActivity.class, new Intent().putExtra("TopicId", 12));
        TestSupport.waitFor("note in its topic", () -> !topic.notes.isEmpty()
                && "周末追剧清单".equals(topic.notes.get(0).getTitle()));
    }
}
