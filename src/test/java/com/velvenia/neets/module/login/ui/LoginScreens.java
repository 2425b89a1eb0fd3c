package com.velvenia.neets.module.login.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the login screens as a user does: starts them, types, waits for the next screen. */
final class LoginScreens {
    static final Store store = TestSupport.backend().store;

    private LoginScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent flow(Class<? extends Activity> screen, LoginFlow flow) {
        return new Intent(app(), screen).putExtra("LoginFlow", flow);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the app starts this screen, and starts it with the app's intent. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        TestSupport.waitFor(screen.getSimpleName(), () -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(screen.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return start(screen, started[0]);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Clicks a view. ButterKnife ignores clicks until a click's "enable again" message has run on
     * the main looper; a test that ended before it ran leaves the shared flag off, so it is set.
     */
    static void click(Activity screen, int id) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a code into the SMS screen's code boxes, after deleting what they hold. */
    static void enterCode(InputSmsCodeActivity screen, String code) {
        EditText input = (EditText) screen.editSecurityCode.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        input.setText(code);
    }

    static List<JsonObject> codesTo(String phone) {
        return store.filter("sms_codes", c -> c.get("phone").getAsString().equals(phone));
    }

    /** The code that the stand-in server sent to this phone last. */
    static String smsCode(String phone) {
        List<JsonObject> codes = codesTo(phone);
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    static void waitForToast(String text) {
        TestSupport.waitFor("toast " + text, () -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && toast.getView() != null
                    && text.equals(((TextView) toast.getView().findViewById(R.id.tv_conent)).getText().toString());
        });
    }

    /** An account of the stand-in server. */
    static JsonObject account(String aliasId, String phone, String unionid) {
        JsonObject user = new JsonObject();
        user.addProperty("aliasId", aliasId);
        user.addProperty("nickName", "用户" + aliasId);
        user.addProperty("phone", phone);
        user.addProperty("unionid", unionid);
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
        SPUtils.setObject(app(), "user", stored);
        return user;
    }

    static void assertStoredUser(String aliasId, String phone) {
        User user = SPUtils.getObject(app(), "user", User.class);
        assertEquals(aliasId, user.getAliasId());
        assertEquals(phone, user.getPhone());
    }
}
