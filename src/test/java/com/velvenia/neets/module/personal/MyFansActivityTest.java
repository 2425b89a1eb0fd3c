/*
 * Exercises the fans screen against the test backend's store. For the signed-in user's own fans,
 * it waits for a first page of ten and follows one fan back through that row's follow button. It
 * then checks both the button label and user_follows in the store, and scrolls to the end for the
 * second page. For a user with no fans, it expects the empty notice in the list.
 */
package com.velvenia.neets.module.personal;

import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone's fans, a page at a time, following a fan back; an empty list says so. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Test
    public void pagesThroughMyFansAndFollowsOneBack() {
        signIn("u10001");
        MyFansActivity screen = start(MyFansActivity.class, "u10001");
        assertEquals("我的粉丝", text(screen.tv_title));
        // Ten is the size of the first page; the second page, loaded by scrolling, brings the
        // total to twelve.
        TestSupport.waitFor("first page", () -> screen.followAdapter.getItemCount() == 10);
        TextView button = row(screen.lRecyclerView, "弹幕少女").findViewById(R.id.tv_follow);
        assertEquals("关注", text(button));
        click(button);
        TestSupport.waitFor("followed back", () -> "已关注".equals(text(row(screen.lRecyclerView, "弹幕少女").findViewById(R.id.tv_follow))));
        // follows reads the store directly, so this shows the tap reached the backend, not just
        // the label.
        assertTrue(follows("u10001", "u20014"));
        scrollToEnd(screen.lRecyclerView);
        TestSupport.waitFor("second page", () -> screen.followAdapter.getItemCount() == 12);
    }

    @Test
    public void aUserWithoutFansGetsTheEmptyNotice() {
        signIn("u10001");
        // Opening another user's fans (u20013) while signed in as u10001 gives the other title,
        // checked below, and this user has no fans in the store.
        MyFansActivity screen = start(MyFansActivity.class, "u20013");
        assertEquals("他的粉丝", text(screen.tv_title));
        TestSupport.waitFor("empty notice", () -> texts(screen.lRecyclerView).contains("没有关注粉丝~"));
    }
}
