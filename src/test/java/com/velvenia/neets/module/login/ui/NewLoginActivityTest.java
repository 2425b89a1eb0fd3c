/*
 * Exercises the login entry screen. Its sign-in and register buttons open the same password screen
 * with different flows, and its close button finishes it. For WeChat the test first sees the
 * not-installed toast, then installs a package under WeChat's name. It then seeds the backend with
 * an answer for an auth code and hands that code to the screen's GetListener. The first sign-in
 * creates the account and asks for a phone to bind; a second one with the same unionid just
 * finishes.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.app;
import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login entry, its phone sign-in and registration, and WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    private NewLoginActivity open() {
        return start(NewLoginActivity.class, new Intent(app(), NewLoginActivity.class));
    }

    @Test
    public void phoneSignInAndRegistrationOpenThePasswordScreenCloseLeaves() {
        NewLoginActivity entry = open();
        click(entry, R.id.login);
        // Both buttons start PwdLoginActivity, and only the LoginFlow it ends up with tells
        // sign-in from registration.
        assertEquals(LoginFlow.Pwd_Login, next(PwdLoginActivity.class).flow);
        click(entry, R.id.register);
        assertEquals(LoginFlow.Register, next(PwdLoginActivity.class).flow);
        click(entry, R.id.right_btn);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatSignInCreatesTheAccountAndAsksForAPhoneOnce() {
        NewLoginActivity entry = open();
        click(entry, R.id.wechatBtn);
        // With no such package installed, the tap only shows a toast.
        waitForToast("您尚未安装微信");

        // Installs a package under WeChat's package name, with a signature, so that the next tap
        // proceeds.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0a0b0c")};
        shadowOf(app().getPackageManager()).installPackage(wechat);
        click(entry, R.id.wechatBtn);
        // WeChat answers the authorization request with a code, which the app hands to its server
        weChatAnswers("wx-auth-new");
        // Calls the listener directly, as the WeChat callback would, with the code seeded just
        // before.
        entry.GetListener("wx-auth-new");

        TestSupport.waitFor("signed in", () -> CacheManagerUtil.getinstance().isLogin());
        assertEquals("wxunion-new", CacheManagerUtil.getinstance().getUnionid());
        assertEquals("微信新朋友", CacheManagerUtil.getinstance().getUser().getNickName());
        // The new account has no phone, so the flow goes on to binding one and carries
        // LoginFlow.Bind_Phone.
        assertEquals(LoginFlow.Bind_Phone, next(BindPhoneActivity.class).getIntent().getSerializableExtra("LoginFlow"));

        // A fresh entry screen gets a new code, but it maps to the same unionid and finds the
        // existing account, so the entry finishes without a phone screen.
        NewLoginActivity again = open();
        weChatAnswers("wx-auth-again");
        again.GetListener("wx-auth-again");
        TestSupport.waitFor("signed in again, no phone asked", again::isFinishing);
        waitForToast("登录成功");
    }

    /**
     * Every code seeded here resolves to the same unionid and nickname, which is how the second
     * sign-in meets the account made by the first.
     */
    private static void weChatAnswers(String code) {
        JsonObject auth = new JsonObject();
        auth.addProperty("code", code);
        auth.addProperty("unionid", "wxunion-new");
        auth.addProperty("nickName", "微信新朋友");
        store.add("wechat_auth", auth);
    }
}
