/*
 * Part of the backend stand-in (see BackendServer): the user center's sign-in endpoints (/uc):
 * password, SMS-code and WeChat sign-in, registration, passwords, binding and changing the phone,
 * binding WeChat and merging two accounts. Users live in the collection "users" (aliasId, phone,
 * unionid, password as the app's MD5, securityLevel, profile fields); SMS codes are issued into
 * "sms_codes" and printed, as a phone would receive them; WeChat authorization codes, which the
 * WeChat app hands to the app, are looked up in "wechat_auth" (code, unionid, nickName).
 * Another user's public profile (id, nickname, avatar) is answered for the chats.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static backend.Json.message;
import static backend.Json.number;
import static backend.Json.text;
import static backend.Response.error;

public class LoginRoutes implements Routes {
    /** How long a code stays valid, and how long the app waits before it may ask again (ms). */
    static final long CODE_VALID = 5 * 60_000L;
    static final long RESEND_AFTER = 60_000L;

    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        store.seed("login.json");

        server.post("/uc/users/check-account", r -> message(user(store, "phone", r.param("account")) == null
                ? "该手机号未注册" : "该手机号已注册"));

        /* SMS codes: sign-in and binding, registration, password reset */
        server.post("/uc/sms/send/{phone}", r -> issueCode(store, r.param("phone"), "sms", null, null));
        server.post("/uc/sms/register-account", r -> {
            if (user(store, "phone", r.param("account")) != null) {
                return error(400, "UC/EXIST_PHONE", "该手机号已注册，请直接登录", null);
            }
            return issueCode(store, r.param("account"), "register", r.param("password"), null);
        });
        server.post("/uc/sms/reset-password", r -> {
            if (user(store, "phone", r.param("account")) == null) {
                return error(400, "UC/NO_ACCOUNT", "该手机号尚未注册", null);
            }
            return issueCode(store, r.param("account"), "reset-password", r.param("password"), null);
        });

        /* signing in */
        server.post("/uc/login/password", r -> {
            JsonObject user = user(store, "phone", r.param("account"));
            if (user == null || !text(user, "password").equals(r.param("password", ""))) {
                return error(400, "UC/LOGIN_FAILED", "手机号或密码错误", null);
            }
            return uid(user);
        });
        server.post("/uc/login/sms-code", r -> {
            JsonObject code = useCode(store, r, "sms");
            if (code == null) {
                return codeError();
            }
            JsonObject user = user(store, "phone", r.param("phone"));
            return uid(user != null ? user : newUser(store, r.param("phone"), null, null));
        });
        server.post("/uc/users/account", r -> {
            JsonObject code = useCode(store, r, "register");
            if (code == null) {
                return codeError();
            }
            if (user(store, "phone", r.param("phone")) != null) {
                return error(400, "UC/EXIST_PHONE", "该手机号已注册，请直接登录", null);
            }
            return uid(newUser(store, r.param("phone"), text(code, "password"), null));
        });
        server.put("/uc/users/reset-password", r -> {
            JsonObject code = useCode(store, r, "reset-password");
            JsonObject user = user(store, "phone", r.param("phone"));
            if (code == null || user == null) {
                return codeError();
            }
            setPassword(user, text(code, "password"));
            return uid(user);
        });
        server.get("/uc/uc-wechat-callback/app", r -> {
            JsonObject wechat = wechatAccount(store, r.param("code"));
            if (wechat == null) {
                return error(400, "UC/WX_AUTH_FAILED", "微信授权失败，请重试", null);
            }
            JsonObject user = user(store, "unionid", text(wechat, "unionid"));
            return uid(user != null ? user : newUser(store, null, null, wechat));
        });

        /* the signed-in account */
        server.get("/uc/users/data", r -> {
            JsonObject user = store.signedIn(r);
            return user == null ? notSignedIn() : shown(user);
        });
        /* another user's public profile: id, nickname and avatar */
        server.get("/uc/users/{userId}/profile", r -> {
            JsonObject user = user(store, "aliasId", r.param("userId"));
            if (user == null) {
                return error(404, "UC/NO_USER", "用户不存在");
            }
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"aliasId", "nickName", "avatar"}) {
                profile.addProperty(field, text(user, field));
            }
            return profile;
        });
        server.post("/uc/users/password", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            setPassword(user, r.param("password"));
            return message("密码设置成功");
        });
        server.put("/uc/users/phone/binding", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            if (useCode(store, r, "sms") == null) {
                return codeError();
            }
            JsonObject owner = user(store, "phone", r.param("phone"));
            if (owner != null && owner != user) {
                JsonArray phones = new JsonArray();
                phones.add(r.param("phone"));
                return error(400, "UC/EXIST_ACCOUNT", "该手机号已有账号，请选择要保留的账号", phones);
            }
            user.addProperty("phone", r.param("phone"));
            return message("手机号绑定成功");
        });
        server.put("/uc/users/phone/unbind", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            if (!text(user, "phone").equals(r.param("phone", ""))) {
                return error(400, "UC/PHONE_MISMATCH", "手机号与当前绑定的不一致", null);
            }
            if (text(user, "unionid").isEmpty()) {
                return error(400, "UC/NO_WECHAT", "请先绑定微信，再解除手机号", null);
            }
            user.addProperty("phone", "");
            return message("手机号已解除绑定");
        });
        server.put("/uc/users/phone-step1", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            if (text(user, "phone").isEmpty() || !text(user, "phone").equals(r.param("phone", ""))) {
                return error(400, "UC/PHONE_MISMATCH", "手机号与当前绑定的不一致", null);
            }
            user.addProperty("phoneVerified", true);
            return message("验证通过");
        });
        server.put("/uc/users/phone-step2", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            if (!user.has("phoneVerified")) {
                return error(400, "UC/PHONE_NOT_VERIFIED", "请先验证原来的手机号", null);
            }
            if (user(store, "phone", r.param("phone")) != null) {
                return error(400, "UC/EXIST_PHONE", "该手机号已绑定其他账号", null);
            }
            return issueCode(store, r.param("phone"), "reset-phone", null, text(user, "aliasId"));
        });
        server.put("/uc/users/phone-step3", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            JsonObject code = useCode(store, r, "reset-phone");
            if (code == null || !text(code, "userId").equals(text(user, "aliasId"))) {
                return codeError();
            }
            user.addProperty("phone", r.param("phone"));
            user.remove("phoneVerified");
            return message("手机号已更换");
        });

        /* WeChat on the signed-in account */
        server.post("/uc/uc-wechat-callback/binding", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            JsonObject wechat = wechatAccount(store, r.param("code"));
            if (wechat == null) {
                return error(400, "UC/WX_AUTH_FAILED", "微信授权失败，请重试", null);
            }
            JsonObject owner = user(store, "unionid", text(wechat, "unionid"));
            if (owner != null && owner != user) {
                return error(400, "UC/WX_BOUND", "该微信已绑定其他账号", null);
            }
            user.addProperty("unionid", text(wechat, "unionid"));
            return message("微信绑定成功");
        });
        server.delete("/uc/uc-wechat-callback/unbind", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            JsonObject wechat = wechatAccount(store, r.param("code"));
            if (wechat == null || !text(wechat, "unionid").equals(text(user, "unionid"))) {
                return error(400, "UC/WX_AUTH_FAILED", "请用已绑定的微信授权", null);
            }
            if (text(user, "phone").isEmpty()) {
                return error(400, "UC/WX_ONLY", "该账户不允许解绑", null);
            }
            user.addProperty("unionid", "");
            return message("微信已解除绑定");
        });

        /* merging the signed-in account with the accounts of some phones (UC/EXIST_ACCOUNT) */
        server.post("/uc/users/merge-users-step1", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            JsonArray ids = new JsonArray();
            JsonArray users = new JsonArray();
            List<JsonObject> accounts = new ArrayList<>();
            accounts.add(user);
            JsonElement phones = r.json();
            if (phones.isJsonArray()) {
                for (JsonElement phone : phones.getAsJsonArray()) {
                    JsonObject other = user(store, "phone", phone.getAsString());
                    if (other != null && !accounts.contains(other)) {
                        accounts.add(other);
                    }
                }
            }
            for (JsonObject account : accounts) {
                ids.add(text(account, "aliasId"));
                users.add(mergeView(account));
            }
            JsonObject request = new JsonObject();
            request.addProperty("requestId", "mr" + store.nextId());
            request.add("userIds", ids);
            store.add("merge_requests", request);
            JsonObject answer = new JsonObject();
            answer.addProperty("requestId", text(request, "requestId"));
            answer.add("users", users);
            return answer;
        });
        server.post("/uc/users/merge-users-step2", r -> {
            JsonObject request = store.find("merge_requests", "requestId", r.param("requestId"));
            if (request == null || !request.getAsJsonArray("userIds").contains(new JsonPrimitive(r.param("chooseUserId", "")))) {
                return error(400, "UC/MERGE_FAILED", "合并请求已失效，请重试", null);
            }
            JsonObject kept = user(store, "aliasId", r.param("chooseUserId"));
            for (JsonElement id : request.getAsJsonArray("userIds")) {
                JsonObject other = user(store, "aliasId", id.getAsString());
                if (other == null || other == kept) {
                    continue;
                }
                for (String field : new String[]{"phone", "unionid", "password"}) {
                    if (text(kept, field).isEmpty() && !text(other, field).isEmpty()) {
                        kept.addProperty(field, text(other, field));
                    }
                }
                for (String count : COUNTS) {
                    kept.addProperty(count, number(kept, count) + number(other, count));
                }
                if (!text(kept, "password").isEmpty()) {
                    kept.addProperty("securityLevel", 1);
                }
                store.remove("users", "aliasId", id.getAsString());
            }
            store.remove("merge_requests", "requestId", r.param("requestId"));
            return message("账号合并成功");
        });
    }

    /** The per-account counts the merge screen compares; kept on the user, summed by a merge. */
    static final String[] COUNTS = {"subscribeCount", "reachCount", "favoriteColItemCount",
            "createColItemCount", "noteCount", "exchangeableDuration", "pointBalance", "orderCnt"};

    private Object issueCode(Store store, String phone, String purpose, String password, String userId) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return error(400, "UC/PHONE_INVALID", "手机号格式不对", null);
        }
        JsonObject code = new JsonObject();
        code.addProperty("randomKey", "rk" + store.nextId());
        code.addProperty("phone", phone);
        code.addProperty("code", String.valueOf(1000 + random.nextInt(9000)));
        code.addProperty("purpose", purpose);
        code.addProperty("expiresAt", System.currentTimeMillis() + CODE_VALID);
        if (password != null) {
            code.addProperty("password", password);
        }
        if (userId != null) {
            code.addProperty("userId", userId);
        }
        store.add("sms_codes", code);
        System.out.println("backend stand-in: SMS to " + phone + ": your code is " + text(code, "code"));
        JsonObject answer = new JsonObject();
        answer.addProperty("randomKey", text(code, "randomKey"));
        answer.addProperty("timeLeft", RESEND_AFTER);
        return answer;
    }

    /** The code that {phone, smsCode, randomKey} names, used up; null when it doesn't match. */
    private static JsonObject useCode(Store store, Request r, String purpose) {
        JsonObject code = store.find("sms_codes", "randomKey", r.param("randomKey"));
        if (code == null || !text(code, "purpose").equals(purpose)
                || !text(code, "phone").equals(r.param("phone", ""))
                || !text(code, "code").equals(r.param("smsCode", ""))
                || code.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            return null;
        }
        store.remove("sms_codes", "randomKey", r.param("randomKey"));
        return code;
    }

    /** The WeChat account of an authorization code, used up; null for an unknown code. */
    private static JsonObject wechatAccount(Store store, String code) {
        JsonObject wechat = code == null ? null : store.find("wechat_auth", "code", code);
        if (wechat != null) {
            store.remove("wechat_auth", "code", code);
        }
        return wechat;
    }

    private static JsonObject newUser(Store store, String phone, String password, JsonObject wechat) {
        JsonObject user = new JsonObject();
        user.addProperty("aliasId", "u" + store.nextId());
        user.addProperty("nickName", wechat != null ? text(wechat, "nickName")
                : "追剧人" + phone.substring(phone.length() - 4));
        user.addProperty("avatar", "");
        user.addProperty("sign", "");
        user.addProperty("sex", "");
        user.addProperty("birthday", "");
        user.addProperty("phone", phone == null ? "" : phone);
        user.addProperty("unionid", wechat == null ? "" : text(wechat, "unionid"));
        user.addProperty("password", "");
        user.addProperty("securityLevel", 0);
        setPassword(user, password);
        return store.add("users", user);
    }

    private static void setPassword(JsonObject user, String password) {
        if (password != null && !password.isEmpty()) {
            user.addProperty("password", password);
            user.addProperty("securityLevel", 1);
        }
    }

    private static JsonObject user(Store store, String field, String value) {
        return value == null || value.isEmpty() ? null : store.find("users", field, value);
    }

    /** The user as users/data answers it: no password; WeChat may be unbound while a phone is. */
    private static JsonObject shown(JsonObject user) {
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("phoneVerified");
        shown.addProperty("unbindWx", !text(user, "unionid").isEmpty() && !text(user, "phone").isEmpty());
        return shown;
    }

    private static JsonObject mergeView(JsonObject user) {
        JsonObject view = new JsonObject();
        view.addProperty("userId", text(user, "aliasId"));
        view.addProperty("nickName", text(user, "nickName"));
        view.addProperty("phone", text(user, "phone"));
        view.addProperty("bindWxId", !text(user, "unionid").isEmpty());
        view.addProperty("bindQQId", false);
        view.addProperty("bindWbId", false);
        for (String count : COUNTS) {
            view.addProperty(count, number(user, count));
        }
        long minutes = number(user, "exchangeableDuration");
        view.addProperty("exchangeableDurationStr", minutes / 60 + "小时" + minutes % 60 + "分钟");
        return view;
    }

    private static JsonObject uid(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", text(user, "aliasId"));
        return answer;
    }

    private static Response codeError() {
        return error(400, "UC/SMS_CODE_ERROR", "验证码错误", null);
    }

    /** The answer of the uc host's calls to a request that nobody signed in to. */
    static Response notSignedIn() {
        return error(401, "UC/NO_LOGIN", "请先登录", null);
    }
}
