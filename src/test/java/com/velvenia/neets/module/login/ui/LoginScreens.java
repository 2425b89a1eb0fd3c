package com.velvenia.neets.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.app;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.lastToast;
import static com.velvenia.neets.TestSupport.start;
import static org.junit.Assert.assertEquals;

/** Drives the login screens as a user does: starts them, types, waits for the next screen. */
final class LoginScreens {
    /**
     * One backend store serves every screen and test. The JsonObjects it returns are its records,
     * so editing them changes what the server answers.
     */
    static final Store store = TestSupport.backend().store;

    private LoginScreens() {
    }

    /**
     * The screens read their flow from the LoginFlow extra.
     */
    static Intent flow(Class<? extends Activity> screen, LoginFlow flow) {
        return new Intent(app(), screen).putExtra("LoginFlow", flow);
    }

    /** Waits until the app starts this screen, and starts it with the app's intent. */
    static <T extends Activity> T next(Class<T> screen) {
        return start(screen, TestSupport.next(screen));
    }

    /**
     * setText fires the field's text watchers, which enable the buttons and format the phone as
     * the tests expect.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks the view of this id, as ButterKnife's listeners take clicks (TestSupport.clickBound). */
    static void click(Activity screen, int id) {
        clickBound(screen.findViewById(id));
    }

    /** Types a code into the SMS screen's code boxes, after deleting what they hold. */
    static void enterCode(InputSmsCodeActivity screen, String code) {
        EditText input = (EditText) screen.editSecurityCode.getChildAt(1);
        // Four DEL presses clear an earlier code, so a retry after a wrong code starts from empty
        // boxes.
        for (int i = 0; i < 4; i++) {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        input.setText(code);
    }

    static List<JsonObject> codesTo(String phone) {
        // Every code sent to this phone, and an empty list when none was sent.
        return store.filter("sms_codes", c -> c.get("phone").getAsString().equals(phone));
    }

    /** The code that the stand-in server sent to this phone last. */
    static String smsCode(String phone) {
        List<JsonObject> codes = codesTo(phone);
        // Throws when no code was sent to this phone.
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    static void waitForToast(String text) {
        // Only the latest toast counts, so a toast replaced by another before the wait sees it
        // makes the wait fail.
        TestSupport.waitFor("toast " + text, () -> text.equals(lastToast()));
    }

    /** An account of the stand-in server. */
    static JsonObject account(String aliasId, String phone, String unionid) {
        JsonObject user = new JsonObject();
        user.addProperty("aliasId", aliasId);
        user.addProperty("nickName", "用户" + aliasId);
        user.addProperty("phone", phone);
        user.addProperty("unionid", unionid);
        // Accounts start at securityLevel 0 with no password property. The nickname is 用户 followed
        // by the aliasId, which the merge test reads back.
        user.addProperty("securityLevel", 0);
        return store.add("users", user);
    }

    /** An account of the stand-in server, signed in on this device as the app stores it. */
    static JsonObject signedIn(String aliasId, String phone, String unionid) {
        JsonObject user = account(aliasId, phone, unionid);
        User stored = new User();
        stored.setAliasId(aliasId);
        stored.setPhone(phone);
        stored.setUnionid(unionid);
        stored.setLogin(true);
        // Stores the User the way the app does, so screens start signed in without a login. The
        // device copy and the server account agree on phone and unionid.
        SPUtils.setObject(app(), "user", stored);
        return user;
    }

    static void assertStoredUser(String aliasId, String phone) {
        User user = SPUtils.getObject(app(), "user", User.class);
        assertEquals(aliasId, user.getAliasId());
        assertEquals(phone, user.getPhone());
    }
}
