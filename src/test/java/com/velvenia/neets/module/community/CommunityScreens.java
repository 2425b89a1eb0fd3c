package com.velvenia.neets.module.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Drives the community screens as a user does: signs in, starts them, taps, reads what they show. */
final class CommunityScreens {
    static final Store store = TestSupport.backend().store;

    private CommunityScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in as the stand-in server's user of this id, as the login screens leave it. */
    static void signIn(String aliasId) {
        User user = new User();
        user.setAliasId(aliasId);
        user.setNickName(store.find("users", "aliasId", aliasId).get("nickName").getAsString());
        user.setLogin(true);
        SPUtils.setObject(app(), "user", user);
    }

    static void signOut() {
        SPUtils.remove(app(), "user");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(app(), screen) : intent.setClass(app(), screen)).setup().get();
    }

    /** Waits until the app starts this screen, and returns the app's intent for it. */
    static Intent next(Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        TestSupport.waitFor(screen.getSimpleName(), () -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row of a list whose texts include this one. */
    static View row(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Scrolls a list to its end, where it asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The texts that the shown views under this one show, in order. */
    static List<String> texts(View view) {
        idle();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
