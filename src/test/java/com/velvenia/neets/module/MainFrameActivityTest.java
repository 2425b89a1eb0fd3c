/*
 * Runs the main screen under Robolectric against the shared backend store. Every activity is
 * opened through open, so close can tear each one down after the test. Tests drive the screen with
 * taps, broadcasts and new intents, and read private fields such as currentFragment and the badges
 * by reflection. Started activities are read back one at a time from the application shadow. Each
 * step is followed by idle so posted work runs before assertions, and waitFor polls where work
 * waits on the server. main resets AuditState before each open, and close resets ISPOPUP, so one
 * test's flags don't carry into the next.
 */
package com.velvenia.neets.module;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment2;
import com.velvenia.neets.module.community.CommunityHomeFragment;
import com.velvenia.neets.module.community.NoticeCenterActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.velvenia.neets.module.detail.NewCategoryFragment;
import com.velvenia.neets.module.inventory.InventoryFragment;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.my.AdvertisementActivity;
import com.velvenia.neets.module.my.GuideActivity;
import com.velvenia.neets.module.my.MarketActivity;
import com.velvenia.neets.module.my.MyFragment;
import com.velvenia.neets.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.idle;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: reached from the launcher, its five tabs, badges, pushes, version check. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameActivityTest {
    /**
     * The store is shared across tests, so the launcher test puts back in finally the market
     * status it changes.
     */
    private final Store store = backend().store;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by open, in opening order, so close can destroy them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        // the main screen stays subscribed to EventBus until destroyed
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy run in lifecycle order. A screen left alive would still
            // react to events that later tests post.
            controller.pause().stop().destroy();
        }
        // Restores the flag the version-check test clears, so the next main screen checks the
        // version again.
        SPUtils.ISPOPUP = true;
    }

    /**
     * setup runs create, start and resume. idle then drains the main looper, so work posted during
     * creation has run before the activity is handed back.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private MainFrameActivity main(Intent intent) {
        // Forces the normal tab set. The audit test sets the flag itself and opens the screen
        // directly, because going through this method would set it back to false.
        SPUtils.saveBoolean(app, "AuditState", false);
        return open(MainFrameActivity.class, intent);
    }

    /** The main screen is single-task: a later start hands its intent to the running one. */
    private void startAgain(MainFrameActivity main, Intent intent) {
        // Only the controller holding this instance gets the intent, which runs its onNewIntent as
        // a repeated start of a single-task activity would.
        for (ActivityController<?> controller : opened) {
            if (controller.get() == main) {
                controller.newIntent(intent);
            }
        }
        idle();
    }

    private Intent next() {
        // Each call removes one intent from the queue of started activities, so calls must follow
        // the order in which pages were started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static boolean selected(Activity activity, int tab) {
        // Each tab is an included layout, and its selected state lives on the inner menu button,
        // not on the tab view.
        return activity.findViewById(tab).findViewById(R.id.view_tab_menu_btn).isSelected();
    }

    private static boolean shown(Object badge) {
        // null means the badge was never created. A badge that exists counts as shown only while
        // it is attached to a parent.
        return badge != null && ((View) badge).getParent() != null;
    }

    private static Fragment current(MainFrameActivity activity) {
        // Reads the private field that the activity updates on each tab change.
        return ReflectionHelpers.getField(activity, "currentFragment");
    }

    @Test
    public void theLauncherLeadsThroughSplashAndGuideToTheMainScreen() throws Exception {
        // Grants every permission the manifest requests, so permission checks on the way to the
        // main screen pass.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // With the market switched on, the splash screen should save StoreState as 1 and the main
        // screen should badge the my tab.
        store.object("store").addProperty("storeStatus", "1");
        try {
            // The launcher entry must be the splash screen, not the main screen.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(AdvertisementActivity.class.getName(), launch.getComponent().getClassName());
            Activity splash = open(AdvertisementActivity.class, launch);
            waitFor("market state", () -> "1".equals(SPUtils.readString(app, "StoreState")));
            waitFor("own ad", () -> splash.findViewById(R.id.tv_time).isShown());
            // Tapping the time label on the splash moves on to the guide, which becomes the next
            // started activity.
            tap(splash, R.id.tv_time);

            Intent guide = next();
            assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
            tap(open(GuideActivity.class, guide), R.id.guide_skip);

            Intent mainIntent = next();
            assertEquals(MainFrameActivity.class.getName(), mainIntent.getComponent().getClassName());
            MainFrameActivity main = open(MainFrameActivity.class, mainIntent);
            // A fresh start lands on the discovery tab with its fragment visible, and all five
            // tabs are shown.
            assertTrue(current(main) instanceof HomePageFragment2);
            assertTrue(current(main).isVisible());
            assertTrue(selected(main, R.id.activity_main_discovery));
            for (int tab : new int[]{R.id.activity_main_discovery, R.id.activity_main_community,
                    R.id.activity_main_category, R.id.activity_main_inventory, R.id.activity_main_my}) {
                assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
            }
            // the market is open on the server: the my tab carries a badge
            assertTrue(shown(ReflectionHelpers.getField(main, "marketBadge")));
        } finally {
            // Put back in finally, so a failed assertion can't leave the market open for later
            // tests.
            store.object("store").addProperty("storeStatus", "0");
        }
    }

    @Test
    public void theTabsSwitchTheirFragments() {
        MainFrameActivity main = main(new Intent());
        // The order starts on community and ends on discovery, so every tab, the initial one
        // included, is tapped once. Each tab lines up by index with the fragment class it should
        // show.
        int[] tabs = {R.id.activity_main_community, R.id.activity_main_category, R.id.activity_main_inventory,
                R.id.activity_main_my, R.id.activity_main_discovery};
        Class<?>[] pages = {CommunityHomeFragment.class, NewCategoryFragment.class, InventoryFragment.class,
                MyFragment.class, HomePageFragment2.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(current(main)));
            assertTrue(current(main).isVisible());
            // Exactly one tab may be selected after each tap: the one just tapped.
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], selected(main, tab));
            }
        }
        // each page was added to the container once (Glide adds a headless fragment of its own)
        int inContainer = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Matching on the container id leaves out fragments added without a view. A count of
            // five means that going back to discovery reused its page rather than adding another.
            if (fragment.getId() == R.id.activity_main_container) {
                inContainer++;
            }
        }
        assertEquals(5, inContainer);
    }

    @Test
    public void pushesBadgeTheCommunityTabAndOpenTheirPages() {
        MainFrameActivity main = main(new Intent());
        // No badge object exists before the first message arrives.
        assertNull(ReflectionHelpers.getField(main, "communityBadge"));

        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        // The test shows msgType 0 as the message kind that badges the community tab.
        message.putExtra("cn.jpush.android.EXTRA", "{\"msgType\":\"0\"}");
        app.sendBroadcast(message);
        idle();
        assertTrue(shown(ReflectionHelpers.getField(main, "communityBadge")));
        // reading the notices takes the badge off
        open(NoticeCenterActivity.class, new Intent());
        assertFalse(shown(ReflectionHelpers.getField(main, "communityBadge")));

        // an opened notification comes back to the running main screen, which opens its page
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The test shows flag 8 leading to the drama page. param is itself a JSON string, which is
        // why its quotes are escaped twice.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"flag\":\"8\",\"param\":\"{\\\"id\\\":\\\"d3\\\"}\"}");
        app.sendBroadcast(opened);
        idle();
        // The receiver does not open the page itself. It starts the main screen again, carrying
        // the push data.
        Intent back = next();
        assertEquals(MainFrameActivity.class.getName(), back.getComponent().getClassName());
        // Handing that intent to the running instance is what starts the drama page, with the id
        // from param passed as ID.
        startAgain(main, back);
        Intent drama = next();
        assertEquals(NewDramaDetailActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals("d3", drama.getStringExtra("ID"));
    }

    @Test
    public void theVersionCheckOffersANewerVersionOnLaunchOnly() {
        // Counted relative to the current total, since the shared store may already log version
        // requests from other tests.
        int asked = store.requests("/main/app/version").size();
        main(new Intent());
        // The dialog appears only after a server reply, so it is polled rather than checked right
        // after idle.
        waitFor("upgrade dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_name) != null);
        assertEquals("发现新版本V2.1.0",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals(asked + 1, store.requests("/main/app/version").size());

        // after a logout the main screen opens again without asking
        SPUtils.ISPOPUP = false;
        // With ISPOPUP false, the second main screen makes no version request, so the count stays
        // one above the starting total.
        main(new Intent());
        assertEquals(asked + 1, store.requests("/main/app/version").size());
    }

    @Test
    public void inAuditStateOnlyTheCommunityAndMyTabsShow() {
        // With isCategoryTabShow false, the category tab is hidden even outside audit state.
        SPUtils.saveBoolean(app, "isCategoryTabShow", false);
        MainFrameActivity plain = main(new Intent());
        assertEquals(View.GONE, plain.findViewById(R.id.activity_main_category).getVisibility());

        // Set right before open rather than through main, which would reset it to false.
        SPUtils.saveBoolean(app, "AuditState", true);
        // In audit state the screen starts on community instead of discovery.
        MainFrameActivity audit = open(MainFrameActivity.class, new Intent());
        assertTrue(current(audit) instanceof CommunityHomeFragment);
        assertTrue(selected(audit, R.id.activity_main_community));
        for (int tab : new int[]{R.id.activity_main_discovery, R.id.activity_main_category, R.id.activity_main_inventory}) {
            assertEquals(View.GONE, audit.findViewById(tab).getVisibility());
        }
        assertEquals(View.VISIBLE, audit.findViewById(R.id.activity_main_my).getVisibility());
    }

    @Test
    public void launchIntentsOpenTheirPages() {
        // FLG 5 opens the topic. TopicId goes in as the string 17 and reaches the topic page as
        // the int 17.
        Intent topic = new Intent().putExtra("FLG", "5").putExtra("TopicId", "17");
        main(topic);
        Intent started = next();
        assertEquals(TopicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(17, started.getIntExtra("TopicId", 0));

        // An H5 link to the goods page maps its id extra onto the market screen's goodsId.
        main(new Intent().putExtra("isH5", true).putExtra("page", "goods").putExtra("id", "g1"));
        started = next();
        assertEquals(MarketActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g1", started.getStringExtra("goodsId"));

        // a drama list asking to add a drama brings the category tab forward
        MainFrameActivity main = main(new Intent());
        // A later start with FLG add_video switches the running screen to the category tab.
        startAgain(main, new Intent().putExtra("FLG", "add_video"));
        assertTrue(current(main) instanceof NewCategoryFragment);
        assertTrue(selected(main, R.id.activity_main_category));
    }

    @Test
    public void theHomeTabTurnsIntoBackToTopAndBackNeedsTwoPresses() {
        MainFrameActivity main = main(new Intent());
        TextView title = main.findViewById(R.id.activity_main_discovery).findViewById(R.id.view_tab_menu_title);
        // The home tab's label depends on the value passed: 1500 turns it into the back-to-top
        // label and 200 turns it back, so the switch point lies between the two.
        main.changeIcon(1500);
        assertEquals("回顶部", title.getText().toString());
        main.changeIcon(200);
        assertEquals("首页", title.getText().toString());

        // The first press shows no toast, the second warns, and only the third finishes the
        // screen.
        main.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
