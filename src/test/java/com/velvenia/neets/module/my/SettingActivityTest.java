/*
 * Robolectric tests of SettingActivity, PrivacySetActivity and AboutActivity. The first test seeds
 * a closed like-notification setting in the backend and a file in the cache dir. It then checks
 * that the switches start from the server's values, that turning one on updates the store, that
 * the network choice lands in shared preferences, and that clearing the cache deletes the file.
 * The other two check the permission labels of the privacy screen and how the about screen reacts
 * to a stored updateInfo.
 */
package com.velvenia.neets.module.my;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.lastToast;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, privacy and about; logging out is LogoutTest's. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Store store = backend().store;

    @Test
    public void switchesAndCache() throws Exception {
        User user = MyTestUsers.signIn(store, "设置者", "");
        // msgType 0 with open false is the only stored setting; it is expected to drive
        // switchLike, while the comment-count switch has no record and shows as on.
        JsonObject closed = store.add("msg_settings", new JsonObject());
        closed.addProperty("userId", user.getAliasId());
        closed.addProperty("msgType", 0);
        closed.addProperty("open", false);
        // A 4096-byte file in the cache dir makes the shown cache size non-zero before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the switches show the server's state; only changes made after that are sent back
        waitFor("settings", () -> !store.requests("/mc/mc/msgs/settings").isEmpty() && !settings.switchLike.isChecked());
        assertTrue(settings.switchCommentNum.isChecked());
        long restored = System.currentTimeMillis();
        // Waits until more than 800 ms have passed after the state was restored, then checks that
        // no update request (the path with the trailing slash) went out, so filling the switches
        // from server data must not fire their change listeners.
        waitFor("listeners", () -> System.currentTimeMillis() > restored + 800);
        assertTrue(store.requests("/mc/mc/msgs/settings/").isEmpty());
        settings.switchLike.setChecked(true);
        // Turning like on must set open to true on the same stored record, followed by the 已开启
        // toast.
        waitFor("like switch on", () -> closed.get("open").getAsBoolean());
        waitFor("toast", () -> "已开启".equals(lastToast()));

        settings.netWork.setChecked(false);
        waitFor("network choice", () -> !(boolean) SPUtils.get(settings, "isNetWork", true));
        // Changing the network choice also raises NetSetChanged, which defaults to false.
        assertEquals(true, SPUtils.get(settings, "NetSetChanged", false));

        assertNotEquals("0K", settings.tvCache.getText().toString());
        clickBound(settings.findViewById(R.id.clear_cache));
        // After clearing, the size reads 0K and the seeded file is gone.
        assertEquals("0K", settings.tvCache.getText().toString());
        assertFalse(cached.exists());

        clickBound(settings.findViewById(R.id.privacy_layout));
        assertEquals(PrivacySetActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyShowsGrantedPermissionsAndOpensTheSystemPage() {
        // Only the camera permission is granted, so the camera row reads 已开启 and the phone row
        // offers 去设置.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrivacySetActivity privacy = Robolectric.buildActivity(PrivacySetActivity.class).setup().get();
        assertEquals("已开启", ((TextView) privacy.findViewById(R.id.tv_creama_permission)).getText().toString());
        assertEquals("去设置", ((TextView) privacy.findViewById(R.id.tv_phone_permission)).getText().toString());
        clickBound(privacy.findViewById(R.id.permission_phone));
        Intent page = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The system app-details page is opened for this app's own package.
        assertEquals("package:com.velvenia.neets", page.getDataString());
    }

    @Test
    public void aboutOffersAKnownUpdateAndChecksAgain() {
        AboutActivity latest = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With no stored updateInfo, the about screen reports being up to date in its label, and
        // again in a toast when the version row is clicked.
        assertEquals("已是最新版本", ((TextView) latest.findViewById(R.id.tv_version_name)).getText().toString());
        latest.findViewById(R.id.rl_version).performClick();
        assertEquals("已是最新版本", lastToast());

        // Gson turns the JSON into an UpdateBean flagged as an available update with version
        // 9.9.9, which is stored before a second about screen is opened.
        SPUtils.setObject(latest, "updateInfo", GsonUtil.getInstance().fromJson(
                "{\"updateFlag\":true,\"latest\":{\"versionName\":\"9.9.9\"}}", UpdateBean.class));
        AboutActivity outdated = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // versionTextView shows the app's own version with a V prefix, while tv_version_name shows
        // the offered one.
        assertTrue(((TextView) outdated.findViewById(R.id.versionTextView)).getText().toString().startsWith("V"));
        assertEquals("V9.9.9", ((TextView) outdated.findViewById(R.id.tv_version_name)).getText().toString());
        int before = store.requests("/main/app/version").size();
        outdated.findViewById(R.id.rl_version).performClick();
        // With an update known, clicking the version row asks the server again.
        waitFor("version check", () -> store.requests("/main/app/version").size() > before);
    }
}
