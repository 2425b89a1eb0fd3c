/*
 * Drives the notice screens against the backend store. One user's likes become notices for
 * another, replies are listed and answered, and the subscription, liked-user and involved-topic
 * lists fill in. Settings are saved and read back. Each test signs in first, because the screens
 * load data for whoever is signed in. waitFor polls wherever a screen waits on the server. Some
 * tests change the store and then start a screen to see the change; others tap and then check the
 * store.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.widget.SwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notices list what the server holds (likes of the user's notes and comments too), a page at a time, and clear; settings are saved. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void likeNoticesPageAndClear() {
        signIn("u10002");
        // u10002 likes note 104 and comment 1001, so that u10001, signed in next, gets notices for
        // both.
        NoteActivity note = start(NoteActivity.class, new Intent().putExtra("noteId", "104"));
        TestSupport.waitFor("note", () -> note.noteDetails != null);
        click(note.findViewById(R.id.layout_like));
        CommentAllActivity comment = start(CommentAllActivity.class, new Intent().putExtra("noteId", "101").putExtra("commentId", "1001"));
        TestSupport.waitFor("comment", () -> !comment.replies.isEmpty());
        click(comment.findViewById(R.id.re_like));
        // Both likes must be in the store before the user switches, so the notices exist when the
        // list loads.
        TestSupport.waitFor("both liked", () -> CommunityRoutesAccess.likedBy("104", "u10002")
                && store.find("community_comments", "id", 1001).getAsJsonArray("likedBy").size() == 1);

        signIn("u10001");
        NoticeActivity screen = start(NoticeActivity.class, null);
        // Ten rows make the first page. Scrolling to the end loads the remaining four, fourteen in
        // all.
        TestSupport.waitFor("first page", () -> screen.noticeAdapter.getItemCount() == 10);
        assertTrue(texts(screen.recyclerView).containsAll(Arrays.asList("赞了你的帖子", "追剧笔记4", "赞了你的评论")));
        scrollToEnd(screen.recyclerView);
        TestSupport.waitFor("second page", () -> screen.noticeAdapter.getItemCount() == 14);
        // Called directly rather than through a button. Afterwards the empty view shows, the list
        // hides, and the store keeps no like notices for u10001.
        screen.clearAllMessages();
        TestSupport.waitFor("cleared", () -> screen.contentLayout.getVisibility() == View.VISIBLE
                && screen.recyclerView.getVisibility() == View.GONE);
        assertTrue(store.filter("community_like_notices", n -> n.get("receiverId").getAsString().equals("u10001")).isEmpty());
    }

    @Test
    public void signedOutTheNoticesShowEmpty() {
        signOut();
        NoticeActivity screen = start(NoticeActivity.class, null);
        TestSupport.waitFor("empty", () -> screen.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
    }

    @Test
    public void repliesListAndAnswerOne() {
        signIn("u10001");
        ReplyNoticeActivity screen = start(ReplyNoticeActivity.class, null);
        TestSupport.waitFor("replies", () -> screen.replies.size() >= 3);
        // Calls the long-press edit step directly on the first reply. Its hint starts with 回复
        // followed by a space.
        new ReplyLongClickListener(screen).showEdtextView(screen.replies.get(0));
        assertTrue(screen.commentEdit.getHint().toString().startsWith("回复 "));
        screen.commentEdit.setText("谢谢");
        click(screen.findViewById(R.id.tv_release));
        // The answer must be stored as a comment whose commentId is 1001.
        TestSupport.waitFor("answered", () -> !store.filter("community_comments",
                c -> c.get("content").getAsString().equals("谢谢") && c.get("commentId").getAsLong() == 1001).isEmpty());
    }

    @Test
    public void aReplyThatMentionsExtensionIsListed() {
        // Copies reply notice 1 under a fresh id and addresses it to u10002, so the row the test
        // looks for can only come from this copy.
        JsonObject reply = store.find("community_reply_notices", "id", 1).deepCopy();
        reply.addProperty("id", store.nextId());
        reply.addProperty("receiverId", "u10002");
        reply.addProperty("repliedContent", "装了个浏览器extension");
        store.add("community_reply_notices", reply);
        signIn("u10002");
        ReplyNoticeActivity screen = start(ReplyNoticeActivity.class, null);
        // The row puts 回复了你的评论: in front of the replied text.
        TestSupport.waitFor("the reply", () -> texts(screen.recyclerView).contains("回复了你的评论: 装了个浏览器extension"));
    }

    @Test
    public void subscriptionsLikedUsersAndInvolvedTopicsList() {
        signIn("u10001");
        SubscribesActivity subscribes = start(SubscribesActivity.class, null);
        // Exactly two subscriptions for u10001, one of which shows 第16集.
        TestSupport.waitFor("subscriptions", () -> subscribes.subscribes.size() == 2);
        assertTrue(texts(subscribes.recyclerView).contains("第16集"));

        LikedUsersActivity liked = start(LikedUsersActivity.class, new Intent().putExtra("noteId", "101"));
        TestSupport.waitFor("liked users", () -> texts(liked.recyclerView).contains("追剧小王"));

        IInvolvedActivity involved = start(IInvolvedActivity.class, null);
        TestSupport.waitFor("topics", () -> texts(involved.recyclerView).contains("追剧笔记4"));
        ImageView picture = involved.recyclerView.getChildAt(0).findViewById(R.id.my_note_imgview);
        // A TransitionDrawable in the first row's picture is what a cross-fade leaves once the
        // picture has loaded.
        TestSupport.waitFor("topic picture faded in", () -> picture.getDrawable() instanceof TransitionDrawable);

        NoticeCenterActivity center = start(NoticeCenterActivity.class, null);
        android.support.v7.widget.RecyclerView categories = center.findViewById(R.id.mRecyclerView);
        idle();
        // The second cell of the notice centre's categories opens the reply notices.
        click(categories.getChildAt(1).findViewById(R.id.imgView));
        next(ReplyNoticeActivity.class);
    }

    @Test
    public void settingSwitchesAreSaved() {
        signIn("u10002");
        NoticeCenterSettingActivity screen = start(NoticeCenterSettingActivity.class, null);
        SwitchView likes = screen.findViewById(R.id.switch1);
        TestSupport.waitFor("settings", () -> screen.settingsList != null);
        boolean was = likes.isOpened();
        // Whatever state the switch starts in, one tap flips it. The store must then hold the
        // flipped value for this user's msgType 0.
        click(likes);
        TestSupport.waitFor("saved", () -> !store.filter("msg_settings", s -> s.get("userId").getAsString().equals("u10002")
                && s.get("msgType").getAsInt() == 0 && s.get("open").getAsBoolean() == !was).isEmpty());
        NoticeCenterSettingActivity again = start(NoticeCenterSettingActivity.class, null);
        // A new screen reads the setting back from the server and must show the flipped state.
        TestSupport.waitFor("shown again", () -> again.settingsList != null && ((SwitchView) again.findViewById(R.id.switch1)).isOpened() == !was);
    }
}
