package com.velvenia.neets.module.my;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import backend.Store;

/** Test helper of the my part: a fresh signed-in user, known to the backend and kept as the app keeps it. */
final class MyTestUsers {
    private MyTestUsers() {
    }

    static User signIn(Store store, String nickName, String sign) {
        JsonObject stored = new JsonObject();
        stored.addProperty("aliasId", "my" + store.nextId());
        stored.addProperty("nickName", nickName);
        stored.addProperty("sign", sign);
        stored.addProperty("sex", "1");
        store.add("users", stored);
        User user = new User();
        user.setAliasId(stored.get("aliasId").getAsString());
        user.setNickName(nickName);
        user.setSign(sign);
        user.setSex("1");
        CacheManagerUtil.getinstance().saveUser(user);
        return user;
    }

    /**
     * Clicks a view that ButterKnife bound. Its listeners share one switch that drops clicks until
     * the main looper runs again, so the click is made with the switch on and the looper run after.
     */
    static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_conent)).getText().toString();
    }
}
