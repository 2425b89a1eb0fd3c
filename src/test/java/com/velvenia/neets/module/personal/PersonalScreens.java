package com.velvenia.neets.module.personal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Drives the home page screens as a user does: signs in, starts them, taps, reads what they show. */
final class PersonalScreens {
    static final Store store = TestSupport.backend().store;

    private PersonalScreens() {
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

    static <T extends Activity> T start(Class<T> screen, String userId) {
        Intent intent = new Intent(app(), screen);
        if (userId != null) {
            intent.putExtra("updateUserId", userId);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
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
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The row of a users list that shows this name. */
    static View row(RecyclerView list, String name) {
        return row(list, R.id.tv_name, name);
    }

    /** The row of a list whose view of this id shows this text. */
    static View row(RecyclerView list, int id, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Scrolls a list to its end, where it asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean follows(String follower, String following) {
        return !store.filter("user_follows", f -> f.get("followerId").getAsString().equals(follower)
                && f.get("followingId").getAsString().equals(following)).isEmpty();
    }

    /** A user's counts as the server keeps them: following/followers/liked notes. */
    static String counts(String userId) {
        int following = store.filter("user_follows", f -> f.get("followerId").getAsString().equals(userId)).size();
        int followers = store.filter("user_follows", f -> f.get("followingId").getAsString().equals(userId)).size();
        int liked = store.filter("search_notes", n -> n.has("likedBy") && n.getAsJsonArray("likedBy").contains(new JsonPrimitive(userId))).size();
        return following + "/" + followers + "/" + liked;
    }

    /** Counts as a home page shows them: following/followers/liked notes. */
    static String shown(TextView following, TextView followers, TextView liked) {
        return text(following) + "/" + text(followers) + "/" + text(liked);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The texts that the views under this one show, in order. */
    static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The fragment of this type that the screen shows. */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of every row of a list, scrolling through it. */
    static Set<String> listTexts(RecyclerView list) {
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            out.addAll(texts(list));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
