/*
 * Covers the three flows that share the phone-and-password screen. Sign-in checks the phone as it
 * is typed and enables the button only from six password characters. It refuses a wrong password
 * and, on success, caches the backend's user and finishes. A forgotten password opens a second
 * copy of the screen in reset mode with the phone carried over, and the new password is stored
 * once the SMS code is entered. Registration refuses a taken phone and, for a free one, creates
 * the account with the hashed password after the code.
 */
package com.velvenia.neets.module.login.ui;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Password sign-in, and the password flows of the same screen (register, forgotten). */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {

    @Test
    public void rightPasswordSignsInAndClosesTheFlowWrongOneIsRefused() {
        PwdLoginActivity screen = start(PwdLoginActivity.class, flow(PwdLoginActivity.class, LoginFlow.Pwd_Login));
        // 13800000001 is an account the backend already has (u10001, password secret123), so
        // typing the number alone brings up the already-registered toast.
        type(screen, R.id.phone_et, "13800000001");
        waitForToast("该手机号已注册");
        // Five characters keep login disabled, while eight enable it.
        type(screen, R.id.pwd_et, "12345");
        assertFalse(screen.login.isEnabled());
        type(screen, R.id.pwd_et, "secret12");
        assertTrue(screen.login.isEnabled());
        click(screen, R.id.login);
        // secret12 is one character short of the right password, so the backend refuses it and
        // nothing is cached.
        waitForToast("手机号或密码错误");
        assertFalse(CacheManagerUtil.getinstance().isLogin());

        type(screen, R.id.pwd_et, "secret123");
        click(screen, R.id.login);
        TestSupport.waitFor("signed in", () -> CacheManagerUtil.getinstance().isLogin());
        assertEquals("u10001", CacheManagerUtil.getinstance().getUserId());
        assertEquals("追剧小王", CacheManagerUtil.getinstance().getUser().getNickName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // The account starts with the MD5 of an old password, so a reset shows up as a changed
        // hash.
        JsonObject user = account("u-forget", "13922220002", "");
        user.addProperty("password", DeviceUtils.MD5("oldpass1"));
        PwdLoginActivity login = start(PwdLoginActivity.class, flow(PwdLoginActivity.class, LoginFlow.Pwd_Login));
        type(login, R.id.phone_et, "13922220002");
        click(login, R.id.forgetPwd);

        // Forget opens another PwdLoginActivity, titled for setting a password, with the typed
        // phone carried over and formatted 3-4-4.
        PwdLoginActivity reset = next(PwdLoginActivity.class);
        assertEquals("设置登录密码", reset.title.getText().toString());
        assertEquals("139 2222 0002", reset.phoneEt.getText().toString());
        type(reset, R.id.pwd_et, "newpass1");
        click(reset, R.id.login);
        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        enterCode(sms, smsCode("13922220002"));
        // The new hash reaches the backend only after the code, and the user is then signed in as
        // the reset account.
        TestSupport.waitFor("password reset", () -> DeviceUtils.MD5("newpass1").equals(user.get("password").getAsString()));
        TestSupport.waitFor("signed in", () -> "u-forget".equals(CacheManagerUtil.getinstance().getUserId())
                && CacheManagerUtil.getinstance().isLogin());
    }

    @Test
    public void registeringRefusesATakenPhoneAndCreatesTheAccountAfterTheCode() {
        PwdLoginActivity register = start(PwdLoginActivity.class, flow(PwdLoginActivity.class, LoginFlow.Register));
        assertEquals("注册", register.title.getText().toString());
        type(register, R.id.phone_et, "13800000001");
        type(register, R.id.pwd_et, "mypass88");
        click(register, R.id.login);
        waitForToast("该手机号已注册，请直接登录");

        // Only the phone changes; the password typed earlier, mypass88, is kept and is the one
        // stored.
        type(register, R.id.phone_et, "13922220003");
        click(register, R.id.login);
        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        // The code screen keeps the registration title.
        assertEquals("注册", sms.title.getText().toString());
        enterCode(sms, smsCode("13922220003"));
        TestSupport.waitFor("registered", () -> CacheManagerUtil.getinstance().isLogin());
        JsonObject user = store.find("users", "phone", "13922220003");
        // The created account stores the MD5 of the password typed before the code, and its
        // aliasId is the cached user id.
        assertEquals(DeviceUtils.MD5("mypass88"), user.get("password").getAsString());
        assertEquals(user.get("aliasId").getAsString(), CacheManagerUtil.getinstance().getUserId());
    }
}
