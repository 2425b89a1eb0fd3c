/*
 * Tests the account screen for the bound phone. Changing the phone first asks for the current
 * number and rejects any other. It then asks for a new one, rejects a number bound to another
 * account, and after the SMS code updates both the cached user and the backend account and
 * finishes the earlier screens. Unbinding is disabled for an account without a unionid and enabled
 * for one with it. After the number is confirmed, unbinding clears the phone on the device and on
 * the backend.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Intent;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.app;
import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account management, changing the bound phone and unbinding it (ConfirmPhoneActivity). */
@RunWith(RobolectricTestRunner.class)
public class UnitePhoneActivityTest {

    @Test
    public void changesTheBoundPhoneAfterCheckingTheOldOne() {
        signedIn("u-reset", "13933330003", "");
        UnitePhoneActivity manage = start(UnitePhoneActivity.class, new Intent(app(), UnitePhoneActivity.class));
        assertEquals("13933330003", manage.tvPhoneNumber.getText().toString());
        // With an empty unionid the phone is the only way in, and unbinding stays disabled.
        assertFalse(manage.unitePhone.isEnabled());
        click(manage, R.id.reset_phone);

        InputPhoneActivity oldPhone = next(InputPhoneActivity.class);
        // The first phone screen compares the typed number with the bound one and refuses a
        // mismatch with a toast.
        type(oldPhone, R.id.phone_et, "13933339999");
        click(oldPhone, R.id.next);
        waitForToast("手机号与当前绑定的不一致");
        type(oldPhone, R.id.phone_et, "13933330003");
        click(oldPhone, R.id.next);
        // A matching number opens a second InputPhoneActivity, whose hint asks for the new number.
        InputPhoneActivity newPhone = next(InputPhoneActivity.class);
        assertEquals("请输入新的手机号", newPhone.phoneLayout.getHint().toString());
        // 13800000001 already belongs to another backend account, so it is refused before any code
        // is sent.
        type(newPhone, R.id.phone_et, "13800000001");
        click(newPhone, R.id.next);
        waitForToast("该手机号已绑定其他账号");
        type(newPhone, R.id.phone_et, "13933330004");
        click(newPhone, R.id.next);
        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        enterCode(sms, smsCode("13933330004"));

        // Both the cached phone and the backend account change, and the management screen and the
        // first phone screen are finished.
        TestSupport.waitFor("phone changed", () -> "13933330004".equals(CacheManagerUtil.getinstance().getUserPhone()));
        assertEquals("13933330004", store.find("users", "aliasId", "u-reset").get("phone").getAsString());
        assertTrue(manage.isFinishing());
        assertTrue(oldPhone.isFinishing());
    }

    @Test
    public void anAccountWithWeChatUnbindsItsPhoneAfterConfirmingIt() {
        signedIn("u-unite", "13933330005", "wxunion-unite");
        UnitePhoneActivity manage = start(UnitePhoneActivity.class, new Intent(app(), UnitePhoneActivity.class));
        // The account also has a unionid, so it can still sign in without the phone, and the
        // unbind button is enabled.
        assertTrue(manage.unitePhone.isEnabled());
        click(manage, R.id.unite_phone);

        ConfirmPhoneActivity confirm = next(ConfirmPhoneActivity.class);
        assertEquals("13933330005", confirm.tvPhoneNumber.getText().toString());
        // Ten digits keep next disabled on the confirm screen.
        type(confirm, R.id.phone_et, "1393333000");
        assertFalse(confirm.next.isEnabled());
        type(confirm, R.id.phone_et, "13933330005");
        click(confirm, R.id.next);

        // Unbinding leaves an empty phone string, not a missing one, both in the cache and on the
        // backend.
        TestSupport.waitFor("phone unbound", () -> "".equals(CacheManagerUtil.getinstance().getUserPhone()));
        assertEquals("", store.find("users", "aliasId", "u-unite").get("phone").getAsString());
        assertTrue(confirm.isFinishing());
    }
}
