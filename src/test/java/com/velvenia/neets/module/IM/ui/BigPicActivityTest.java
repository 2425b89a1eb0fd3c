/*
 * Logs in, opens a chat with a new peer, and has the peer deliver a picture, a text and a second
 * picture. Tapping the second picture must start the viewer with only the two picture paths and
 * index 1, since the text between them is not a picture. The viewer then opens on page 1, each
 * laid-out page holds a bitmap, and a tap on a page finishes it. The @After hook closes every
 * screen the test started.
 */
package com.velvenia.neets.module.IM.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.imsdk.TIMManager;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.IM.ui.ChatActivityTest.*;
import static com.velvenia.neets.module.IM.ui.ImScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A picture of the chat opens full screen among the chat's pictures, and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class BigPicActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void tappedPictureOpensFullScreen() throws Exception {
        String me = signIn();
        imLogin(me);
        String bob = "bob" + store.nextId();
        ChatActivity chat = openChat(bob);
        TIMManager.getInstance().deliver(bob, me, image(picture()));
        TIMManager.getInstance().deliver(bob, me, text("再看这张"));
        TIMManager.getInstance().deliver(bob, me, image(picture()));
        // Waits for both pictures to be loaded into their bubbles, not just for three rows, so the
        // tap below lands on the picture view.
        TestSupport.waitFor("pictures", () -> chat.chatAdapter.getItemCount() == 3
                && shown(chat, 0, R.id.leftMessage) && shown(chat, 2, R.id.leftMessage));

        View row = chat.recyclerView.getLayoutManager().findViewByPosition(2);
        // The picture is the bubble's first child, the same view shown() inspects.
        click(((ViewGroup) row.findViewById(R.id.leftMessage)).getChildAt(0));
        Intent intent = next(BigPicActivity.class);
        assertEquals(2, intent.getStringArrayListExtra("list").size());
        assertEquals(1, intent.getIntExtra("index", -1));

        BigPicActivity viewer = start(BigPicActivity.class, intent);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        for (int i = 0; i < viewer.viewPager.getChildCount(); i++) {
            PhotoView page = (PhotoView) viewer.viewPager.getChildAt(i);
            assertNotNull(((BitmapDrawable) page.getDrawable()).getBitmap());
        }
        click(viewer.viewPager.getChildAt(0));
        assertTrue(viewer.isFinishing());
    }
}
