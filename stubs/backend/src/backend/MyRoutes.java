/*
 * Part of the backend stand-in (see BackendServer): the my part's endpoints. The opening ad and
 * its pictures, the start scripts and the home menu state; the user's notification switches;
 * profile changes (nickname, sign, sex, birthday; the avatar is PersonalRoutes') of the users in
 * "users" (see LoginRoutes); footprints, marked, listed as a tree of year, day and operation,
 * deleted by time range and cleared; and the store and invite pages shown in a web view.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import static backend.Json.text;
import static backend.Response.error;

public class MyRoutes implements Routes {
    static final int NICKNAME_MAX = 12;
    static final int SIGN_MAX = 20;

    @Override
    public void register(BackendServer server) {
        server.store.seed("my.json");
        start(server);
        messageSettings(server);
        profile(server);
        footprints(server);
        pages(server);
    }

    /* the splash: the ad of a place (adLocation "1" is the opening screen), start scripts, menu */
    private static void start(BackendServer server) {
        Store store = server.store;
        server.get("/main/advertisements/v2/app", r -> {
            String location = r.param("adLocation");
            JsonArray types = new JsonArray();
            JsonObject map = new JsonObject();
            for (JsonObject ad : store.filter("ads", a -> location == null || location.equals(text(a, "adLocation")))) {
                JsonObject shown = ad.deepCopy();
                shown.remove("adLocation");
                JsonObject self = shown.getAsJsonObject("selfRunAd");
                if (self != null && self.has("adResUrlList")) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement url : self.getAsJsonArray("adResUrlList")) {
                        urls.add(absolute(r, url.getAsString()));
                    }
                    self.add("adResUrlList", urls);
                }
                types.add(Integer.parseInt(text(ad, "adLocation")));
                map.add(text(ad, "adLocation"), shown);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("showLocalAd", store.object("ad_config").has("showLocalAd")
                    && store.object("ad_config").get("showLocalAd").getAsBoolean());
            answer.add("adTypeList", types);
            answer.add("adMap", map);
            return answer;
        });
        server.get("/main/ads/images/{name}", r -> {
            JsonObject image = store.find("ad_images", "name", r.param("name"));
            return image == null ? Response.status(404, "no such image")
                    : Response.bytes("image/png", Base64.getDecoder().decode(text(image, "png")));
        });
        server.get("/main/init-scripts", r -> store.object("init_script"));
        server.get("/main/menu/state", r -> store.object("menu_state"));
    }

    /* notification switches (msgType 0 likes, 1 comments): the defaults until the user sets one */
    private static void messageSettings(BackendServer server) {
        Store store = server.store;
        server.get("/mc/mc/msgs/settings", r -> {
            if (r.userId() == null) {
                return LoginRoutes.notSignedIn();
            }
            JsonArray settings = new JsonArray();
            for (JsonElement e : store.list("msg_setting_defaults")) {
                JsonObject setting = e.getAsJsonObject().deepCopy();
                JsonObject own = ownSetting(store, r.userId(), text(setting, "msgType"));
                if (own != null) {
                    setting.add("open", own.get("open"));
                }
                settings.add(setting);
            }
            return settings;
        });
        server.post("/mc/mc/msgs/settings/{msgType}/open", r -> switchSetting(store, r, true));
        server.delete("/mc/mc/msgs/settings/{msgType}/close", r -> switchSetting(store, r, false));
    }

    private static Object switchSetting(Store store, Request r, boolean open) {
        if (r.userId() == null) {
            return LoginRoutes.notSignedIn();
        }
        if (store.find("msg_setting_defaults", "msgType", r.param("msgType")) == null) {
            return error(400, "MC/NO_SUCH_SETTING", "没有这项设置");
        }
        JsonObject own = ownSetting(store, r.userId(), r.param("msgType"));
        if (own == null) {
            own = store.add("msg_settings", new JsonObject());
            own.addProperty("userId", r.userId());
            own.addProperty("msgType", Integer.parseInt(r.param("msgType")));
        }
        own.addProperty("open", open);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", open ? "已开启" : "已关闭");
        return answer;
    }

    private static JsonObject ownSetting(Store store, String userId, String msgType) {
        List<JsonObject> own = store.filter("msg_settings",
                s -> userId.equals(text(s, "userId")) && msgType.equals(text(s, "msgType")));
        return own.isEmpty() ? null : own.get(0);
    }

    /* profile changes of the signed-in user; each answers the value now stored as data */
    private static void profile(BackendServer server) {
        Store store = server.store;
        server.put("/uc/users/nick-name", r -> changeUser(store, r, "nickName", NICKNAME_MAX));
        server.put("/uc/users/sign", r -> changeUser(store, r, "sign", SIGN_MAX));
        server.put("/uc/users/sex", r -> {
            String sex = r.param("sex", "");
            return sex.equals("1") || sex.equals("2") ? changeUser(store, r, "sex", 1)
                    : error(400, "UC/BAD_SEX", "性别只能是男或女");
        });
        server.put("/uc/users/birthday", r -> {
            try {
                Long.parseLong(r.param("birthday", ""));
            } catch (NumberFormatException e) {
                return error(400, "UC/BAD_BIRTHDAY", "生日格式不正确");
            }
            return changeUser(store, r, "birthday", 20);
        });
    }

    private static Object changeUser(Store store, Request r, String field, int maxLength) {
        JsonObject user = store.signedIn(r);
        if (user == null) {
            return LoginRoutes.notSignedIn();
        }
        String value = r.param(field, "");
        if (value.trim().isEmpty()) {
            return error(400, "UC/EMPTY", "内容不能为空");
        }
        if (value.length() > maxLength) {
            return error(400, "UC/TOO_LONG", "最多输入" + maxLength + "个字符");
        }
        user.addProperty(field, value);
        return resultData(value);
    }

    /*
     * Footprints of the signed-in user. A mark is one operation with its entries, outermost first;
     * the list pages the marks, newest first, and groups them by year, day and, among marks in a
     * row with the same operation, into one operation group with the time range it covers.
     */
    private static void footprints(BackendServer server) {
        Store store = server.store;
        server.post("/main/footprint", r -> {
            if (r.userId() == null) {
                return baseResult("1", "请先登录", null);
            }
            JsonObject body = r.object();
            if (!body.has("items") || !body.get("items").isJsonArray() || body.getAsJsonArray("items").size() == 0) {
                return baseResult("1", "足迹内容为空", null);
            }
            JsonObject mark = store.add("footprints", new JsonObject());
            mark.addProperty("id", store.nextId());
            mark.addProperty("userId", r.userId());
            mark.addProperty("time", System.currentTimeMillis());
            mark.addProperty("operateType", r.intParam("operateType", 0));
            mark.addProperty("operateTxt", r.param("operateTxt", ""));
            mark.add("items", body.get("items"));
            return baseResult("0", "已记录", null);
        });
        server.get("/main/footprint", r -> {
            if (r.userId() == null) {
                return baseResult("1", "请先登录", null);
            }
            List<JsonObject> marks = store.filter("footprints", m -> r.userId().equals(text(m, "userId")));
            marks.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            JsonObject page = new JsonObject();
            page.addProperty("total", marks.size());
            page.add("data", tree(Store.page(marks, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
            return baseResult("0", "", page);
        });
        server.post("/main/footprint/delete", r -> {
            if (r.userId() == null) {
                return baseResult("1", "请先登录", null);
            }
            if (!r.json().isJsonArray() || r.json().getAsJsonArray().size() == 0) {
                return baseResult("1", "请选择一条足迹", null);
            }
            int removed = 0;
            for (JsonElement e : r.json().getAsJsonArray()) {
                long start = e.getAsJsonObject().get("startMills").getAsLong();
                long end = e.getAsJsonObject().get("endMills").getAsLong();
                for (JsonObject mark : store.filter("footprints", m -> r.userId().equals(text(m, "userId"))
                        && m.get("time").getAsLong() >= start && m.get("time").getAsLong() <= end)) {
                    removed += store.remove("footprints", "id", mark.get("id").getAsLong());
                }
            }
            return baseResult("0", "已删除" + removed + "条足迹", null);
        });
        server.post("/main/footprint/clear", r -> {
            if (r.userId() == null) {
                return baseResult("1", "请先登录", null);
            }
            store.remove("footprints", "userId", r.userId());
            return baseResult("0", "足迹已清空", null);
        });
    }

    static JsonArray tree(List<JsonObject> marks) {
        JsonArray years = new JsonArray();
        JsonObject year = null, day = null, group = null;
        Calendar calendar = Calendar.getInstance();
        for (JsonObject mark : marks) {
            long time = mark.get("time").getAsLong();
            calendar.setTimeInMillis(time);
            String yearText = String.valueOf(calendar.get(Calendar.YEAR));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long dayStart = calendar.getTimeInMillis();
            if (year == null || !yearText.equals(text(year, "year"))) {
                year = new JsonObject();
                year.addProperty("year", yearText);
                year.add("list", new JsonArray());
                years.add(year);
                day = null;
            }
            if (day == null || day.get("dateTime").getAsLong() != dayStart) {
                day = new JsonObject();
                day.addProperty("dateTime", dayStart);
                day.add("list", new JsonArray());
                year.getAsJsonArray("list").add(day);
                group = null;
            }
            if (group == null || !text(group, "operateTxt").equals(text(mark, "operateTxt"))
                    || !text(group, "operateType").equals(text(mark, "operateType"))) {
                group = new JsonObject();
                group.addProperty("operateTxt", text(mark, "operateTxt"));
                group.add("operateType", mark.get("operateType"));
                group.addProperty("endMills", time);
                group.add("items", new JsonArray());
                day.getAsJsonArray("list").add(group);
            }
            // Marks come newest first, so each one moves the group's start back.
            group.addProperty("startMills", time);
            group.getAsJsonArray("items").add(entry(mark.getAsJsonArray("items"), 0, time));
        }
        return years;
    }

    /** The entry at this level with the deeper levels nested under it as "items". */
    private static JsonObject entry(JsonArray levels, int level, long time) {
        JsonObject entry = levels.get(level).getAsJsonObject().deepCopy();
        entry.addProperty("dateTime", time);
        if (level + 1 < levels.size()) {
            JsonArray children = new JsonArray();
            children.add(entry(levels, level + 1, time));
            entry.add("items", children);
        }
        return entry;
    }

    /* the store's and the invite page, shown by the app in a web view */
    private static void pages(BackendServer server) {
        Store store = server.store;
        server.get("/store/h5/index", r -> {
            JsonObject user = store.find("users", "aliasId", r.param("userId", "-"));
            StringBuilder html = new StringBuilder("<html><body><h3>积分商城</h3>");
            html.append("<p>我的积分：").append(user == null ? 0 : user.has("pointBalance") ? user.get("pointBalance").getAsInt() : 0).append("</p>");
            for (JsonElement e : store.list("market_goods")) {
                JsonObject goods = e.getAsJsonObject();
                boolean chosen = text(goods, "id").equals(r.param("goodsId", ""));
                html.append(chosen ? "<div id=\"chosen\"><b>" : "<div>").append(text(goods, "name"))
                        .append(" ").append(text(goods, "points")).append("积分").append(chosen ? "</b></div>" : "</div>");
            }
            return page(html.append("</body></html>"));
        });
        server.get("/main/h5/invite", r -> {
            JsonObject user = store.find("users", "aliasId", r.param("userId", "-"));
            if (user == null) {
                return page(new StringBuilder("<html><body><p>请先登录后再邀请好友</p></body></html>"));
            }
            return page(new StringBuilder("<html><body><h3>").append(text(user, "nickName"))
                    .append(" 邀请你一起追剧</h3><p>邀请码：").append(text(user, "aliasId")).append("</p></body></html>"));
        });
    }

    private static Response page(StringBuilder html) {
        return Response.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String absolute(Request r, String path) {
        return path.startsWith("/") ? "http://" + r.header("Host") + path : path;
    }

    private static JsonObject resultData(String data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data", data);
        return answer;
    }

    private static JsonObject baseResult(String code, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
