/*
 * Checks the linked-accounts screen for a signed-in user who has a phone and no WeChat link.
 * WeChat is made to appear installed by registering its package with the package manager. The test
 * then plays the WeChat callback itself, seeding an auth record for a code and calling GetListener
 * with that code. After binding and after unbinding, it checks the cached unionid, the button text
 * and the stored user.
 */
package com.velvenia.neets.module.login.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velvenia.neets.TestSupport.app;
import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The linked accounts of the signed-in user: binding and unbinding WeChat, the phone row. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    /**
     * Seeds the auth answer for one code in the shared store; each bind or unbind uses its own
     * code, and its answer is seeded before GetListener is called with that code.
     */
    private static void weChatAnswers(String code, String unionid) {
        JsonObject auth = new JsonObject();
        auth.addProperty("code", code);
        auth.addProperty("unionid", unionid);
        auth.addProperty("nickName", "微信");
        store.add("wechat_auth", auth);
    }

    @Test
    public void bindsAndUnbindsWeChatAndOpensThePhoneManagement() {
        JsonObject user = signedIn("u-accounts", "13944440001", "");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0a0b0c")};
        // Registers a package under the WeChat package name before the screen starts; the
        // signature bytes are arbitrary.
        shadowOf(app().getPackageManager()).installPackage(wechat);
        BindAccountActivity accounts = start(BindAccountActivity.class, new Intent(app(), BindAccountActivity.class));
        assertEquals("13944440001", accounts.tvPhone.getText().toString());
        assertEquals("绑定", accounts.btnWechatBind.getText().toString());

        click(accounts, R.id.btn_wechat_bind);
        weChatAnswers("wx-bind-1", "wxunion-accounts");
        // Delivers the code directly to the screen's listener after the bind tap.
        accounts.GetListener("wx-bind-1");
        // The cached unionid is polled because the exchange runs asynchronously.
        TestSupport.waitFor("WeChat bound", () -> "wxunion-accounts".equals(CacheManagerUtil.getinstance().getUnionid()));
        assertEquals("已绑定", accounts.btnWechatBind.getText().toString());
        // user is the record kept in the store, so its fields show what the server saved.
        assertEquals("wxunion-accounts", user.get("unionid").getAsString());

        click(accounts, R.id.btn_wechat_bind);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Unbinding asks for confirmation first; once it is confirmed, the test delivers a fresh
        // code just as for binding.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        weChatAnswers("wx-unbind-1", "wxunion-accounts");
        accounts.GetListener("wx-unbind-1");
        TestSupport.waitFor("WeChat unbound", () -> "".equals(CacheManagerUtil.getinstance().getUnionid()));
        assertEquals("绑定", accounts.btnWechatBind.getText().toString());
        // Unbinding leaves the stored unionid as an empty string rather than removing the field.
        assertEquals("", user.get("unionid").getAsString());

        click(accounts, R.id.relative_phone);
        // The phone row opens phone management.
        next(UnitePhoneActivity.class);
    }
}
