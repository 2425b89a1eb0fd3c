/*
 * Checks the set-password screen reached in the SMS sign-in flow. An account that is signed in but
 * has no password types one, and the complete button stays disabled at five characters and enables
 * at six. After the click, the backend account holds the MD5 of the password and a raised
 * securityLevel.
 */
package com.velvenia.neets.module.login.ui;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An account signed in by SMS code sets its password. */
@RunWith(RobolectricTestRunner.class)
public class InputPasswordActivityTest {

    @Test
    public void setsThePasswordOfTheSignedInAccount() {
        // An empty unionid means the account signs in only by phone. signedIn both adds the
        // backend account and stores it on the device as logged in.
        JsonObject user = signedIn("u-setpw", "13922220001", "");
        InputPasswordActivity screen = start(InputPasswordActivity.class, flow(InputPasswordActivity.class, LoginFlow.Sms_Login));
        assertEquals("设置密码", screen.title.getText().toString());
        type(screen, R.id.password_et, "12345");
        assertFalse(screen.complete.isEnabled());
        type(screen, R.id.password_et, "123456");
        assertTrue(screen.complete.isEnabled());
        // Completing must finish the screen, store the hash rather than the typed text, and move
        // securityLevel from the 0 that account sets to 1.
        click(screen, R.id.complete);

        TestSupport.waitFor("password set", () -> screen.isFinishing());
        assertEquals(DeviceUtils.MD5("123456"), user.get("password").getAsString());
        assertEquals(1, user.get("securityLevel").getAsInt());
        waitForToast("密码设置成功");
    }
}
