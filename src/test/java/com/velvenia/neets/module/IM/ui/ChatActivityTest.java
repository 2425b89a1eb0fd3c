/*
 * Runs a chat screen against the IM with a fresh signed-in user and a new peer in each test. It
 * covers text sent and received, a text carrying a face element, the peer's nickname and avatar,
 * pictures picked and delivered, and voice recorded, received and played. Incoming messages are
 * injected through the IM manager's deliver call, and results are read from the chat adapter and
 * the recycler view's rows. The static helpers here are shared with the other IM tests through
 * static import.
 */
package com.velvenia.neets.module.IM.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.gcssloop.widget.RCRelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static com.velvenia.neets.module.IM.ui.ImScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat sends and receives text, pictures and voice through the IM. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void textGoesOutAndComesIn() throws Exception {
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);
        // For a peer not stored as a user, the title is the raw peer id.
        assertEquals(bob, ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) chat.findViewById(R.id.input)).setText("在吗");
        click(chat.findViewById(R.id.btn_send));
        TestSupport.waitFor("sent", () -> sent(chat, 0));
        assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());
        assertTrue(texts(row(chat.recyclerView, "在吗").findViewById(R.id.rightMessage)).contains("在吗"));

        // Logs in as bob to check that his side holds the text as the last message, then logs back
        // in as me before the reply is delivered.
        imLogin(bob);
        assertEquals("在吗", textOf(TIMManager.getInstance().getConversation(TIMConversationType.C2C, me).getLastMsg()));
        imLogin(me);
        TIMManager.getInstance().deliver(bob, me, text("在的"));
        TestSupport.waitFor("reply", () -> texts(chat.recyclerView).contains("在的"));
        // Incoming messages sit in the left panel, while the own message above was found in
        // rightMessage.
        assertEquals(View.VISIBLE, row(chat.recyclerView, "在的").findViewById(R.id.leftPanel).getVisibility());

    }

    @Test
    public void aTextWithAFaceComesIn() throws Exception {
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);
        TIMMessage message = text("好看");
        TIMFaceElem face = new TIMFaceElem();
        face.setIndex(1);
        message.addElement(face);
        TIMManager.getInstance().deliver(bob, me, message);
        // Only the start of the shown text is checked, because the face element adds more after
        // the text.
        TestSupport.waitFor("bob's text with a face", () -> texts(chat.recyclerView).stream().anyMatch(t -> t.startsWith("好看")));
    }

    @Test
    public void showsThePeerByNicknameAndAvatar() throws Exception {
        String me = signIn();
        imLogin(me);
        String qing = peer("阿青", "http://localhost/avatar/aqing.png");
        TIMManager.getInstance().deliver(qing, me, text("一起追剧吗"));
        ChatActivity chat = openChat(qing);
        TextView title = chat.findViewById(R.id.tv_title);
        // The title may first show the raw id, so the test waits until the stored nickname
        // replaces it.
        TestSupport.waitFor("nickname as the title", () -> "阿青".equals(title.getText().toString()));
        TestSupport.waitFor("message", () -> chat.chatAdapter.getItemCount() > 0);
        assertEquals("http://localhost/avatar/aqing.png", chat.chatAdapter.getList().get(0).getAvatarUrl());
    }

    @Test
    public void picturesGoOutAndComeIn() throws Exception {
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);

        click(chat.findViewById(R.id.btn_image));
        // The image button starts a content picker for a result; the test answers it with a file
        // Uri of a copied picture, as a gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        TestSupport.waitFor("own picture", () -> sent(chat, 0) && shown(chat, 0, R.id.rightMessage));

        TIMManager.getInstance().deliver(bob, me, image(picture()));
        TestSupport.waitFor("bob's picture", () -> chat.chatAdapter.getItemCount() == 2 && shown(chat, 1, R.id.leftMessage));
    }

    @Test
    public void voiceIsRecordedSentAndPlayed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);

        click(chat.findViewById(R.id.btn_voice));
        View talk = chat.findViewById(R.id.voice_panel);
        assertEquals(View.VISIBLE, talk.getVisibility());
        touch(talk, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, chat.voiceSending.getVisibility());
        // Advancing the main looper three seconds between down and up gives a recording long
        // enough to be sent, shown as 3" instead of the too-short toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(talk, MotionEvent.ACTION_UP);
        TestSupport.waitFor("voice sent", () -> sent(chat, 0) && texts(chat.recyclerView).contains("3\""));
        assertEquals(View.GONE, chat.voiceSending.getVisibility());

        TIMMessage voice = new TIMMessage();
        TIMSoundElem sound = new TIMSoundElem();
        // Any existing file serves as the sound path; the checks only read the duration, where 5
        // gives the text 5".
        sound.setPath(picture().getPath());
        sound.setDuration(5);
        voice.addElement(sound);
        TIMManager.getInstance().deliver(bob, me, voice);
        TestSupport.waitFor("bob's voice", () -> texts(chat.recyclerView).contains("5\""));
        View unplayed = row(chat.recyclerView, "5\"").findViewById(R.id.unplay);
        assertEquals(View.VISIBLE, unplayed.getVisibility());
        click(((ViewGroup) row(chat.recyclerView, "5\"").findViewById(R.id.leftMessage)).getChildAt(0));
        assertEquals(View.GONE, unplayed.getVisibility());
        // Index 1, because the own voice sits at 0; playing marks the received message with custom
        // int 1.
        assertEquals(1, chat.chatAdapter.getList().get(1).getMessage().getCustomInt());
    }

    /**
     * Opens a one-to-one chat, with the peer id in the identify extra and C2C in the type extra.
     */
    static ChatActivity openChat(String peer) {
        return start(ChatActivity.class, new Intent().putExtra("identify", peer).putExtra("type", TIMConversationType.C2C));
    }

    /**
     * Returns false while the row does not exist yet, so it can be polled from a wait before the
     * message is added.
     */
    static boolean sent(ChatActivity chat, int position) {
        return chat.chatAdapter.getItemCount() > position
                && chat.chatAdapter.getList().get(position).getMessage().status() == TIMMessageStatus.SendSucc;
    }

    /** Whether the row's bubble shows the downloaded picture. */
    static boolean shown(ChatActivity chat, int position, int bubble) {
        // Runs pending main-looper work first, so the row lookup sees the latest layout.
        idle();
        View row = chat.recyclerView.getLayoutManager().findViewByPosition(position);
        // A row that is not laid out counts as not shown yet.
        if (row == null) {
            return false;
        }
        ViewGroup message = row.findViewById(bubble);
        // A single RCRelativeLayout child is the sign used for a loaded picture; any other content
        // or child count reads as not yet shown.
        return message.getChildCount() == 1 && message.getChildAt(0) instanceof RCRelativeLayout;
    }

    static TIMMessage image(File file) {
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(file.getPath());
        message.addElement(elem);
        return message;
    }

    /** A copy of one of the app's pictures, as the picker hands back a file. */
    static File picture() throws Exception {
        // Each call makes a fresh temp file, so each picture has its own path. REPLACE_EXISTING is
        // needed because createTempFile has already created the empty file.
        File file = File.createTempFile("picked", ".png");
        Files.copy(new File("src/main/res/mipmap-xxhdpi/placeholder_head.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    static String textOf(TIMMessage message) {
        // Assumes the first element is a text element; a message that starts with another element
        // type throws ClassCastException.
        return ((com.tencent.imsdk.TIMTextElem) message.getElement(0)).getText();
    }

    private static void touch(View view, int action) {
        // All times and coordinates are zero; idle() lets the activity handle the touch before the
        // test checks the result.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle();
    }
}
