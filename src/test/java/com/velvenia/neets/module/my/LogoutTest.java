/*
 * Robolectric test that the settings logout button, once its confirmation dialog is accepted,
 * signs the user out. It checks that CacheManagerUtil reports no login, that the "user" preference
 * is gone, that the user id reads empty, and that MainFrameActivity is started from the
 * application context.
 */
package com.velvenia.neets.module.my;

import android.app.Application;
import android.app.Dialog;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging out from the settings clears the stored user. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void loggingOutClearsTheStoredUserAndRestartsTheMainPage() {
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setAliasId("u10001");
        // Only an alias id is needed for the cached user; it makes the state the test waits to see
        // flip start out as signed in.
        CacheManagerUtil.getinstance().saveUser(user);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logoutBtn).performClick();
        // getLatestDialog returns the most recently shown dialog, here the confirmation opened by
        // the click above.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();

        // Logout completes asynchronously, so the checks below only run once isLogin() has turned
        // false.
        TestSupport.waitFor("logged out", () -> !CacheManagerUtil.getinstance().isLogin());
        assertNull(SPUtils.getObject(app, "user", User.class));
        // A cleared user id reads as the empty string, not null.
        assertEquals("", CacheManagerUtil.getinstance().getUserId());
        assertEquals(MainFrameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
