package com.velvenia.neets.module.my;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CacheManagerUtil;

import backend.Store;

/** Test helper of the my part: a fresh signed-in user, known to the backend and kept as the app keeps it. */
final class MyTestUsers {
    private MyTestUsers() {
    }

    /**
     * Adds a user with a fresh "my"-prefixed aliasId to the backend's "users". It then saves the
     * same fields as the app's stored user, so each call gives a new signed-in user.
     */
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
}
