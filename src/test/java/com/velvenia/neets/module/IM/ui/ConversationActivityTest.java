/*
 * Seeds like and reply notices into the backend store, and IM chats from new peers, then opens the
 * message list. It checks the list's rows, their order, taps, long press, and the peer's nickname
 * and avatar. Notices are plain JSON records keyed by receiverId and time, written through
 * notice(); chats come from the IM's deliver call.
 */
package com.velvenia.neets.module.IM.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.community.NoticeActivity;
import com.velvenia.neets.module.community.ReplyNoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.velvenia.neets.module.IM.ui.ImScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message list shows the newest like and reply notices from the server and the chats. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void listsNoticesAndChatsNewestFirst() throws Exception {
        String me = signIn();
        notice("community_like_notices", me, 1000L, "operateTxt", "赞了你的帖子");
        // The like at 3000 is newer than the one at 1000, so the like row shows 赞了你的评论. The reply
        // at 2000 is the only reply notice.
        notice("community_like_notices", me, 3000L, "operateTxt", "赞了你的评论");
        notice("community_reply_notices", me, 2000L, "repliedOperateTxt", "回复了你的评论");
        String bob = "bob" + store.nextId();
        TIMManager.getInstance().deliver(bob, me, text("周末一起看剧吗"));

        ConversationActivity screen = start(ConversationActivity.class, new Intent());
        TestSupport.waitFor("notices and chat", () -> screen.conversationAdapter.getItemCount() == 3
                && texts(screen.recyclerView).contains("周末一起看剧吗"));
        assertEquals("消息通知", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The chat, delivered now, comes ahead of notices whose times are only a few thousand. The
        // reply row joins sender name, reply text and replied content.
        assertEquals(Arrays.asList(bob, "周末一起看剧吗", "点赞", "阿青赞了你的评论", "评论/回复", "阿青回复了你的评论：同感"),
                withoutTimes(texts(screen.recyclerView)));
        // Bob's message has not been read, so his chat row shows the unread mark.
        assertEquals(View.VISIBLE, row(screen.recyclerView, bob).findViewById(R.id.unRead).getVisibility());

        click(row(screen.recyclerView, "点赞"));
        next(NoticeActivity.class);
        click(row(screen.recyclerView, "评论/回复"));
        next(ReplyNoticeActivity.class);
        click(row(screen.recyclerView, bob));
        // Each tap starts its own screen, and next() takes the started intent; the chat intent
        // carries the peer in identify.
        Intent chat = next(ChatActivity.class);
        assertEquals(bob, chat.getStringExtra("identify"));
    }

    @Test
    public void longPressDeletesAChatButNotANotice() throws Exception {
        String me = signIn();
        notice("community_like_notices", me, 1000L, "operateTxt", "赞了你的帖子");
        String bob = "bob" + store.nextId();
        TIMManager.getInstance().deliver(bob, me, text("在吗"));
        ConversationActivity screen = start(ConversationActivity.class, new Intent());
        TestSupport.waitFor("list", () -> texts(screen.recyclerView).contains("在吗") && texts(screen.recyclerView).contains("点赞"));

        // A notice row does not handle a long press, so performLongClick returns false.
        assertFalse(row(screen.recyclerView, "点赞").performLongClick());
        row(screen.recyclerView, bob).performLongClick();
        idle();
        // Confirming removes the chat both from the list and from the IM's conversation list,
        // leaving only the like row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestSupport.waitFor("deleted", () -> !texts(screen.recyclerView).contains(bob));
        assertEquals(1, screen.conversationAdapter.getItemCount());
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void showsThePeerByNicknameAndAvatar() throws Exception {
        String me = signIn();
        String qing = peer("阿青", "http://localhost/avatar/aqing.png");
        TIMManager.getInstance().deliver(qing, me, text("一起追剧吗"));

        ConversationActivity screen = start(ConversationActivity.class, new Intent());
        TestSupport.waitFor("nickname in the list", () -> texts(screen.recyclerView).contains("阿青"));
        // Once the nickname is shown, the raw peer id must not appear anywhere in the list.
        assertFalse(texts(screen.recyclerView).contains(qing));
        assertEquals("http://localhost/avatar/aqing.png", screen.conversationAdapter.getList().get(0).getAvatarUrl());
    }

    /**
     * Writes one notice for the receiver. operateField differs because like notices use operateTxt
     * and reply notices use repliedOperateTxt. Each notice also gets sender 阿青 and replied content
     * 同感.
     */
    private static void notice(String kind, String me, long time, String operateField, String operateTxt) {
        JsonObject notice = new JsonObject();
        notice.addProperty("receiverId", me);
        notice.addProperty("senderName", "阿青");
        notice.addProperty(operateField, operateTxt);
        notice.addProperty("repliedContent", "同感");
        notice.addProperty("time", time);
        store.add(kind, notice);
    }

    /** The list's texts without the times, which depend on today's date. */
    private static List<String> withoutTimes(List<String> texts) {
        // Drops texts made only of digits, colons, dashes and spaces, or exactly 昨天; a text such
        // as 阿青赞了你的评论 stays.
        texts.removeIf(t -> t.matches("[0-9:\\- ]+|昨天"));
        return texts;
    }
}
