/*
 * Tests another user's home page. Signed in as u10002 on u10001's page, it compares the shown
 * counts with counts computed from the store. It follows by tapping tv_follow and unfollows
 * through iv_follow_icon. It also opens the subscriptions list from the first tab. Further tests
 * check the chat intent of the message button, the sign-in redirect for a signed-out visitor, and
 * the toast when a user taps follow on their own page.
 */
package com.velvenia.neets.module.personal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.IM.ui.ChatActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Another user's home page: counts, follow and unfollow, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class OthersHomePageActivityTest {

    @Test
    public void followsAndUnfollowsThemAndOpensTheirSubscriptions() {
        signIn("u10002");
        OthersHomePageActivity page = start(OthersHomePageActivity.class, "u10001");
        TestSupport.waitFor("not yet followed", () -> page.tv_follow.getVisibility() == View.VISIBLE && "关注".equals(text(page.tv_follow)));
        // counts and shown both build following/followers/liked as one string, for example 3/5/2,
        // so a single equals compares all three numbers.
        TestSupport.waitFor("counts", () -> counts("u10001").equals(shown(page.tv_follow_count, page.tv_fans_count, page.tv_zan_count)));
        String name = store.find("users", "aliasId", "u10001").get("nickName").getAsString();
        TestSupport.waitFor("their name", () -> name.equals(text(page.tv_nickname)));

        click(page.tv_follow);
        // Following swaps the visible control: the icon appears and tv_follow is hidden, so the
        // unfollow below is done through the icon.
        TestSupport.waitFor("followed", () -> page.iv_follow_icon.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.tv_follow.getVisibility());
        assertTrue(follows("u10002", "u10001"));
        // The fans count must grow by one; counts recomputes it from the store after the new
        // user_follows record.
        TestSupport.waitFor("one more fan", () -> counts("u10001").equals(shown(page.tv_follow_count, page.tv_fans_count, page.tv_zan_count)));
        click(page.iv_follow_icon);
        TestSupport.waitFor("unfollowed", () -> page.tv_follow.getVisibility() == View.VISIBLE);
        assertFalse(follows("u10002", "u10001"));

        RecyclerView lists = fragment(page, PersonalListFragment.class).lRecyclerView;
        // listTexts scrolls through every row to collect the texts, which leaves the list at its
        // end.
        TestSupport.waitFor("their lists", () -> listTexts(lists).contains("TA的追剧"));
        // The list is scrolled back to the top because row only finds attached rows, and the entry
        // to the subscriptions list is near the start.
        lists.scrollToPosition(0);
        click(row(lists, R.id.tv_title, "TA的追剧").findViewById(R.id.rl_layout));
        Intent subscriptions = next(AllOthersSubscribeActivity.class);
        assertEquals("u10001", subscriptions.getStringExtra("updateUserId"));
    }

    @Test
    public void aMessageOpensTheChatAfterSigningInToTheIm() {
        signIn("u10002");
        OthersHomePageActivity page = start(OthersHomePageActivity.class, "u10001");
        // The chat intent must carry the other user's id as identify.
        click(page.tv_message);
        Intent chat = next(ChatActivity.class);
        assertEquals("u10001", chat.getStringExtra("identify"));
    }

    @Test
    public void strangersAreSentToSignInAndMyOwnPageIsNotFollowed() {
        signOut();
        OthersHomePageActivity page = start(OthersHomePageActivity.class, "u10001");
        // Signed out, tapping follow must start the login screen.
        click(page.tv_follow);
        next(NewLoginActivity.class);

        signIn("u10001");
        OthersHomePageActivity mine = start(OthersHomePageActivity.class, "u10001");
        // The tap waits until the page has set relationType to -1; after that, tapping follow on
        // one's own page only shows a toast.
        TestSupport.waitFor("relation", () -> mine.relationType == -1);
        click(mine.tv_follow);
        assertEquals("是自己哦", ShadowToast.getTextOfLatestToast());
    }
}
