/*
 * Runs VersionCheckUtil against the test backend's app_version record under Robolectric. The check
 * helper sets the server's version name, starts the check, and waits until the parsed UpdateBean
 * has been saved under updateInfo in SPUtils. A newer version must show the update dialog.
 * Confirming it starts UpgradeService with a download URL built from the version, and the test
 * runs that service by hand to get the install intent. The same version as the app must give no
 * update flag and no dialog.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okio.Okio;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckUtilTest {
    /**
     * A bare Activity, built and set up, serves as the context and dialog host for the check.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Sets the server's versionName, runs the check, and returns the UpdateBean once it has been
     * saved; any dialog can be read after this returns.
     */
    private UpdateBean check(String serverVersion) {
        backend().store.object("app_version").addProperty("versionName", serverVersion);
        new VersionCheckUtil(activity).checkVersion(ResourceConstants.API_UPDATE);
        waitFor("the version check", () -> SPUtils.getObject(activity, "updateInfo", UpdateBean.class) != null);
        return SPUtils.getObject(activity, "updateInfo", UpdateBean.class);
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedForInstall() throws Exception {
        assertTrue(check("9.0.0").isUpdateFlag());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本V9.0.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());

        dialog.findViewById(R.id.up_sure).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        // Other services may be started too, so intents are skipped until the one for
        // UpgradeService.
        while (!UpgradeService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedService();
        }
        assertEquals(ResourceConstants.NEW_SERVER_URL_BASE + "/app/download/9.0.0", started.getStringExtra("downurl"));

        // The service is created and started by hand; it must end by starting an ACTION_VIEW
        // intent with a content URI and read permission.
        Robolectric.buildService(UpgradeService.class, started).create().startCommand(0, 1);
        waitFor("the installer", () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file read through the content resolver must equal the backend's package
        // text.
        assertEquals(backend().store.object("app_version").get("package").getAsString(),
                Okio.buffer(Okio.source(activity.getContentResolver().openInputStream(install.getData()))).readUtf8());
    }

    @Test
    public void sameVersionIsNotOffered() {
        // The server reports the app's own version, so there is no update flag and no dialog is
        // shown.
        assertFalse(check(VersionUtil.getVersionNameSimple()).isUpdateFlag());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
