/*
 * Exercises the video note screen under Robolectric with u10002 signed in. The first test checks
 * the video details and the like, the follow button, and both a text comment and a picture
 * comment. The picture comment goes through ReleaseNoteActivity, whose result the test hands back
 * by hand. Failure callbacks are built directly and fed a failure code to check how the screen
 * recovers. The second test seeds its own copy of a note with one comment and one reply and checks
 * that sends switch back from replying to commenting. The third test expects the network toast for
 * a refused report.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video note shows its video and details; the user likes it, follows its author, comments (with a picture too). */
@RunWith(RobolectricTestRunner.class)
public class VideoNoteActivityTest {

    @Test
    public void likesFollowsAndComments() throws Exception {
        signIn("u10002");
        // The 720 by 1280 extras make the video taller than it is wide, which the screen keeps in
        // isVerticalVideo.
        VideoNoteActivity screen = start(VideoNoteActivity.class, new Intent().putExtra("noteId", "120")
                .putExtra("width", 720).putExtra("height", 1280));
        TestSupport.waitFor("note", () -> screen.noteDetail != null);
        assertEquals("名场面剪辑", text(screen.title));
        assertTrue(screen.isVerticalVideo);

        click(screen.layoutLike);
        // One like changes both the count text and the like label, and is stored for the user.
        TestSupport.waitFor("liked", () -> "1人点赞".equals(text(screen.numLike)));
        assertEquals("谢谢喜欢", text(screen.tvLike));
        assertTrue(CommunityRoutesAccess.likedBy("120", "u10002"));

        // The follow button is only used once the relation with the author has loaded and shows
        // the not-followed label.
        TestSupport.waitFor("relation", () -> "+ 关注".equals(text(screen.tv_follow)));
        click(screen.tv_follow);
        TestSupport.waitFor("followed", () -> "已关注".equals(text(screen.tv_follow)));
        new VideoNoteCallback6(screen).onFailure(-1); // an unfollow that fails, as with the network down
        idle();
        // The failed unfollow must leave the button on the followed label.
        assertEquals("已关注", text(screen.tv_follow));

        screen.editText.setText("剪得好");
        click(screen.findViewById(R.id.tv_release));
        TestSupport.waitFor("comment shown", () -> screen.comments.size() == 1
                && "剪得好".equals(screen.comments.get(0).getContent()));
        // This progress dialog exists only so the failure callback has one to close; the failure
        // must dismiss it and show the network toast.
        CustomProgressDialog sending = CustomProgressDialog.show(screen, "", true, null);
        new VideoNoteCallback2(screen, sending).onFailure(-1); // a comment that fails to send
        idle();
        assertFalse(sending.isShowing());
        assertEquals("当前网络不稳定", lastToast());

        // The album button starts the composer for a result; the test replays that round trip by
        // starting ReleaseNoteActivity with the same intent, posting a picture, and passing its
        // result back to the video screen.
        clickBound(screen.findViewById(R.id.img_album));
        ShadowActivity.IntentForResult compose = shadowOf(screen).getNextStartedActivityForResult();
        ReleaseNoteActivity release = start(ReleaseNoteActivity.class, compose.intent);
        release.contentEdit.setText("配一张剧照");
        pickPicture(release);
        click(release.findViewById(R.id.tv_release));
        TestSupport.waitFor("sent", release::isFinishing);
        shadowOf(screen).receiveResult(compose.intent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        // The picture comment is listed first, ahead of the text comment, and holds one image.
        TestSupport.waitFor("comment shown with its picture", () -> screen.comments.size() == 2
                && "配一张剧照".equals(screen.comments.get(0).getContent()) && screen.comments.get(0).getImageList().size() == 1);
    }

    @Test
    public void aCommentSentAfterAReplyIsListedAsAComment() {
        signIn("u10002");
        // A fresh copy of note 120 with a new id, plus copies of comment 1001 and reply 1101
        // attached to it, gives this test a note that starts with one comment holding one reply.
        JsonObject note = CommunityRoutesAccess.note("120").deepCopy();
        note.addProperty("id", store.nextId());
        store.add("search_notes", note);
        JsonObject comment = store.find("community_comments", "id", 1001).deepCopy();
        comment.addProperty("id", store.nextId());
        comment.add("noteId", note.get("id"));
        store.add("community_comments", comment);
        JsonObject reply = store.find("community_comments", "id", 1101).deepCopy();
        reply.addProperty("id", store.nextId());
        reply.add("noteId", note.get("id"));
        reply.add("commentId", comment.get("id"));
        store.add("community_comments", reply);
        VideoNoteActivity screen = start(VideoNoteActivity.class, new Intent().putExtra("noteId", note.get("id").getAsString()));
        TestSupport.waitFor("the comment", () -> screen.comments.size() == 1);

        RecyclerView replies = row(screen.recyclerView, 0).findViewById(R.id.subComments_list);
        click(row(replies, 0).findViewById(R.id.rl_layout));
        screen.editText.setText("我也是");
        click(screen.findViewById(R.id.tv_release));
        // isReplying turning false marks the end of the reply send.
        TestSupport.waitFor("replied", () -> !screen.isReplying);
        // the reply shown answers the author of the reply it was sent to
        assertEquals(reply.get("replyId").getAsString(), screen.comments.get(0).getSubComments().get(1).getRepliedId());
        // After a reply, the next send must be a new top-level comment: the list grows to 2 with
        // it at index 0.
        screen.editText.setText("又看了一遍");
        click(screen.findViewById(R.id.tv_release));
        TestSupport.waitFor("the new comment listed", () -> screen.comments.size() == 2
                && "又看了一遍".equals(screen.comments.get(0).getContent()));
    }

    @Test
    public void aReportThatTheServerRefusesTellsTheUser() {
        signIn("u10002");
        VideoNoteActivity screen = start(VideoNoteActivity.class, new Intent().putExtra("noteId", "120"));
        TestSupport.waitFor("note", () -> screen.noteDetail != null);
        // The note report is refused by the backend and must end in the network toast.
        screen.feedback();
        TestSupport.waitFor("report refused", () -> "当前网络不稳定".equals(lastToast()));
    }
}
