package com.velvenia.neets.module.community;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.broadcastReceiver.MyReceiver;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.IM.ui.ConversationActivity;
import com.velvenia.neets.module.search.SearchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The community home's two feeds load and page; messages, search and publishing open. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHomeFragmentTest {

    /**
     * Hosts the fragment in a bare FragmentActivity under the content view. commitNow makes its
     * view exist before idle() lets the first feed requests run.
     */
    private static CommunityHomeFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityHomeFragment home = new CommunityHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        return home;
    }

    /**
     * The cast is unchecked, so asking for the wrong page type fails where the result is used, not
     * here.
     */
    private static <T extends Fragment> T page(CommunityHomeFragment home, int index) {
        return (T) home.mViewPager.getAdapter().instantiateItem(home.mViewPager, index);
    }

    @Test
    public void bothFeedsLoadAndPage() {
        signIn("u10001");
        CommunityHomeFragment home = open();
        CommunityMXRFragment topics = page(home, 0);
        // The topics feed holds a topic module, then a note module, then an article, in that
        // order.
        TestSupport.waitFor("modules and articles", () -> topics.items.size() == 3);
        assertTrue(topics.items.get(0) instanceof TopicHomeBean.TopicModules);
        assertTrue(topics.items.get(1) instanceof TopicHomeBean.NoteModules);
        assertTrue(topics.items.get(2) instanceof CommunityArticleBean);

        click(home.mLLRecommend);
        CommunityRecommendFragment recommend = page(home, 1);
        // The recommend feed's first page has 21 items, so scrolling to the end must fetch more.
        TestSupport.waitFor("recommend page", () -> recommend.items.size() == 21);
        assertTrue(recommend.items.get(3) instanceof TopicHomeBean.TopicModules);
        assertTrue(texts(row(recommend.recyclerView, 4)).containsAll(Arrays.asList("韩剧推荐", "追剧日常", "剧照分享", "查看更多")));
        scrollToEnd(recommend.recyclerView);
        TestSupport.waitFor("next page", () -> recommend.items.size() > 21);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void twoVideoCardsOfAModuleFitAcrossTheScreen() {
        signIn("u10001");
        CommunityMXRFragment topics = page(open(), 0);
        TestSupport.waitFor("modules", () -> topics.items.size() == 3);
        View card = row(topics.recyclerView, 2).findViewById(R.id.frame_layout);
        // At xxhdpi the dp sizes triple in pixels, and two cards must still fit within the screen
        // width.
        assertTrue(2 * card.getLayoutParams().width <= app().getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void aRebuiltViewKeepsItsTwoFeeds() {
        signIn("u10001");
        CommunityHomeFragment home = open();
        // Detach then attach destroys and rebuilds the view; the rebuilt pager must again hold two
        // pages.
        home.getFragmentManager().beginTransaction().detach(home).commitNow();
        home.getFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(2, home.mViewPager.getAdapter().getCount());
    }

    @Test
    public void messagesSearchAndPublishOpenTheirScreens() {
        signIn("u10001");
        CommunityHomeFragment home = open();
        click(home.messageBtn);
        next(ConversationActivity.class);
        click(home.searchBtn);
        next(SearchVideoActivity.class);
        home.sectorMenuButton.expand();
        click(home.sectorMenuButton.getChildAt(0));
        next(AddTopicActivity.class);
    }

    @Test
    public void aPushedMessageBadgesMessagesUntilTheyAreOpened() {
        signIn("u10001");
        CommunityHomeFragment home = open();
        // The push intent goes straight to the receiver; msgType "0" is the message kind that
        // badges the messages button.
        new MyReceiver().onReceive(home.getActivity(), new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"msgType\":\"0\"}"));
        // The badge is a private field, so it is read by reflection.
        View badge = ReflectionHelpers.getField(home, "badge");
        assertNotNull(badge.getParent());
        // The tap needs the button shown and the badge measured, hence the settling wait.
        TestSupport.Settling.waitFor("button and badge shown", () -> home.messageBtn.isShown() && badge.getWidth() > 0);
        click(home.messageBtn);
        // The tap alone is not checked to clear the badge; starting the conversation screen from
        // the intent it launched is.
        Robolectric.buildActivity(ConversationActivity.class, next(ConversationActivity.class)).setup();
        assertNull(badge.getParent());
    }
}
