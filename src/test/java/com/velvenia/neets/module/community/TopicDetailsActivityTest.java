/*
 * Drives a topic page and the two topic lists that lead to it, against the backend store. The
 * first test follows and unfollows topic 11, checking the store each time. It then adds notes to
 * the store, feeds a publish result back so the page reloads, and scrolls to fetch the next page.
 * The second test opens topics from a search and from a module and checks the TopicId each one
 * starts.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A topic shows its notes a page at a time; the user follows and unfollows it. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailsActivityTest {

    @Test
    public void pagesTheNotesAndFollowsTheTopic() {
        signIn("u10001");
        TopicDetailsActivity screen = start(TopicDetailsActivity.class, new Intent().putExtra("TopicId", 11));
        // Topic 11 starts with nine notes, short of the ten that fill a page.
        TestSupport.waitFor("first page", () -> screen.notes.size() == 9);
        assertEquals("#韩剧推荐", text((TextView) screen.findViewById(R.id.tv_topic_name)));
        TextView follow = screen.findViewById(R.id.tv_follow);
        assertEquals("+ 关注", text(follow));
        click(follow);
        TestSupport.waitFor("followed", () -> "已关注".equals(text(follow)));
        assertTrue(CommunityRoutesAccess.topicFollowedBy("11", "u10001"));
        click(follow);
        TestSupport.waitFor("unfollowed", () -> "+ 关注".equals(text(follow)));
        assertFalse(CommunityRoutesAccess.topicFollowedBy("11", "u10001"));

        for (int i = 1; i <= 2; i++) { // meanwhile two more notes in the topic: one page and one more
            JsonObject note = CommunityRoutesAccess.note("101").deepCopy();
            note.addProperty("id", store.nextId());
            // Distinct times just after now keep the two copies apart from each other and from the
            // old notes.
            note.addProperty("time", System.currentTimeMillis() + i);
            store.add("search_notes", note);
        }
        click(screen.findViewById(R.id.tv_add_topic));
        // Feeds back result 200, the code the publish screen finishes with. The page reloads its
        // first page, and nine notes plus two fill it to ten.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 200, null);
        TestSupport.waitFor("reloaded after publishing", () -> screen.notes.size() == 10);
        scrollToEnd(screen.recyclerView);
        // The eleventh note can only come from the next page.
        TestSupport.waitFor("next page", () -> screen.notes.size() == 11);
    }

    @Test
    public void moreTopicsOfASearchAndOfAModuleOpenTheirTopic() throws InterruptedException {
        signIn("u10001");
        MoreTopicActivity found = start(MoreTopicActivity.class, new Intent().putExtra("key", "追剧"));
        TestSupport.waitFor("found", () -> texts(found.recyclerView).contains("追剧日常"));
        click(row(found.recyclerView, "追剧日常").findViewById(R.id.rl_layout));
        // The search row starts the topic page with TopicId as an int. Here 12 is the topic 追剧日常.
        assertEquals(12, next(TopicDetailsActivity.class).getIntExtra("TopicId", 0));

        LookMoreTopicActivity module = start(LookMoreTopicActivity.class,
                new Intent().putExtra("modulesId", "1").putExtra("subTitle", "热门话题"));
        // The title comes from the subTitle extra.
        assertEquals("热门话题", text((TextView) module.findViewById(R.id.tv_title)));
        TestSupport.waitFor("module topics", () -> module.adapter.getItemCount() == 3);
        Thread.sleep(300); // a second tap on a topic within 200 ms counts as a double tap
        click(row(module.recyclerView, "剧照分享").findViewById(R.id.rl_layout));
        assertEquals(13, next(TopicDetailsActivity.class).getIntExtra("TopicId", 0));
    }
}
