package com.velvenia.neets.module.IM.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Drives the IM screens as a user does: a fresh signed-in user, screens started, taps, shown texts. */
final class ImScreens extends TestSupport {
    /**
     * A single store shared by all tests; ids drawn from nextId keep each test's users apart.
     */
    static final Store store = TestSupport.backend().store;
    /**
     * Filled by start and emptied by closeAll. A test class that never calls closeAll leaves its
     * screens alive.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private ImScreens() {
    }

    /** A new user, known to the backend and signed in as the login screens leave it; returns the id. */
    static String signIn() {
        JsonObject stored = new JsonObject();
        stored.addProperty("aliasId", "im" + store.nextId());
        stored.addProperty("nickName", "小李");
        store.add("users", stored);
        User user = new User();
        user.setAliasId(stored.get("aliasId").getAsString());
        user.setNickName("小李");
        // Saved in the cache the way the login screens leave it, since the screens read the
        // signed-in user from there.
        CacheManagerUtil.getinstance().saveUser(user);
        return user.getAliasId();
    }

    /** Another user, known to the user centre by nickname and avatar; returns the id. */
    static String peer(String nickName, String avatar) {
        JsonObject stored = new JsonObject();
        stored.addProperty("aliasId", "peer" + store.nextId());
        stored.addProperty("nickName", nickName);
        stored.addProperty("avatar", avatar);
        store.add("users", stored);
        return stored.get("aliasId").getAsString();
    }

    /** Logs in to the IM as the user, as the message list and the home pages do before a chat. */
    static void imLogin(String userId) {
        // An array, so the anonymous callback can set it. An error leaves it false, so the wait
        // never ends on a failed login.
        boolean[] done = new boolean[1];
        TIMManager.getInstance().login(userId, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        TestSupport.waitFor("IM login", () -> done[0]);
    }

    static TIMMessage text(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return message;
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass points the intent at the given screen whatever it held. setup runs the screen
        // through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the screens a test started, so that they stop listening to the IM and the RxBus. */
    static void closeAll() {
        for (ActivityController<?> controller : started) {
            // Pause, stop and destroy, in the order a closing screen goes through them.
            controller.pause().stop().destroy();
        }
        // Cleared so that a later closeAll does not destroy the same screens again.
        started.clear();
    }
}
