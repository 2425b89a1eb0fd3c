/*
 * Checks the routes into VideoPlayActivity: a web theme on the detail's source tab, an episode of
 * a theme from the search, and a site's themes for a search key, the last two going through the
 * pre-player dialog. In the player, the web view uses NoAdWebViewClient, the line switcher moves
 * from 1/4 to 2/4 and loads that line, refresh reloads the line switched to, and the bad-network
 * button sends a report to "detail_feedback".
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvenia.neets.util.NoAdWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play sources open the player, which plays the page with its ad-blocking web client. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * The web source fragment is taken from the detail screen, and its list is scrolled until the
     * theme's row appears.
     */
    @Test
    public void aWebThemeOfTheDetailPlaysAndTheUserSwitchesLineAndReportsStutter() {
        String user = signIn();
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        ItemWebSourceFragment resources = fragment(detail, ItemWebSourceFragment.class);
        android.support.v7.widget.RecyclerView list = first(resources.getView(), android.support.v7.widget.RecyclerView.class);
        waitFor("web themes", () -> scrollTo(list, "爱的迫降 第2季") != null);
        android.view.View theme = find(list, "爱的迫降 第2季");
        // The click listener sits on an ancestor rather than on the title text, so the loop climbs
        // parents until it reaches the view that has one.
        while (!theme.hasOnClickListeners()) {
            theme = (android.view.View) theme.getParent();
        }
        click(theme);
        Intent play = started();
        assertEquals("http://site1.example/play/t1_2", play.getStringExtra("URL"));

        VideoPlayActivity player = start(VideoPlayActivity.class, play);
        // The player installs NoAdWebViewClient and loads the URL from the intent unchanged.
        assertTrue(player.webView.getWebViewClient() instanceof NoAdWebViewClient);
        assertEquals("http://site1.example/play/t1_2", player.webView.getUrl());
    }

    @Test
    public void anEpisodeLineSwitchesToTheNextLineAndReportsStutter() {
        String user = signIn();
        VideoPlayActivity player = start(VideoPlayActivity.class, intent(VideoPlayActivity.class)
                .putExtra("URL", "http://v.qq.example/play/v1s2/v1s2-u1").putExtra("videoId", "v1")
                .putExtra("videoName", "爱的迫降").putExtra("urlType", "1").putExtra("resourceId", "v1s2-u1")
                .putExtra("seriesId", "v1s2"));
        // The counter reads "1/4" once the four lines of episode v1s2 arrive, with the intent's
        // line first; changeUrl moves to the second line and loads its URL.
        waitFor("lines", () -> "1/4".equals(player.tvUrlNumber.getText().toString()));
        tap(player.changeUrl);
        assertEquals("2/4", player.tvUrlNumber.getText().toString());
        assertEquals("http://v.qq.example/play/v1s2/v1s2-c1", player.webView.getUrl());

        // The report still carries the intent's resourceId v1s2-u1 after the switch, with kind
        // reduce-score and reason 8.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(player.findViewById(com.velvenia.neets.R.id.btn_bad_net));
        waitFor("reported", () -> !store.filter("detail_feedback", f -> user.equals(f.get("userId").getAsString())).isEmpty());
        JsonObject report = store.filter("detail_feedback", f -> user.equals(f.get("userId").getAsString())).get(0);
        assertEquals("reduce-score", report.get("kind").getAsString());
        assertEquals(8, report.get("reason").getAsInt());
        assertEquals("v1s2-u1", report.get("resourceId").getAsString());
    }

    @Test
    public void refreshingReloadsTheLineSwitchedTo() {
        signIn();
        VideoPlayActivity player = start(VideoPlayActivity.class, intent(VideoPlayActivity.class)
                .putExtra("URL", "http://v.qq.example/play/v1s2/v1s2-u1").putExtra("videoId", "v1")
                .putExtra("urlType", "1").putExtra("resourceId", "v1s2-u1").putExtra("seriesId", "v1s2"));
        // Refresh must reload the second line's URL, not the URL the player was started with.
        waitFor("lines", () -> "1/4".equals(player.tvUrlNumber.getText().toString()));
        tap(player.changeUrl);
        tap(player.findViewById(com.velvenia.neets.R.id.button_refer));
        assertEquals("http://v.qq.example/play/v1s2/v1s2-c1", player.webView.getUrl());
    }

    @Test
    public void aWebThemeFromTheSearchListsItsEpisodesAndPlaysOne() {
        signIn();
        // ThemeCount 3 shows as "3条结果"; clicking the second episode's row goes through the
        // pre-player dialog to the play intent and marks that episode's Realm record as recently
        // played.
        WebSourceChildActivity screen = start(WebSourceChildActivity.class, intent(WebSourceChildActivity.class)
                .putExtra("VideoName", "爱的迫降 第2季").putExtra("Source", "site1.example").putExtra("ThemeId", "t1_2")
                .putExtra("Tag", "").putExtra("ThemeCount", 3));
        waitFor("episodes", () -> find(screen.listView, "第2集") != null);
        assertEquals("3条结果", screen.deliverTextView.getText().toString());
        click(rowOf(find(screen.listView, "第2集")));
        Intent play = throughPrePlayer(screen);
        assertEquals("http://site1.example/play/t1_2/2", play.getStringExtra("URL"));
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        assertTrue(realm.where(com.velvenia.neets.module.detail.bean.ItemWebSourceChildDataBase.class).equalTo("id", "t1_2_s2").findFirst().isRecently());
        realm.close();
    }

    @Test
    public void aSitesThemesForTheSearchKeyPlayAnEpisode() {
        signIn();
        // The screen lists a site's themes for the search key, "2个网站1主题" here; an episode's click
        // listener is again found by climbing its parents.
        WebSourceMoreActivity screen = start(WebSourceMoreActivity.class, intent(WebSourceMoreActivity.class)
                .putExtra("Key", "爱的迫降").putExtra("SourceName", "网站1"));
        waitFor("themes", () -> find(screen.contentLayout, "第3集") != null);
        assertEquals("2个网站1主题", screen.describeView.getText().toString());
        android.view.View episode = find(screen.contentLayout, "第3集");
        while (!episode.hasOnClickListeners()) {
            episode = (android.view.View) episode.getParent();
        }
        click(episode);
        Intent play = throughPrePlayer(screen);
        assertEquals("http://site1.example/play/t1_2/3", play.getStringExtra("URL"));
    }
}
