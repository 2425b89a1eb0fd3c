/*
 * Tests the list of users someone follows. As u10001 on their own list, it pages from ten to
 * twelve rows and confirms that a further scroll adds nothing. It checks which rows show the
 * iv_mark badge, then unfollows and follows one user again, checking the store each time. Signed
 * out on u20001's list, the follow button must lead to sign-in, while tapping the row itself opens
 * that user's home page.
 */
package com.velvenia.neets.module.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The users someone follows, a page at a time, following and unfollowing from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    @Test
    public void pagesThroughMyFollowsAndUnfollowsAndFollowsAgain() {
        signIn("u10001");
        MyFollowActivity screen = start(MyFollowActivity.class, "u10001");
        assertEquals("我的关注", text(screen.tv_title));
        TestSupport.waitFor("first page", () -> screen.followAdapter.getItemCount() == 10);
        scrollToEnd(screen.lRecyclerView);
        TestSupport.waitFor("second page", () -> screen.followAdapter.getItemCount() == 12);
        scrollToEnd(screen.lRecyclerView);
        // A third scroll after the last page must leave the count at twelve, so paging neither
        // repeats nor adds rows once every follow is loaded.
        assertEquals(12, screen.followAdapter.getItemCount());
        // The badge is checked on rows from both pages: two of these users show it and one does
        // not.
        assertEquals(View.VISIBLE, row(screen.lRecyclerView, "小鹿追剧").findViewById(R.id.iv_mark).getVisibility());
        assertEquals(View.VISIBLE, row(screen.lRecyclerView, "韩剧达人").findViewById(R.id.iv_mark).getVisibility());
        assertEquals(View.GONE, row(screen.lRecyclerView, "泡菜妹").findViewById(R.id.iv_mark).getVisibility());

        // row only searches the attached children, so the list is scrolled back to the top before
        // a row near the start is looked up.
        screen.lRecyclerView.scrollToPosition(0);
        TextView button = row(screen.lRecyclerView, "周末补剧").findViewById(R.id.tv_follow);
        assertEquals("已关注", text(button));
        click(button);
        TestSupport.waitFor("unfollowed", () -> "关注".equals(text(row(screen.lRecyclerView, "周末补剧").findViewById(R.id.tv_follow))));
        // The store must no longer hold the u10001 to u20012 record once the label has changed.
        assertFalse(follows("u10001", "u20012"));
        // The row is looked up again after the change instead of reusing button, and the second
        // tap is checked in the store itself.
        click(row(screen.lRecyclerView, "周末补剧").findViewById(R.id.tv_follow));
        TestSupport.waitFor("followed again", () -> follows("u10001", "u20012"));
    }

    @Test
    public void anotherUsersFollowsOpenTheirPagesAndAskStrangersToSignIn() {
        // With nobody signed in, the follow button must open the login screen instead of changing
        // any follow.
        signOut();
        MyFollowActivity screen = start(MyFollowActivity.class, "u20001");
        assertEquals("他的关注", text(screen.tv_title));
        TestSupport.waitFor("list", () -> screen.followAdapter.getItemCount() == 1);
        View row = row(screen.lRecyclerView, "阿青");
        click(row.findViewById(R.id.tv_follow));
        next(NewLoginActivity.class);
        // The same row view captured above is tapped as a whole; the home page intent carries the
        // followed user's id, u10002, as updateUserId.
        click(row);
        Intent page = next(OthersHomePageActivity.class);
        assertEquals("u10002", page.getStringExtra("updateUserId"));
    }
}
