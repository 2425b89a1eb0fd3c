package com.velvenia.neets;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;

/**
 * Shared by the tests: the backend stand-in, waiting for work that crosses threads, and driving
 * screens as a user does (start them, tap, read what they show). A part's screen helpers extend it
 * with what only that part needs.
 */
public class TestSupport {
    protected TestSupport() {
    }

    /** The backend stand-in, started once for the whole run at the address of neets.server. */
    public static BackendServer backend() {
        return BackendServer.start();
    }

    /**
     * Runs the main looper until the condition holds, for network answers that come back on
     * other threads and are posted to the main thread; fails after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Uses wall-clock time, since the work it waits for runs on real threads; idle() does not
        // move the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so answers posted to the main thread are handled
            // before the condition is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short pause between rounds gives the other threads time without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends, so the run fails as a timeout.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main thread now. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the stand-in server's user of this id, as the login screens leave it. */
    public static void signIn(String aliasId) {
        User user = new User();
        user.setAliasId(aliasId);
        // find gives null for an unknown id, so signing in as a user the store lacks throws here.
        user.setNickName(backend().store.find("users", "aliasId", aliasId).get("nickName").getAsString());
        user.setLogin(true);
        SPUtils.setObject(app(), "user", user);
    }

    public static void signOut() {
        SPUtils.remove(app(), "user");
    }

    /** Starts the screen with this intent (a plain one when null). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A given intent is changed in place: setClass retargets it to the screen and keeps its
        // extras.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(app(), screen) : intent.setClass(app(), screen)).setup().get();
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    /** The screen that the app started last, as its intent. */
    public static Intent started() {
        // Each call takes an intent off Robolectric's list of started activities, so it is not
        // returned again; null when the list is empty.
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    /** Waits until the app starts this screen, and returns the app's intent for it. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        // Intents for other screens taken while waiting are dropped, not put back.
        waitFor(screen.getSimpleName(), () -> {
            Intent intent = started();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    public static void click(View view) {
        // Runs due work first, so the click sees the screen as it stands, and again after, so the
        // click's effects have run.
        idle();
        view.performClick();
        idle();
    }

    /**
     * Clicks a view that ButterKnife bound. Its listeners share one switch that drops clicks until
     * the main looper runs again, and a test that ended before it ran leaves the switch off: so the
     * click is made with the switch on, and the looper run after.
     */
    public static void clickBound(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        idle();
    }

    /** The fragment of this type that the screen shows. */
    public static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // The first match wins; only fragments of this manager are searched, not their child
        // fragments.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    public static String text(View parent, int id) {
        // Throws if the id is not found or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The contrast ratio of a text colour on a background; text reads well from 4.5 up. */
    public static double contrast(int color, int background) {
        // Luminance lies between 0 and 1, so the ratio runs from 1 (the same colour) to 21 (white
        // on black: 1.05 / 0.05).
        double text = Color.luminance(color) + 0.05;
        double back = Color.luminance(background) + 0.05;
        return Math.max(text, back) / Math.min(text, back);
    }

    /** The texts that the shown views under this one show, in order. */
    public static List<String> texts(View view) {
        idle();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView is treated as a leaf, and an empty one adds nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown row of a list whose texts include this one. */
    public static View row(ViewGroup list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches a whole text, not part of one.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The view of a list's row once laid out, its adapter position counted as the list counts. */
    public static View row(RecyclerView list, int position) {
        // A holder exists only once its row is laid out, so the list scrolls first; otherwise the
        // lookup gives null and this throws.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rows of an LRecyclerView's list: its wrapper adds the refresh and load-more rows. */
    public static int rows(RecyclerView list) {
        // For example, 5 data rows give an item count of 7.
        return list.getAdapter().getItemCount() - 2;
    }

    /** Scrolls a list to its end, where it asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        idle();
        // The last position is the load-more row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The text of the last toast, plain or with the app's toast view; null when none was shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view takes its text from R.id.tv_conent in that view.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView(), R.id.tv_conent);
    }

    /** The user follows the video on the stand-in server; watchTime 0 means never watched. */
    public static JsonObject follow(String user, String video, long subscribeTime, long watchTime, boolean reach) {
        JsonObject log = new JsonObject();
        log.addProperty("userId", user);
        log.addProperty("itemId", video);
        log.addProperty("subscribed", true);
        log.addProperty("subscribeTime", subscribeTime);
        log.addProperty("topTime", 0);
        log.addProperty("reach", reach);
        // reachTime equals watchTime only when reach is set; for example, watchTime 1000 with
        // reach false gives 0.
        log.addProperty("reachTime", reach ? watchTime : 0);
        log.addProperty("watchTime", watchTime);
        // Any watch counts as 3 series watched, and no watch as 0.
        log.addProperty("watchSeriesNum", watchTime > 0 ? 3 : 0);
        return backend().store.add("subscribe_logs", log);
    }

    /** The stand-in server's record of the user following the video, or null. */
    public static JsonObject subscription(String user, String video) {
        // The first matching record in store order wins.
        for (JsonObject l : backend().store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(user)
                && l.get("itemId").getAsString().equals(video))) {
            return l;
        }
        return null;
    }

    /**
     * The same helpers for screens whose work is posted with a short delay: each lets the main
     * looper's clock run on (settle) instead of running only what is due now.
     */
    public static class Settling extends TestSupport {
        protected Settling() {
        }

        /** Runs what is due on the main thread, layout and drawing frames included. */
        public static void settle() {
            // idleFor moves the looper's clock on by 50 ms, so work posted with up to that delay
            // also runs.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        public static void waitFor(String what, BooleanSupplier condition) {
            // Each round settles on top of waitFor's own idle, so delayed posts also run between
            // checks.
            TestSupport.waitFor(what, () -> {
                settle();
                return condition.getAsBoolean();
            });
        }

        public static <T extends Activity> T start(Class<T> screen, Intent intent) {
            T activity = TestSupport.start(screen, intent);
            settle();
            return activity;
        }

        public static void click(View view) {
            settle();
            view.performClick();
            settle();
        }

        public static View row(RecyclerView list, int position) {
            // Settles instead of idling, so delayed layout has run before the holder is looked up.
            list.scrollToPosition(position);
            settle();
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
    }
}
