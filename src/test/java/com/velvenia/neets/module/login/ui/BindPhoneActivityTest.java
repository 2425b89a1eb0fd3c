/*
 * Checks phone binding for a user signed in through WeChat who has no phone. Skipping closes the
 * screen, while entering a number leads to the SMS code screen, and the right code saves the phone
 * in the cache and in the stored user, then closes both screens.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An account without a phone (signed in with WeChat) binds one. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void skipClosesTheFlowAndASmsCodeBindsThePhone() {
        // An empty phone together with a unionid makes this an account signed in through WeChat
        // only.
        signedIn("u-bind", "", "wxunion-bind");
        BindPhoneActivity skipped = start(BindPhoneActivity.class, flow(BindPhoneActivity.class, LoginFlow.Bind_Phone));
        click(skipped, R.id.pass);
        assertTrue(skipped.isFinishing());

        // Each screen gets a fresh intent for the Bind_Phone flow, since the skipped screen has
        // already finished.
        BindPhoneActivity bind = start(BindPhoneActivity.class, flow(BindPhoneActivity.class, LoginFlow.Bind_Phone));
        assertEquals("绑定手机号", bind.title.getText().toString());
        type(bind, R.id.phone_et, "13933330001");
        click(bind, R.id.next);
        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        assertEquals("手机号验证", sms.title.getText().toString());
        // Enters the code issued for this number.
        enterCode(sms, smsCode("13933330001"));

        // The cache is polled because saving runs asynchronously.
        TestSupport.waitFor("phone bound", () -> "13933330001".equals(CacheManagerUtil.getinstance().getUserPhone()));
        assertEquals("13933330001", store.find("users", "aliasId", "u-bind").get("phone").getAsString());
        // After a successful bind, the phone screen and the code screen both finish.
        assertTrue(bind.isFinishing());
        assertTrue(sms.isFinishing());
    }
}
