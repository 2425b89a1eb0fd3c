/*
 * Covers a video's episodes under Robolectric. The first test opens an episode from the detail
 * strip, marks episodes watched, likes a shared link, and plays a link through the pre-player. It
 * then checks the Realm record and the followed-dramas list. Further tests check that a cancelled
 * player keeps a link's like count, that the paged all-episodes screen is newest first, and that a
 * collected source's links are split into pages. Watched marks are stored under keys of the form
 * user/episode id, and player intents are read back with throughPrePlayer.
 */
package com.velvenia.neets.module.detail;

import static com.velvenia.neets.module.detail.DetailScreens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.fragment.RecommentFragment;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** Episodes, their pages of links, marking them watched, the episode played last. */
@RunWith(RobolectricTestRunner.class)
public class NewVideoSeriesSubActivityTest {

    @Test
    public void opensAnEpisodeFromTheDetailMarksItWatchedAndPlaysALink() {
        String user = signIn();
        // The user follows v1 first; the followed-dramas check at the end of this test depends on
        // it.
        follow(user, "v1", 1000, 0, false);
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        ItemWebSourceFragment resources = fragment(detail, ItemWebSourceFragment.class);
        // More than one episode must be in the strip because the cell at index 1 is used next.
        waitFor("episodes", () -> first(resources.getView(), HorizontalRecyclerView.class) != null
                && first(resources.getView(), HorizontalRecyclerView.class).getAdapter().getItemCount() > 1);
        RecyclerView strip = first(resources.getView(), HorizontalRecyclerView.class);

        // The tag image on an episode cell marks that episode watched, stored under key user/v1s2.
        click(row(strip, 1).findViewById(R.id.image_tag));
        waitFor("episode 2 watched", () -> store.find("detail_watched", "key", user + "/v1s2") != null);

        // Tapping the episode number instead opens that episode's screen with its id as
        // videoSeriesId.
        click(row(strip, 0).findViewById(R.id.tv_series_num));
        Intent episode = started();
        assertEquals("v1s1", episode.getStringExtra("videoSeriesId"));
        NewVideoSeriesSubActivity screen = start(NewVideoSeriesSubActivity.class, episode);
        RecommentFragment recommend = fragment(screen, RecommentFragment.class);
        // Both the title and the two recommended links are awaited before the watched button is
        // used.
        waitFor("links", () -> "爱的迫降 第1集".equals(screen.tvTitle.getText().toString())
                && recommend.getMlist().size() == 2);

        tap(screen.layoutWatched);
        waitFor("episode 1 watched", () -> "已看".equals(screen.tvState.getText().toString()));
        assertNotNull(store.find("detail_watched", "key", user + "/v1s1"));

        click(screen.allTextView);
        com.velvenia.neets.module.detail.fragment.AllFragment all = fragment(screen, com.velvenia.neets.module.detail.fragment.AllFragment.class);
        waitFor("all links", () -> find(all.getView(), "剧友分享") != null);
        assertNotNull(find(all.getView(), "来自合集:腾讯视频合集"));
        assertNotNull(find(all.getView(), "优酷"));
        assertNotNull(find(all.getView(), "爱的迫降 第1集 (更新至12集)"));
        // READ_PHONE_STATE is granted before the like; the shared link's stored likeCount must
        // then reach 6.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // The like button sits in the row view three parents above the label text.
        click(((android.view.View) find(all.getView(), "剧友分享").getParent().getParent().getParent()).findViewById(R.id.image_like));
        waitFor("liked", () -> store.find("detail_links", "id", "v1s1-u1").get("likeCount").getAsInt() == 6);

        click(screen.recomentTextView);
        RecyclerView links = first(recommend.getView(), RecyclerView.class);
        click(row(links, 1));
        Intent player = throughPrePlayer(screen);
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://v.qq.example/play/v1s1/v1s1-u1", player.getStringExtra("URL"));
        // Playing marks v1's first hot source as recently played in Realm; the instance is closed
        // after the check.
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(ItemDataBase.class).equalTo("id", "v1").findFirst().getHotSrcDataBaseRealmList().get(0).isRecently());
        realm.close();
        waitFor("played last", () -> store.find("detail_plays", "seriesId", "v1s1") != null);
        // the followed drama is now recently watched, up to the episode played
        View followed = start(AllSubscribeActivity.class, intent(AllSubscribeActivity.class)).getWindow().getDecorView();
        waitFor("recently watched", () -> find(followed, "全部(1)") != null);
        // The row that shows the last episode reached must carry the drama's name.
        assertEquals("爱的迫降", text(rowOf(find(followed, "看到第1集")), R.id.viedoNameTextView));
    }

    @Test
    public void aLinkPlayedFromAllKeepsItsLikeCountWhenThePlayerReturnsNoTotal() {
        signIn();
        NewVideoSeriesSubActivity screen = start(NewVideoSeriesSubActivity.class, intent(NewVideoSeriesSubActivity.class)
                .putExtra("videoId", "v1").putExtra("videoSeriesId", "v1s1"));
        RecommentFragment recommend = fragment(screen, RecommentFragment.class);
        waitFor("links", () -> recommend.getMlist().size() == 2);
        click(screen.allTextView);
        com.velvenia.neets.module.detail.fragment.AllFragment all = fragment(screen, com.velvenia.neets.module.detail.fragment.AllFragment.class);
        waitFor("all links", () -> find(all.getView(), "剧友分享") != null);
        click((android.view.View) find(all.getView(), "剧友分享").getParent().getParent().getParent());
        Intent player = throughPrePlayer(screen);
        // The player returns RESULT_CANCELED with no data, so there is no total to read; the link
        // must still be marked watched (state 1) and keep the like count held in the store.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(player, android.app.Activity.RESULT_CANCELED, null);
        settle();
        com.velvenia.neets.model.SeriesChildBean played = recommend.getMlist().stream()
                .filter(b -> b.getUrl().equals("http://v.qq.example/play/v1s1/v1s1-u1")).findFirst().get();
        assertEquals(1, played.getWatchState());
        assertEquals(store.find("detail_links", "id", "v1s1-u1").get("likeCount").getAsInt(), played.getLikeCount());
    }

    @Test
    public void allEpisodesPagesMarkOneWatchedAndOpenIt() {
        String user = signIn();
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        ItemWebSourceFragment resources = fragment(detail, ItemWebSourceFragment.class);
        waitFor("episodes", () -> find(resources.getView(), "全部分集") != null);
        click((android.view.View) find(resources.getView(), "全部分集").getParent());
        Intent all = started();
        // The all-episodes intent carries the total of 12, which gives a single tab labelled 1-12.
        assertEquals(12, all.getIntExtra("Total", 0));

        MoreVideoSeriesActivity screen = start(MoreVideoSeriesActivity.class, all);
        assertNotNull(find(screen.navigationTab, "1-12"));
        MoreVideoSeriesFragment recent = fragment(screen, MoreVideoSeriesFragment.class);
        // Newest first: index 0 is episode 12.
        waitFor("latest first", () -> recent.seriesList.size() == 12);
        assertEquals("12", recent.seriesList.get(0).getSeriesNumTxt());

        RecyclerView list = (RecyclerView) recent.getView();
        // a grid cell has room for its episode's number
        android.widget.TextView number = row(list, 0).findViewById(R.id.tv_series_num);
        // The cell width minus its left padding must fit the measured width of the two digits
        // "12".
        assertTrue(number.getWidth() - number.getTotalPaddingLeft() >= number.getPaint().measureText("12"));
        // The radio marks episode 12 watched, both in the store and in the list held by the
        // fragment.
        click(row(list, 0).findViewById(R.id.image_radio));
        waitFor("episode 12 watched", () -> store.find("detail_watched", "key", user + "/v1s12") != null);
        waitFor("shown watched", () -> recent.seriesList.get(0).getWatchState() == 1);

        click(row(list, 0).findViewById(R.id.tv_series_num));
        Intent episode = started();
        assertEquals(NewVideoSeriesSubActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("v1s12", episode.getStringExtra("videoSeriesId"));
    }

    @Test
    public void aCollectedSourceListsItsEpisodeLinksAndPlaysOne() {
        signIn();
        NewVideoDetailActivity detail = NewVideoDetailActivityTest.open("v1");
        ItemWebSourceFragment resources = fragment(detail, ItemWebSourceFragment.class);
        waitFor("sources", () -> find(resources.getView(), "爱的迫降 腾讯视频合集") != null);
        android.view.View source = find(resources.getView(), "爱的迫降 腾讯视频合集");
        // Walks up from the source title to the first ancestor that holds the more button.
        while (source.findViewById(R.id.more) == null) {
            source = (android.view.View) source.getParent();
        }
        click(source.findViewById(R.id.more));
        Intent links = started();
        assertEquals("c1", links.getStringExtra("SourceId"));

        VideoAllSeriesChildActivity screen = start(VideoAllSeriesChildActivity.class, links);
        waitFor("pages", () -> screen.viewPager.getAdapter() != null);
        // Twelve links give two tabs, 1-10 and 11-12.
        assertNotNull(find(screen.tabLayout, "1-10"));
        assertNotNull(find(screen.tabLayout, "11-12"));
        screen.viewPager.setCurrentItem(1);
        settle();
        // getItem(1) returns the fragment of the second tab, and its view is waited for; clicking
        // list position 2 must play the link ending in /3.
        AllSeriesChildFragment page = (AllSeriesChildFragment) ((android.support.v4.app.FragmentPagerAdapter) screen.viewPager.getAdapter()).getItem(1);
        waitFor("links", () -> page.getView() != null && find(page.getView(), "爱的迫降 第3集") != null);
        android.widget.ListView list = first(page.getView(), android.widget.ListView.class);
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent player = throughPrePlayer(screen);
        assertEquals("http://v.qq.example/col/v1/3", player.getStringExtra("URL"));
    }
}
