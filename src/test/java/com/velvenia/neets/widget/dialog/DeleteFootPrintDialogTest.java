/*
 * Shows each dialog on a Robolectric activity and clicks its buttons by view id. It then checks
 * whether the dialog is still showing, whether the listener ran and which intent was started.
 */
package com.velvenia.neets.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The confirm dialogs of the logout, delete-conversation and footprint screens, and the settings
 * dialog of a refused permission.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteFootPrintDialogTest {
    /**
     * This is a field initializer, so each test method gets its own activity and a fresh confirmed
     * flag.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private boolean confirmed;

    @Test
    public void buttonsGoToTheirListenersAndWithoutOneJustClose() {
        // The third argument is the positive button's text, as the assertion on btn_pos shows.
        DeleteFootPrintDialog dialog = new DeleteFootPrintDialog(activity, "确定要退出或重新登录吗?", "伤心离开", "手抖了");
        dialog.setYesOnclickListener(() -> confirmed = true);
        dialog.show();
        assertEquals("伤心离开", ((TextView) dialog.findViewById(R.id.btn_pos)).getText().toString());

        // With a listener set, the positive button only calls it and the dialog stays open, so
        // closing is left to the listener.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertTrue(confirmed);
        assertTrue(dialog.isShowing());

        // No listener was set for the negative button, so clicking it just dismisses the dialog.
        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionSettingOpensTheAppsSystemSettings() {
        PermissionSettingDialog dialog = new PermissionSettingDialog(activity, "相机权限");
        dialog.show();
        dialog.findViewById(R.id.btn_pos).performClick();

        assertFalse(dialog.isShowing());
        // The intent is read from the activity's shadow, so the dialog must start the settings
        // screen through the activity it was given. The data names this app's package, so settings
        // opens this app's own page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
