/*
 * Checks the signed-in user's home page. It compares the counts with the store, and the name and
 * signature with the users record. It requires readable text colours on white, and checks what
 * each of the three tabs lists after switching through mViewPager. Finally it adds a follower to
 * the store and expects the counts to be read again once the fans screen returns a result.
 */
package com.velvenia.neets.module.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My home page, its counts, its tabs, and counts brought up to date after the lists. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    @Test
    public void showsMyCountsNameAndTabsAndRefreshesTheCountsOnReturn() {
        signIn("u10001");
        // A null id leaves updateUserId out of the intent, so the page is the signed-in user's
        // own.
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, (String) null);
        TestSupport.waitFor("counts", () -> counts("u10001").equals(shown(page.tv_follow_count, page.tv_fans_count, page.tv_zan_count)));
        JsonObject me = store.find("users", "aliasId", "u10001");
        TestSupport.waitFor("name from the lists tab", () -> text(page.tv_nickname).equals(me.get("nickName").getAsString()));
        assertEquals(me.get("sign").getAsString(), text(page.tv_content));
        // Both the signature and the second child of ll_fans must reach a contrast ratio of 4.5
        // against white, the WCAG AA level for normal text.
        assertTrue(contrast(page.tv_content.getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertTrue(contrast(((TextView) page.ll_fans.getChildAt(1)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        TestSupport.waitFor("lists tab", () -> listTexts(fragment(page, PersonalListFragment.class).lRecyclerView)
                .containsAll(Arrays.asList("我的追剧", "周末一口气追完", "阿青的治愈清单")));
        // Each pager index selects one tab; the lists are read through the fragment of that tab's
        // class.
        page.mViewPager.setCurrentItem(1);
        TestSupport.waitFor("notes tab", () -> listTexts(fragment(page, PersonalNoteFragment.class).lRecyclerView)
                .containsAll(Arrays.asList("求推荐甜剧", "第一次追完整部剧")));
        page.mViewPager.setCurrentItem(2);
        TestSupport.waitFor("topics tab", () -> listTexts(fragment(page, Personal_AttentionTopicFragment.class).lRecyclerView)
                .containsAll(Arrays.asList("我爱追剧", "韩剧爱好者")));

        click(page.ll_fans);
        Intent fans = next(MyFansActivity.class);
        assertEquals("u10001", fans.getStringExtra("updateUserId"));
        // A follow from u20002 to u10001, added straight to the store, should raise the fans count
        // by one.
        JsonObject follow = new JsonObject();
        follow.addProperty("followerId", "u20002");
        follow.addProperty("followingId", "u10001");
        store.add("user_follows", follow);
        // Sending RESULT_OK back for the fans intent is what makes the page fetch its counts
        // again.
        shadowOf(page).receiveResult(fans, Activity.RESULT_OK, null);
        TestSupport.waitFor("counts again", () -> counts("u10001").equals(shown(page.tv_follow_count, page.tv_fans_count, page.tv_zan_count)));
        // The added record is removed so the shared store keeps its seed for later tests.
        store.list("user_follows").remove(follow);
    }
}
