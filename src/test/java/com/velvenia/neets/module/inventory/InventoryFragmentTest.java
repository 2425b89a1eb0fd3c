/*
 * Checks the inventory tab fragment inside a bare host activity. When signed in, it builds a
 * two-page pager: the first page has sections for followed videos, own lists, collected lists and
 * watched videos, and the second shows hot and recommended lists. When signed out, it shows a
 * sign-in layout and builds the pages only once a LoginSuccessEvent arrives on the EventBus.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The inventory tab, its "mine" page and its "recommended" page. */
@RunWith(RobolectricTestRunner.class)
public class InventoryFragmentTest {

    private static InventoryFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InventoryFragment fragment = new InventoryFragment();
        // commitNow attaches the fragment synchronously, so its view exists when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    @Test
    public void minePageShowsOwnAndCollectedListsFollowedAndWatchedVideosThenRecommendedPage() {
        String user = signIn();
        String own = inventory(user, "我的周末剧单", "v201", "v202");
        // Adding the user to the favorites of another owner's list makes that list count as
        // collected by this user.
        col(inventory("u10002", "别人的清单", "v203")).getAsJsonArray("favorites").add(user);
        follow(user, "v205", 1000, 0, false);
        follow(user, "v201", 2000, 5000, false);
        // Only v202 is seeded with true as the last argument, matching the single video the
        // watched section is expected to count.
        follow(user, "v202", 3000, 4000, true);

        View root = show().getView();
        assertEquals(View.GONE, root.findViewById(R.id.unloginLayout).getVisibility());
        RecyclerView mine = root.findViewById(R.id.my_inventory_recycler);
        // Rows 1, 2 and 3 of the mine list hold the own, collected and watched sections; each
        // total is polled because its data arrives asynchronously.
        waitFor("own lists", () -> "1个清单".equals(text(row(mine, 1), R.id.inventory_section_total)));
        RecyclerView ownStrip = row(mine, 1).findViewById(R.id.inventory_section_list);
        assertEquals(1, ownStrip.getAdapter().getItemCount());
        waitFor("collected lists", () -> "1个清单".equals(text(row(mine, 2), R.id.inventory_section_total)));
        waitFor("watched videos", () -> "1部".equals(text(row(mine, 3), R.id.inventory_section_total)));
        // recently watched v201 and v202 lead the strip, then the two followed ones and "more"
        RecyclerView followed = row(mine, 0).findViewById(R.id.subscribe_list);
        // The item count is polled because the strip fills only after its data arrives.
        waitFor("followed strip", () -> followed.getAdapter().getItemCount() == 7);

        // an own list opens in owner mode
        click(row(ownStrip, 0).findViewById(R.id.video_list_roundedimageview));
        // started returns the intent of the activity that the tap launched.
        Intent detail = started();
        assertEquals(NewDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(own, detail.getStringExtra("ID"));
        // FLG "0" is the owner mode, the same value the detail tests use when opening a list as
        // its owner.
        assertEquals("0", detail.getStringExtra("FLG"));

        click(root.findViewById(R.id.linear_rec));
        ViewPager pager = root.findViewById(R.id.inventory_viewpager);
        // Tapping the recommended header switches the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView recommended = root.findViewById(R.id.new_recommend_lrecycler);
        waitFor("hot and recommended lists", () -> {
            RecyclerView hot = recommended.findViewById(R.id.hot_recyclerView);
            // The hot strip lives inside a row of the recommended list and is null until that row
            // is bound, hence the null check before counting.
            return hot != null && hot.getAdapter().getItemCount() > 0 && recommended.getAdapter().getItemCount() > 3;
        });
        // shows matches only views that are currently shown, so this also proves the seeded list's
        // name is visible.
        assertTrue(shows(root, "阿青的治愈清单"));
    }

    @Test
    public void signedOutTabAsksToSignInAndBuildsThePagesAfterSignIn() {
        // Removing the stored user makes the fragment start signed out.
        SPUtils.remove(app(), "user");
        View root = show().getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.unloginLayout).getVisibility());
        click(root.findViewById(R.id.loginOnceBtn));
        assertEquals(NewLoginActivity.class.getName(), started().getComponent().getClassName());

        signIn();
        // signIn only stores the user; it is the posted event that makes the fragment hide the
        // sign-in layout and build its pages.
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.unloginLayout).getVisibility());
        assertEquals(2, ((ViewPager) root.findViewById(R.id.inventory_viewpager)).getAdapter().getCount());
        // signing in again (after signing out) keeps the two pages
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        settle();
        // A second event must not add pages; the count stays at two.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.inventory_viewpager)).getAdapter().getCount());
    }
}
