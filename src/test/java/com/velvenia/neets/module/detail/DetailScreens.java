package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Drives the detail part's screens as a user does, each test with its own signed-in user. */
final class DetailScreens extends TestSupport.Settling {
    static final Store store = TestSupport.backend().store;
    /**
     * Gives each signIn a distinct id within the test run; the first is "det-u1".
     */
    private static final AtomicInteger ids = new AtomicInteger();

    private DetailScreens() {
    }

    /** A new user of the stand-in server, signed in on this device; returns its id. */
    static String signIn() {
        // For example "det-u1", then "det-u2" on the next call.
        String id = "det-u" + ids.incrementAndGet();
        User user = new User();
        user.setAliasId(id);
        user.setLogin(true);
        SPUtils.setObject(app(), "user", user);
        // what the splash screen stores once the server says the app is not under review
        SPUtils.saveBoolean(app(), "AuditState", false);
        return id;
    }

    /** No one is signed in on this device. */
    public static void signOut() {
        User user = new User();
        user.setLogin(false);
        SPUtils.setObject(app(), "user", user);
        SPUtils.saveBoolean(app(), "AuditState", false);
    }

    /** The first view under root that shows exactly this text, or null. */
    static View find(View root, String text) {
        // Depth-first, the parent before its children; the whole text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A click after half a second, as buttons that drop repeated taps (ClickUtil) need. */
    static void tap(View view) {
        try {
            // 510 ms, just over the half second. An interrupt is restored, and the click still
            // happens.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(view);
    }

    /** The list row that holds the view. */
    static View rowOf(View view) {
        // The view must sit inside a RecyclerView; otherwise the climb runs off the top of the
        // tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the list until a row shows this text; returns that text's view, or null. */
    static View scrollTo(RecyclerView list, String text) {
        // Scrolls one position at a time and settles each step. The whole list is searched, not
        // only the newest row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under root of this class, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        // The root itself counts, and so does any subclass of the type.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Goes on past the pre-player dialog that the screen shows, and returns the player's intent. */
    static Intent throughPrePlayer(android.support.v4.app.FragmentActivity activity) {
        // Waits for the dialog by its tag, then taps its next button. started() gives the intent
        // that tap launched.
        waitFor("pre-player", () -> activity.getSupportFragmentManager().findFragmentByTag("BeforePlayerDialogFragment") != null);
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("BeforePlayerDialogFragment");
        click(dialog.getDialog().findViewById(com.velvenia.neets.R.id.next));
        return started();
    }

    /** The requests of this method answered so far whose path starts with the prefix. */
    static int sent(String method, String pathPrefix) {
        // The method must match exactly; the path only by prefix.
        return (int) store.requests(pathPrefix).stream().filter(r -> r.method.equals(method)).count();
    }
}
