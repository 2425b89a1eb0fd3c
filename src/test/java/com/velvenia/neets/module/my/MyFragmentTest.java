/*
 * Robolectric tests of the my tab and the screens behind its entries. host() places a MyFragment
 * into a bare FragmentActivity, and clicked() presses one entry and reads which activity the host
 * started, so each entry is checked as a click-to-class pair. The first test walks the entries for
 * a signed-in user, then removes the stored user and posts a LoginOutEvent to watch the summary
 * and the guarded entries switch to the login screen. The second covers the market and invite web
 * pages and the copy button of the contact screen.
 */
package com.velvenia.neets.module.my;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginOutEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.BindAccountActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.lastToast;
import static com.velvenia.neets.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab (a tab of the main screen; here alone in an activity) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * JUnit creates a new instance for every test method, so backend() runs once per test and
     * users added through MyTestUsers go into that test's store.
     */
    private final Store store = backend().store;

    private static FragmentActivity host(MyFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists as soon as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static String clicked(FragmentActivity host, View root, int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only what this click
        // started; if the click started nothing, getComponent is called on null and the test fails
        // there.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void summaryAndEntriesOfTheSignedInUser() {
        User user = MyTestUsers.signIn(store, "追剧达人", "");
        MyFragment tab = new MyFragment();
        FragmentActivity host = host(tab);
        View root = tab.getView();
        assertEquals("追剧达人", text(root, R.id.my_nickname));
        // An empty sign is shown as the default placeholder text.
        assertEquals("这个人太懒，什么也没留下~", text(root, R.id.my_sign));

        root.findViewById(R.id.my_user_layout).performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(UserInfoDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the signed-in user as the serializable extra "user", matched
        // here by alias id.
        assertEquals(user.getAliasId(), ((User) profile.getSerializableExtra("user")).getAliasId());
        assertEquals(NewFootPrintActivity.class.getName(), clicked(host, root, R.id.my_footprint));
        assertEquals(BindAccountActivity.class.getName(), clicked(host, root, R.id.my_bind_account));
        assertEquals(MarketActivity.class.getName(), clicked(host, root, R.id.my_market));
        assertEquals(InviteFriendActivity.class.getName(), clicked(host, root, R.id.my_invite));
        assertEquals(ContactDeveloperActivity.class.getName(), clicked(host, root, R.id.my_contact));
        assertEquals(AboutActivity.class.getName(), clicked(host, root, R.id.my_about));
        assertEquals(SettingActivity.class.getName(), clicked(host, root, R.id.my_setting));

        // signing out elsewhere turns the summary into a sign-in prompt
        SPUtils.remove(host, "user");
        // The preference is removed before the event is posted, so the fragment finds no user when
        // it refreshes; the same view is checked, so the fragment must update without being
        // recreated.
        EventBus.getDefault().post(new LoginOutEvent(true));
        assertEquals("登录/注册", text(root, R.id.my_nickname));
        // Entries that need an account now lead to the login screen, while about stays open to
        // everyone.
        assertEquals(NewLoginActivity.class.getName(), clicked(host, root, R.id.my_footprint));
        assertEquals(NewLoginActivity.class.getName(), clicked(host, root, R.id.my_user_layout));
        assertEquals(NewLoginActivity.class.getName(), clicked(host, root, R.id.my_bind_account));
        assertEquals(AboutActivity.class.getName(), clicked(host, root, R.id.my_about));
    }

    @Test
    public void marketInviteAndContactScreens() {
        User user = MyTestUsers.signIn(store, "积分王", "");
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class,
                new Intent().putExtra("goodsId", "g2")).setup().get();
        // The market URL ends with the user's alias id and then the goodsId extra; for example,
        // goodsId g2 gives ...&goodsId=g2.
        String page = shadowOf(market.webView).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/store/h5/index?userId=" + user.getAliasId() + "&goodsId=g2"));
        // Opening the market clears the isNewMarket flag, whose default is true.
        assertEquals(false, SPUtils.get(market, "isNewMarket", true));
        market.findViewById(R.id.backBtn).performClick();
        assertTrue(market.isFinishing());

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        assertTrue(shadowOf(invite.webView).getLastLoadedUrl().endsWith("/main/h5/invite?userId=" + user.getAliasId()));
        InviteFriendActivity scripted = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()
                .putExtra("url", "http://localhost/page").putExtra("urlType", 1).putExtra("jsFunction", "refresh")).setup().get();
        // With urlType 1 and a jsFunction extra, the reload button loads the script call, so
        // refresh becomes javascript:refresh().
        scripted.findViewById(R.id.invite_reload).performClick();
        assertEquals("javascript:refresh()", shadowOf(scripted.webView).getLastLoadedUrl());
        // setCanGoBack sets the web history: with history, back stays inside the page and the
        // activity keeps running; without it, back closes the activity.
        shadowOf(scripted.webView).setCanGoBack(true);
        scripted.findViewById(R.id.backBtn).performClick();
        assertFalse(scripted.isFinishing());
        shadowOf(scripted.webView).setCanGoBack(false);
        scripted.findViewById(R.id.backBtn).performClick();
        assertTrue(scripted.isFinishing());

        ContactDeveloperActivity contact = Robolectric.buildActivity(ContactDeveloperActivity.class).setup().get();
        clickBound(contact.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the group number shown on screen, so the test does not depend
        // on the number itself.
        assertEquals(text(contact.getWindow().getDecorView(), R.id.tv_qq_group), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("QQ群号复制成功", lastToast());
    }
}
