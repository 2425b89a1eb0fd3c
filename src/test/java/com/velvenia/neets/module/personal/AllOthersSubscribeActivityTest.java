/*
 * Checks, under Robolectric, the list of videos another user follows. Signed in as u10002 and
 * opened for u10001, the test waits until the expected titles and episode labels are shown, taps
 * one title row, and reads the VideoId that the detail intent carries.
 */
package com.velvenia.neets.module.personal;

import android.content.Intent;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;

/** Another user's followed videos, newest first, each opening its detail page. */
@RunWith(RobolectricTestRunner.class)
public class AllOthersSubscribeActivityTest {

    @Test
    public void listsTheirFollowedVideosAndOpensOne() {
        signIn("u10002");
        AllOthersSubscribeActivity screen = start(AllOthersSubscribeActivity.class, "u10001");
        // containsAll ignores order and extra entries, so this checks only that these five texts
        // appear.
        TestSupport.waitFor("videos", () -> texts(screen.mRecyclerView).containsAll(Arrays.asList(
                "律师事务所", "更新至第8集", "春日信笺", "海边的便利店", "即将开播")));
        // row searches the vieo_name view of each attached row, so the row must already be laid
        // out; the wait above makes sure its text is there.
        click(row(screen.mRecyclerView, R.id.vieo_name, "律师事务所"));
        Intent detail = next(NewVideoDetailActivity.class);
        assertEquals("v205", detail.getStringExtra("VideoId"));
    }
}
