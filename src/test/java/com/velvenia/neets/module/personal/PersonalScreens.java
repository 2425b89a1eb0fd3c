package com.velvenia.neets.module.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.robolectric.Robolectric;

import java.util.LinkedHashSet;
import java.util.Set;

import backend.Store;

/** Drives the home page screens as a user does: signs in, starts them, taps, reads what they show. */
final class PersonalScreens extends TestSupport {
    /**
     * One store is shared by all these screens and tests, so tests that change it undo their
     * changes.
     */
    static final Store store = TestSupport.backend().store;

    private PersonalScreens() {
    }

    /**
     * A null user id leaves "updateUserId" off, which opens the signed-in user's own page.
     */
    static <T extends Activity> T start(Class<T> screen, String userId) {
        Intent intent = new Intent(app(), screen);
        if (userId != null) {
            intent.putExtra("updateUserId", userId);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of a users list that shows this name. */
    static View row(RecyclerView list, String name) {
        return row(list, R.id.tv_name, name);
    }

    /** The row of a list whose view of this id shows this text. */
    static View row(RecyclerView list, int id, String name) {
        // Runs pending work first. Only rows attached now are searched, so callers scroll the
        // wanted row into view.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    static boolean follows(String follower, String following) {
        // True if any follow edge goes from follower to following.
        return !store.filter("user_follows", f -> f.get("followerId").getAsString().equals(follower)
                && f.get("followingId").getAsString().equals(following)).isEmpty();
    }

    /** A user's counts as the server keeps them: following/followers/liked notes. */
    static String counts(String userId) {
        int following = store.filter("user_follows", f -> f.get("followerId").getAsString().equals(userId)).size();
        int followers = store.filter("user_follows", f -> f.get("followingId").getAsString().equals(userId)).size();
        // Notes without a likedBy array count as not liked.
        int liked = store.filter("search_notes", n -> n.has("likedBy") && n.getAsJsonArray("likedBy").contains(new JsonPrimitive(userId))).size();
        // For example, "10/12/2" means following ten, twelve followers and two liked notes.
        return following + "/" + followers + "/" + liked;
    }

    /** Counts as a home page shows them: following/followers/liked notes. */
    static String shown(TextView following, TextView followers, TextView liked) {
        // Same format as counts(), so the two strings can be compared with equals.
        return text(following) + "/" + text(followers) + "/" + text(liked);
    }

    /** The texts of every row of a list, scrolling through it. */
    static Set<String> listTexts(RecyclerView list) {
        // Keeps first-seen order and drops texts met again at later scroll positions.
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view, so every row gets bound and read.
            list.scrollToPosition(i);
            out.addAll(texts(list));
        }
        return out;
    }
}
