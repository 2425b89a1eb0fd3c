/*
 * Covers chat paths beyond plain sending, each starting from a fresh signed-in user and a new
 * peer. A message sent while logged out of the IM fails and is resent in place after a confirm
 * dialog. Voice first asks for the microphone permission and rejects a press shorter than a
 * second. A long press offers revoke only on one's own messages, and the report menu stores
 * feedback about the peer. Helpers send text through the input, open a bubble's popup menu and
 * dispatch bare touch events followed by idle().
 */
package com.velvenia.neets.module.IM.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageStatus;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.velvenia.neets.module.IM.ui.ChatActivityTest.*;
import static com.velvenia.neets.module.IM.ui.ImScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat's rules and error paths: resending, recording, the message menu and reporting. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void failedMessageIsResentAfterConfirming() {
        String me = signIn();
        imLogin(me);
        ChatActivity chat = openChat("bob" + store.nextId());
        // Logging out of the IM, with callbacks that ignore the outcome, is what makes the
        // following send end in SendFail.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        send(chat, "掉线了");
        TestSupport.waitFor("failed", () -> chat.chatAdapter.getList().get(0).getMessage().status() == TIMMessageStatus.SendFail);
        View error = row(chat.recyclerView, "掉线了").findViewById(R.id.sendError);
        assertEquals(View.VISIBLE, error.getVisibility());

        // Logging back in before the tap lets the resend reach SendSucc.
        imLogin(me);
        click(error);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestSupport.waitFor("resent", () -> sent(chat, 0));
        // Still one item: the resend reuses the failed row instead of adding a new one.
        assertEquals(1, chat.chatAdapter.getItemCount());
        assertEquals(View.GONE, row(chat.recyclerView, "掉线了").findViewById(R.id.sendError).getVisibility());
    }

    @Test
    public void voiceNeedsThePermissionAndOneSecond() {
        imLogin(signIn());
        ChatActivity chat = openChat("bob" + store.nextId());
        click(chat.findViewById(R.id.btn_voice));
        View talk = chat.findViewById(R.id.voice_panel);
        press(talk);
        // Without the permission, the first press only requests RECORD_AUDIO and the sending
        // overlay stays hidden.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, chat.voiceSending.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        press(talk);
        assertEquals(View.VISIBLE, chat.voiceSending.getVisibility());
        // No looper time passes between press and release, so the recording is under a second: a
        // toast appears and no message is added.
        release(talk);
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.chatAdapter.getItemCount());
    }

    @Test
    public void longPressRevokesOwnAndDeletesAny() throws Exception {
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);
        TIMManager.getInstance().deliver(bob, me, text("你好"));
        TIMManager.getInstance().deliver(bob, me, text("还在吗"));
        TestSupport.waitFor("bob's", () -> chat.chatAdapter.getItemCount() == 2);
        send(chat, "说错了");
        TestSupport.waitFor("sent", () -> sent(chat, 2));

        // Bob's message offers copy and delete only; the own message adds revoke as a third item.
        assertEquals(Arrays.asList("复制", "删除"), menu(chat, "你好"));
        assertEquals(Arrays.asList("复制", "删除", "撤回"), menu(chat, "说错了"));
        click(item("撤回"));
        // Revoking replaces the own message with a notice row instead of removing it, so the count
        // stays three until the deletes below.
        TestSupport.waitFor("revoked", () -> texts(chat.recyclerView).contains("你撤回了一条消息"));
        assertFalse(texts(chat.recyclerView).contains("说错了"));

        menu(chat, "你好");
        click(item("删除"));
        menu(chat, "还在吗");
        click(item("删除"));
        // Deleting both of bob's messages leaves only the revoke notice: three rows minus two is
        // one.
        TestSupport.waitFor("deleted", () -> chat.chatAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList("你撤回了一条消息"), texts(chat.recyclerView));
    }

    @Test
    public void reportSendsTheChosenReasonAboutThePeer() {
        imLogin(signIn());
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);
        click(chat.findViewById(R.id.tv_more));
        click(item("举报"));
        TestSupport.waitFor("reasons", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        // Here list index 1 is expected to be stored as reasonFlag "2", with feedbackType 2.
        assertEquals("色情低俗", reasons.getListView().getAdapter().getItem(1));
        shadowOf(reasons).clickOnItem(1);
        // The report is found by reportedUserId, so feedback about any other user in the shared
        // store does not match.
        TestSupport.waitFor("reported", () -> !store.filter("community_feedbacks", f -> f.has("reportedUserId")
                && f.get("reportedUserId").getAsString().equals(bob)).isEmpty());
        JsonObject report = store.filter("community_feedbacks", f -> f.has("reportedUserId") && f.get("reportedUserId").getAsString().equals(bob)).get(0);
        assertEquals("2", report.get("reasonFlag").getAsString());
        assertEquals(2, report.get("feedbackType").getAsInt());
        TestSupport.waitFor("told", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.input)).setText(text);
        click(chat.findViewById(R.id.btn_send));
    }

    /** Long-presses the message's bubble; returns the items of the menu that opens. */
    private static List<String> menu(ChatActivity chat, String text) {
        View row = row(chat.recyclerView, text);
        // An own message shows a visible rightPanel and has its bubble in rightMessage; any other
        // row uses leftMessage.
        ViewGroup bubble = row.findViewById(R.id.rightPanel) != null && row.findViewById(R.id.rightPanel).getVisibility() == View.VISIBLE
                ? row.findViewById(R.id.rightMessage) : row.findViewById(R.id.leftMessage);
        // The long press goes to the bubble's first child, and idle() lets the popup appear before
        // its texts are read.
        bubble.getChildAt(0).performLongClick();
        idle();
        return texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    private static View item(String text) {
        // Finds the entry by its text inside the latest popup window, so menu() must have opened
        // that popup first.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return row((ViewGroup) popup.getContentView(), text);
    }

    private static void press(View view) {
        // Event time and coordinates are all zero; only the action differs between press and
        // release.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    private static void release(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
