package com.velvenia.neets.module.inventory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Drives the inventory screens as a user does, each test with its own signed-in user and data. */
final class InventoryScreens extends TestSupport.Settling {
    /**
     * One store for every test; fresh ids keep each test's data apart.
     */
    static final Store store = TestSupport.backend().store;
    /**
     * A single counter for users and lists, so no two ids in a run are equal.
     */
    private static final AtomicInteger ids = new AtomicInteger();

    private InventoryScreens() {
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
        // The app reads the signed-in user from the "user" key; writing it again switches the
        // device to the new user.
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
        // Adding the counter keeps later lists later within one millisecond: lists made at ms 1000
        // with counters 3 and 4 get 1003 and 1004.
        col.addProperty("insertTime", System.currentTimeMillis() + ids.get());
        JsonArray items = new JsonArray();
        // No videos give an empty items array, which the detail shows as an empty list.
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
        // Null when no list has this id, as after a deletion.
        return store.find("inventories", "id", id);
    }

    /** Whether some view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // isShown also checks the parents, so text inside a hidden view does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        // Searches depth first and stops at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
