/*
 * Drives the reply screen of one comment under Robolectric against the test store. The first test
 * signs in and opens comment 1001 of note 101. It likes the comment, replies to one of its
 * replies, and checks both the screen and the stored records. The second test calls the adapter's
 * reportNote directly and expects the network toast when the backend refuses the report. Each test
 * signs in before it starts the screen, and each result of background work is awaited with waitFor
 * rather than asserted at once.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All replies of a comment; the user likes the comment and replies to a reply. */
@RunWith(RobolectricTestRunner.class)
public class CommentAllActivityTest {

    @Test
    public void likesTheCommentAndRepliesToAReply() {
        signIn("u10001");
        CommentAllActivity screen = start(CommentAllActivity.class,
                new Intent().putExtra("noteId", "101").putExtra("commentId", "1001"));
        // The seeded comment has two replies; waiting on the list size makes sure loading has
        // finished before the header text is read.
        TestSupport.waitFor("replies", () -> screen.replies.size() == 2);
        assertEquals("评论1：同意，太好看了", text((TextView) screen.findViewById(R.id.tv_content)));

        // A like must show on screen, with the count going to 1, and must also appear in the
        // stored comment's likedBy array, which is searched as serialized JSON text for the user
        // id.
        click(screen.findViewById(R.id.re_like));
        TestSupport.waitFor("liked", () -> "1".equals(text((TextView) screen.findViewById(R.id.tv_like))));
        assertTrue(store.find("community_comments", "id", 1001).getAsJsonArray("likedBy").toString().contains("u10001"));

        // Tapping a reply row switches the input to a reply to that reply's author, which is why
        // the hint changes before any text is typed.
        click(row(screen.recyclerView, "回复1：我也是"));
        assertEquals("回复 阿青", screen.editText.getHint().toString());
        screen.editText.setText("那一起追");
        click(screen.findViewById(R.id.tv_release));
        // Sending grows the list from 2 to 3; the new stored record is found by its content and
        // must carry repliedId u10002.
        TestSupport.waitFor("reply shown", () -> screen.replies.size() == 3);
        assertEquals("u10002", store.filter("community_comments", c -> c.get("content").getAsString().equals("那一起追"))
                .get(0).get("repliedId").getAsString());
    }

    @Test
    public void aReportThatTheServerRefusesTellsTheUser() {
        signIn("u10001");
        CommentAllActivity screen = start(CommentAllActivity.class,
                new Intent().putExtra("noteId", "101").putExtra("commentId", "1001"));
        TestSupport.waitFor("replies", () -> !screen.replies.isEmpty());
        // reportNote is reached through ReflectionHelpers with reply id 1101, so no menu needs to
        // be opened; the refused report must surface as the network toast.
        ReflectionHelpers.callInstanceMethod(screen.adapter, "reportNote", ReflectionHelpers.ClassParameter.from(int.class, 1101));
        TestSupport.waitFor("report refused", () -> "当前网络不稳定".equals(lastToast()));
    }
}
