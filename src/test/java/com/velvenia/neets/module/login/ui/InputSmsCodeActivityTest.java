/*
 * Drives SMS sign-in through the real screens. The path goes from the password screen to phone
 * entry and on to the code screen. There a wrong code is refused, while the code the backend
 * recorded signs in a new phone and leads on to setting a password. A second test checks that the
 * resend control does nothing while its countdown runs, and sends exactly one new code once the
 * countdown has run out.
 */
package com.velvenia.neets.module.login.ui;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class InputSmsCodeActivityTest {

    @Test
    public void codeFromTheServerSignsInANewPhoneAndAWrongOneIsRefused() {
        PwdLoginActivity pwdLogin = start(PwdLoginActivity.class, flow(PwdLoginActivity.class, LoginFlow.Pwd_Login));
        click(pwdLogin, R.id.smsLogin);
        InputPhoneActivity phone = next(InputPhoneActivity.class);
        TextView nextButton = phone.findViewById(R.id.next);
        // Ten digits keep next disabled; the eleventh enables it, and the field shows the number
        // grouped 3-4-4.
        type(phone, R.id.phone_et, "1391111222");
        assertFalse(nextButton.isEnabled());
        type(phone, R.id.phone_et, "13911112222");
        assertEquals("139 1111 2222", phone.phoneEt.getText().toString());
        assertTrue(nextButton.isEnabled());
        click(phone, R.id.next);

        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        // The code screen shows the number without spaces, behind the +86 prefix.
        assertEquals("+86 13911112222", sms.tvPhoneNumber.getText().toString());
        String code = smsCode("13911112222");
        // Picks a code that surely differs from the real one: if the real code is 1000 it types
        // 1001, otherwise 1000.
        enterCode(sms, code.equals("1000") ? "1001" : "1000");
        waitForToast("验证码错误");
        // A refused code must leave the device signed out.
        assertFalse(CacheManagerUtil.getinstance().isLogin());

        // This second entry works because enterCode first sends four delete keys, which clear the
        // wrong code.
        enterCode(sms, code);
        TestSupport.waitFor("signed in", () -> CacheManagerUtil.getinstance().isLogin()
                && "13911112222".equals(CacheManagerUtil.getinstance().getUserPhone()));
        // The account the backend created is looked up by phone, and its aliasId must be the id
        // the app cached.
        JsonObject user = store.find("users", "phone", "13911112222");
        assertEquals(user.get("aliasId").getAsString(), CacheManagerUtil.getinstance().getUserId());
        // a new account has no password yet: the flow goes on to set one
        next(InputPasswordActivity.class);
    }

    @Test
    public void aNewCodeCanBeAskedForOnlyAfterTheCountdown() {
        // Opens the code screen directly with a 60 000 ms countdown, so it starts mid-countdown
        // without a code request of its own.
        InputSmsCodeActivity sms = start(InputSmsCodeActivity.class, flow(InputSmsCodeActivity.class, LoginFlow.Sms_Login)
                .putExtra("phoneNum", "13911113333").putExtra("timeLeft", 60_000L).putExtra("randomkey", "none"));
        assertTrue(sms.tvReload.getText().toString().endsWith("秒后重新获取"));
        click(sms, R.id.reload_time);
        // After 30 simulated seconds on the main looper, the click made during the countdown must
        // not have sent a code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(codesTo("13911113333").isEmpty());

        // Another 31 seconds, 61 in all, passes the 60 000 ms given, so the label goes back to its
        // request text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", sms.tvReload.getText().toString());
        click(sms, R.id.reload_time);
        TestSupport.waitFor("countdown again", () -> sms.tvReload.getText().toString().endsWith("秒后重新获取"));
        // Exactly one code reaches the number, from the click after the countdown, and that code
        // then signs in.
        assertEquals(1, codesTo("13911113333").size());
        enterCode(sms, smsCode("13911113333"));
        TestSupport.waitFor("signed in", () -> CacheManagerUtil.getinstance().isLogin());
    }
}
