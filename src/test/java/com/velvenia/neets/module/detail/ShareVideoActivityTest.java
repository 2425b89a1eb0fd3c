/*
 * Follows sharing from the detail screen into ShareVideoActivity, checks the title card, the
 * comment counter and the copied comment, then picks Weibo in the share popup. Weibo's success
 * result is delivered through a new intent, after which the screen finishes and a share_item
 * action for the user and v1 appears in "market_actions".
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sina.weibo.sdk.share.WbShareHandler;
import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sharing a video's card, with the user's comment, to Weibo. */
@RunWith(RobolectricTestRunner.class)
public class ShareVideoActivityTest {

    @Test
    public void sharesTheCardWithTheCommentAndCountsTheShare() {
        String user = signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        click(detail.imageShare);
        // The activity is built by hand, keeping the controller, so that Weibo's result can be
        // delivered through newIntent later.
        ActivityController<ShareVideoActivity> controller = Robolectric.buildActivity(ShareVideoActivity.class, started()).setup();
        ShareVideoActivity screen = controller.get();
        assertEquals("《爱的迫降》", text(screen.getWindow().getDecorView(), R.id.video_title));

        screen.shareEdit.setText("必看");
        // The counter counts the comment's characters against 50: two characters give "2/50".
        assertEquals("2/50", screen.totalWord.getText().toString());
        // Confirming copies the comment into commentText and opens sharePopWindow with the share
        // targets.
        click(screen.findViewById(R.id.share_confirm));
        assertEquals("必看", screen.commentText.getText().toString());
        assertTrue(screen.sharePopWindow.isShowing());

        click(screen.sharePopWindow.getContentView().findViewById(R.id.image_share_weibo));
        // A new intent carrying Weibo's success result, as Weibo returns it, is what finishes the
        // screen and sends the share action.
        controller.newIntent(new Intent().putExtra(WbShareHandler.EXTRA_RESULT, WbShareHandler.RESULT_SUCCESS));
        assertTrue(screen.isFinishing());
        waitFor("share counted", () -> !store.filter("market_actions", a -> user.equals(a.get("executorId").getAsString())
                && "share_item".equals(a.get("actionTag").getAsString()) && "v1".equals(a.get("outerId").getAsString())).isEmpty());
    }
}
