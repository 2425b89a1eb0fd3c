package com.velvenia.neets.module.inventory;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Drives the inventory screens as a user does, each test with its own signed-in user and data. */
final class InventoryScreens {
    static final Store store = TestSupport.backend().store;
    private static final AtomicInteger ids = new AtomicInteger();

    private InventoryScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new user of the stand-in server, signed in on this device; returns its id. */
    static String signIn() {
        String id = "inv-u" + ids.incrementAndGet();
        JsonObject account = new JsonObject();
        account.addProperty("aliasId", id);
        account.addProperty("nickName", "用户" + id);
        account.addProperty("avatar", "");
        store.add("users", account);
        User user = new User();
        user.setAliasId(id);
        user.setLogin(true);
        SPUtils.setObject(app(), "user", user);
        return id;
    }

    /** A list of the owner holding these videos (ids of the seed's inventory_videos). */
    static String inventory(String owner, String title, String... videos) {
        JsonObject col = new JsonObject();
        String id = "inv-col" + ids.incrementAndGet();
        col.addProperty("id", id);
        col.addProperty("title", title);
        col.addProperty("remark", "");
        col.addProperty("imageUrl", "");
        col.addProperty("bgImageUrl", "");
        col.addProperty("rgb", "3F51B5");
        col.addProperty("insertUserId", owner);
        col.addProperty("insertTime", System.currentTimeMillis() + ids.get());
        JsonArray items = new JsonArray();
        for (String video : videos) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", video);
            item.addProperty("recommendReason", "");
            items.add(item);
        }
        col.add("items", items);
        col.add("favorites", new JsonArray());
        store.add("inventories", col);
        return id;
    }

    static JsonObject col(String id) {
        return store.find("inventories", "id", id);
    }

    /** The user follows the video; watchTime 0 means never watched. */
    static JsonObject follow(String user, String video, long subscribeTime, long watchTime, boolean reach) {
        JsonObject log = new JsonObject();
        log.addProperty("userId", user);
        log.addProperty("itemId", video);
        log.addProperty("subscribed", true);
        log.addProperty("subscribeTime", subscribeTime);
        log.addProperty("topTime", 0);
        log.addProperty("reach", reach);
        log.addProperty("reachTime", reach ? watchTime : 0);
        log.addProperty("watchTime", watchTime);
        log.addProperty("watchSeriesNum", watchTime > 0 ? 3 : 0);
        return store.add("subscribe_logs", log);
    }

    static JsonObject log(String user, String video) {
        for (JsonObject l : store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(user)
                && l.get("itemId").getAsString().equals(video))) {
            return l;
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    /** The screen that the app started last, as its intent. */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs what is due on the main thread, layout and drawing frames included. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        TestSupport.waitFor(what, () -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    /** The view of a list's row once laid out, its adapter position counted as the list counts. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether some view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void click(View view) {
        settle();
        view.performClick();
        settle();
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null
                : ((TextView) toast.getView().findViewById(R.id.tv_conent)).getText().toString();
    }
}
