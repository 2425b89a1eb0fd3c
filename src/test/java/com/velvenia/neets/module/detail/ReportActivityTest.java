/*
 * Drives the player's more menu into the common problems screen and its help page, and into the
 * link report screen. The report tests check the store's "detail_feedback" records, filtered by
 * the signed-in user's id so that records from other tests don't count. Submitting with no reason
 * chosen, or when opened from the message center with fromPage 1, leaves no record; choosing a
 * reason sends one with the extras the player was started with.
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the player's more menu, the common problems with their help pages, and reporting a link. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * urlType "2" marks a web link here; videoId, resourceId and DomainName are the values the
     * report test later finds in the sent record.
     */
    private static VideoPlayActivity player() {
        return start(VideoPlayActivity.class, intent(VideoPlayActivity.class)
                .putExtra("URL", "http://youku.example/play/v1/1").putExtra("videoId", "v1")
                .putExtra("videoName", "爱的迫降").putExtra("urlType", "2").putExtra("resourceId", "c2")
                .putExtra("DomainName", "youku.example"));
    }

    /**
     * Clicking llMore shows a popup, which Robolectric returns as the latest popup window.
     */
    private static PopupWindow moreMenu(VideoPlayActivity player) {
        click(player.llMore);
        return shadowOf(app()).getLatestPopupWindow();
    }

    @Test
    public void aCommonProblemOpensItsHelpPage() {
        signIn();
        click(moreMenu(player()).getContentView().findViewById(R.id.ll_questions));
        // The problems screen is started with the intent the menu click started; its second entry
        // passes its title to the help page, which loads the guide URL with question=0.
        ProblemActivity problems = start(ProblemActivity.class, started());
        click(problems.findViewById(R.id.line_two));
        Intent help = started();
        assertEquals("播放没有声音", help.getStringExtra("Title"));

        ProblemWebviewActivity page = start(ProblemWebviewActivity.class, help);
        assertEquals("播放没有声音", ((android.widget.TextView) page.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("https://help.example/questionGuide?question=0", page.webView.getUrl());
    }

    @Test
    public void reportsALinkWithTheChosenReason() {
        String user = signIn();
        click(moreMenu(player()).getContentView().findViewById(R.id.btn_report));
        ReportActivity report = start(ReportActivity.class, started());

        // Submitting before any reason is chosen sends nothing to the store.
        click(report.submit);
        assertTrue(store.filter("detail_feedback", f -> user.equals(f.get("userId").getAsString())).isEmpty());

        // Reasons exclude one another: choosing cantPlay clears stutter, and the record carries
        // reason 2.
        click(report.stutter);
        click(report.cantPlay);
        assertFalse(report.stutter.isSelected());
        // READ_PHONE_STATE is granted before the submit that is expected to send the report.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(report.submit);
        waitFor("sent", report::isFinishing);
        List<JsonObject> sent = store.filter("detail_feedback", f -> user.equals(f.get("userId").getAsString()));
        assertEquals(1, sent.size());
        assertEquals("feedback-line", sent.get(0).get("kind").getAsString());
        assertEquals(2, sent.get(0).get("reason").getAsInt());
        assertEquals("v1", sent.get(0).get("itemId").getAsString());
        assertEquals("c2", sent.get(0).get("resourceId").getAsString());
        assertEquals("youku.example", sent.get(0).get("domainName").getAsString());
    }

    @Test
    public void fromTheMessageCenterAReportIsNotSent() {
        String user = signIn();
        // Opened with fromPage 1, as from the message center; choosing a reason and submitting
        // closes the screen without adding a record.
        ReportActivity report = start(ReportActivity.class, intent(ReportActivity.class)
                .putExtra("itemId", "v1").putExtra("resourceId", "c2").putExtra("fromPage", 1));
        click(report.badContent);
        click(report.submit);
        assertTrue(report.isFinishing());
        assertTrue(store.filter("detail_feedback", f -> user.equals(f.get("userId").getAsString())).isEmpty());
    }
}
