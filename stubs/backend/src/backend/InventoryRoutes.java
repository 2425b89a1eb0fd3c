/*
 * Part of the backend stand-in (see BackendServer): the inventory part's endpoints on the main
 * server. Drama lists ("col-items") live in the collection "inventories" (id, title, remark,
 * imageUrl, bgImageUrl, rgb, insertUserId, insertTime, recommended, items [{itemId,
 * recommendReason}], favorites [user ids]); the user's followed and watched videos in
 * "subscribe_logs" (userId, itemId, subscribed, subscribeTime, topTime, reach, reachTime,
 * watchTime, watchSeriesNum); the videos they name in "inventory_videos" (or "videos"); uploaded
 * covers in "inventory_pictures". Users and their avatars come from "users" (aliasId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Json.array;
import static backend.Json.flag;
import static backend.Json.message;
import static backend.Json.number;
import static backend.Json.text;
import static backend.Response.error;

public class InventoryRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        server.store.seed("inventory.json");
        inventories(server);
        subscriptions(server);
        pictures(server);
    }

    /* drama lists: own and collected lists, a list's head and videos, creating, editing, deleting */
    private static void inventories(BackendServer server) {
        Store store = server.store;
        server.get("/main/col-items/create-list", r -> {
            String user = r.userId();
            List<JsonObject> own = store.filter("inventories", c -> text(c, "insertUserId").equals(user));
            own.sort(Comparator.comparingLong((JsonObject c) -> number(c, "insertTime")).reversed());
            return inventoryPage(store, r, own);
        });
        server.get("/main/col-items/favorite-list", r -> {
            String user = r.userId();
            return inventoryPage(store, r, store.filter("inventories", c -> c.getAsJsonArray("favorites").contains(new JsonPrimitive(String.valueOf(user)))));
        });
        server.get("/main/col-items/hot", r -> {
            List<JsonObject> all = store.filter("inventories", c -> c.getAsJsonArray("items").size() > 0);
            all.sort(Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("favorites").size()).reversed());
            return inventoryPage(store, r, all);
        });
        server.get("/main/discover/recommended-col-item", r ->
                inventoryPage(store, r, store.filter("inventories", c -> c.has("recommended") && c.get("recommended").getAsBoolean())));
        server.get("/main/col-items/head-info/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            if (col == null) {
                return error(404, "COL/NOT_FOUND", "清单不存在");
            }
            String user = r.userId();
            JsonObject head = new JsonObject();
            for (String field : new String[]{"title", "remark", "imageUrl", "bgImageUrl", "rgb"}) {
                head.addProperty(field, text(col, field));
            }
            JsonArray items = col.getAsJsonArray("items");
            head.addProperty("itemCount", items.size());
            int reached = 0;
            for (JsonElement item : items) {
                JsonObject log = log(store, user, text(item.getAsJsonObject(), "itemId"));
                if (log != null && flag(log, "reach")) {
                    reached++;
                }
            }
            head.addProperty("reachCount", reached);
            JsonArray favorites = col.getAsJsonArray("favorites");
            head.addProperty("favoriteCount", favorites.size());
            JsonArray avatars = new JsonArray();
            for (int i = 0; i < Math.min(3, favorites.size()); i++) {
                avatars.add(text(store.find("users", "aliasId", favorites.get(i).getAsString()), "avatar"));
            }
            head.add("collectorsAvatar", avatars);
            head.addProperty("collector", favorites.contains(new JsonPrimitive(String.valueOf(user))));
            JsonObject creator = store.find("users", "aliasId", text(col, "insertUserId"));
            head.addProperty("insertUserName", text(creator, "nickName"));
            head.addProperty("insertUserAvatar", text(creator, "avatar"));
            return head;
        });
        server.get("/main/col-items/item-info/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            if (col == null) {
                return error(404, "COL/NOT_FOUND", "清单不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : col.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = video(store, text(item, "itemId"));
                row.addProperty("recommendReason", text(item, "recommendReason"));
                JsonObject log = log(store, r.userId(), text(item, "itemId"));
                // 1 watched, 0 followed, null neither
                row.add("opState", log == null ? JsonNull.INSTANCE : flag(log, "reach") ? new JsonPrimitive(1)
                        : flag(log, "subscribed") ? new JsonPrimitive(0) : JsonNull.INSTANCE);
                rows.add(row);
            }
            JsonObject page = Store.page(r, rows);
            page.remove("total");
            JsonObject answer = new JsonObject();
            answer.add("pageResult", page);
            return answer;
        });
        server.post("/main/col-items", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            String title = r.param("title", "").trim();
            if (title.isEmpty()) {
                return error(400, "COL/EMPTY_TITLE", "清单名称不能为空");
            }
            JsonObject col = new JsonObject();
            col.addProperty("id", "col" + store.nextId());
            col.addProperty("title", title);
            col.addProperty("remark", "");
            col.addProperty("imageUrl", "");
            col.addProperty("bgImageUrl", "");
            col.addProperty("rgb", "5C6BC0");
            col.addProperty("insertUserId", r.userId());
            col.addProperty("insertTime", System.currentTimeMillis());
            col.add("items", new JsonArray());
            col.add("favorites", new JsonArray());
            store.list("inventories").add(col);
            return message("创建成功");
        });
        // Before "/main/col-items/{id}", which would take "item" for an id.
        server.post("/main/col-items/item", r -> {
            JsonObject col = store.find("inventories", "id", r.param("colId"));
            Response refused = ownerCheck(r, col);
            if (refused != null) {
                return refused;
            }
            if (itemIndex(col, r.param("itemId")) >= 0) {
                return error(400, "COL/ITEM_EXISTS", "清单里已经有这部剧了");
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemId", r.param("itemId"));
            item.addProperty("recommendReason", r.param("recommendReason", ""));
            col.getAsJsonArray("items").add(item);
            return message("添加成功");
        });
        server.delete("/main/col-items/item", r -> {
            JsonObject col = store.find("inventories", "id", r.param("colId"));
            Response refused = ownerCheck(r, col);
            if (refused != null) {
                return refused;
            }
            int index = itemIndex(col, r.param("itemId"));
            if (index < 0) {
                return error(404, "COL/ITEM_NOT_FOUND", "清单里没有这部剧");
            }
            col.getAsJsonArray("items").remove(index);
            return message("已移除");
        });
        server.post("/main/col-items/favorite/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (col == null) {
                return error(404, "COL/NOT_FOUND", "清单不存在");
            }
            JsonArray favorites = col.getAsJsonArray("favorites");
            if (!favorites.contains(new JsonPrimitive(r.userId()))) {
                favorites.add(r.userId());
            }
            return message("收藏成功");
        });
        server.delete("/main/col-items/favorite/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (col == null) {
                return error(404, "COL/NOT_FOUND", "清单不存在");
            }
            col.getAsJsonArray("favorites").remove(new JsonPrimitive(r.userId()));
            return message("已取消收藏");
        });
        server.put("/main/col-items/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            Response refused = ownerCheck(r, col);
            if (refused != null) {
                return refused;
            }
            String title = r.param("title", "").trim();
            if (title.isEmpty()) {
                return error(400, "COL/EMPTY_TITLE", "标题不能为空");
            }
            col.addProperty("title", title);
            col.addProperty("remark", r.param("remark", ""));
            if (r.param("imageUrl") != null) {
                col.addProperty("imageUrl", r.param("imageUrl"));
            }
            return message("修改成功");
        });
        server.delete("/main/col-items/{id}", r -> {
            JsonObject col = store.find("inventories", "id", r.param("id"));
            Response refused = ownerCheck(r, col);
            if (refused != null) {
                return refused;
            }
            store.remove("inventories", "id", r.param("id"));
            return message("删除成功");
        });
    }

    /* followed videos: following, pinning, marking watched, and the lists built from them */
    private static void subscriptions(BackendServer server) {
        Store store = server.store;
        server.get("/main/subscribe-logs/video-item-uts", r -> {
            List<JsonObject> followed = followed(store, r.userId(), "subscribeTime");
            JsonObject answer = subscribeList(store, followed);
            answer.addProperty("recentlyUpdateCount", (int) followed.stream().filter(l -> number(video(store, text(l, "itemId")), "state") == 0).count());
            return answer;
        });
        server.get("/main/subscribe-logs/foot-log-wts", r -> {
            // the two videos watched last, followed or not
            List<JsonObject> watched = store.filter("subscribe_logs", l -> text(l, "userId").equals(r.userId()) && number(l, "watchTime") > 0);
            watched.sort(Comparator.comparingLong((JsonObject l) -> number(l, "watchTime")).reversed());
            return subscribeList(store, watched.subList(0, Math.min(2, watched.size())));
        });
        server.get("/main/subscribe-logs/item-uts", r -> Store.page(r, rows(store, followed(store, r.userId(), "subscribeTime"))));
        server.get("/main/subscribe-logs/watch-uts", r -> {
            List<JsonObject> logs = followed(store, r.userId(), "watchTime");
            logs.removeIf(l -> number(l, "watchTime") == 0);
            return Store.page(r, rows(store, logs));
        });
        server.get("/main/subscribe-logs/reach", r -> {
            List<JsonObject> reached = store.filter("subscribe_logs", l -> text(l, "userId").equals(r.userId()) && flag(l, "reach"));
            reached.sort(Comparator.comparingLong((JsonObject l) -> number(l, "reachTime")).reversed());
            return Store.page(r, rows(store, reached));
        });
        server.post("/main/subscribe-logs/top/{itemId}", r -> logUpdate(store, r, true, l -> l.addProperty("topTime", System.currentTimeMillis()), "置顶成功"));
        server.delete("/main/subscribe-logs/top/{itemId}", r -> logUpdate(store, r, true, l -> l.addProperty("topTime", 0), "已取消置顶"));
        server.post("/main/subscribe-logs/reach/{itemId}", r -> logUpdate(store, r, false, l -> {
            l.addProperty("reach", true);
            l.addProperty("reachTime", System.currentTimeMillis());
            l.addProperty("topTime", 0);
        }, "已标记为看完"));
        server.delete("/main/subscribe-logs/reach/{itemId}", r -> logUpdate(store, r, false, l -> l.addProperty("reach", false), "已取消看完"));
        server.post("/main/subscribe-logs/{itemId}", r -> logUpdate(store, r, false, l -> {
            l.addProperty("subscribed", true);
            l.addProperty("subscribeTime", System.currentTimeMillis());
            l.addProperty("reach", false);
        }, "追剧成功"));
        server.delete("/main/subscribe-logs/{itemId}", r -> logUpdate(store, r, true, l -> {
            l.addProperty("subscribed", false);
            l.addProperty("topTime", 0);
        }, "已取消追剧"));
    }

    /* cover upload (multipart part "file") and the stored pictures */
    private static void pictures(BackendServer server) {
        Store store = server.store;
        server.post("/main/picture/upload-image/{id}", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            Map<String, byte[]> form = CoreRoutes.multipart(r);
            if (form.get("file") == null || form.get("file").length == 0) {
                return error(400, "PICTURE/EMPTY", "图片为空");
            }
            String key = r.param("operation", "picture") + "/" + r.param("id") + "-" + store.nextId() + ".jpg";
            JsonObject picture = new JsonObject();
            picture.addProperty("key", key);
            picture.addProperty("mimeType", form.containsKey("file.mimeType") ? new String(form.get("file.mimeType"), StandardCharsets.UTF_8) : "image/jpeg");
            picture.addProperty("data", Base64.getEncoder().encodeToString(form.get("file")));
            store.add("inventory_pictures", picture);
            JsonObject uploaded = new JsonObject();
            uploaded.addProperty("imageUrl", "http://" + r.header("Host") + "/main/picture/file/" + key);
            JsonArray answer = new JsonArray();
            answer.add(uploaded);
            return answer;
        });
        server.get("/main/picture/file/*", r -> {
            JsonObject picture = store.find("inventory_pictures", "key", r.path.substring("/main/picture/file/".length()));
            if (picture == null) {
                return Response.status(404, "no such picture");
            }
            return Response.bytes(text(picture, "mimeType"), Base64.getDecoder().decode(text(picture, "data")));
        });
    }

    interface LogChange {
        void apply(JsonObject log);
    }

    /** Changes the user's log of a video; an unknown video is refused, and so is a missing log when it must exist. */
    private static Object logUpdate(Store store, Request r, boolean mustExist, LogChange change, String done) {
        return logUpdate(store, r, r.param("itemId"), mustExist, change, done);
    }

    /** The same for the video that the detail part names (a played episode's). */
    static Object logUpdate(Store store, Request r, String itemId, boolean mustExist, LogChange change, String done) {
        String user = r.userId();
        if (user == null) {
            return notSignedIn();
        }
        if (findVideo(store, itemId) == null) {
            return error(404, "ITEM/NOT_FOUND", "影片不存在");
        }
        JsonObject log = log(store, user, itemId);
        if (log == null) {
            if (mustExist) {
                return error(400, "SUBSCRIBE/NOT_FOLLOWED", "还没有追这部剧");
            }
            log = new JsonObject();
            log.addProperty("userId", user);
            log.addProperty("itemId", itemId);
            log.addProperty("subscribed", false);
            log.addProperty("subscribeTime", 0);
            log.addProperty("topTime", 0);
            log.addProperty("reach", false);
            log.addProperty("reachTime", 0);
            log.addProperty("watchTime", 0);
            log.addProperty("watchSeriesNum", 0);
            store.add("subscribe_logs", log);
        }
        change.apply(log);
        return message(done);
    }

    /** The user's followed, not yet watched videos: pinned ones first, then newest by the given time. */
    private static List<JsonObject> followed(Store store, String user, String timeField) {
        List<JsonObject> logs = store.filter("subscribe_logs", l -> text(l, "userId").equals(String.valueOf(user)) && flag(l, "subscribed") && !flag(l, "reach"));
        logs.sort(Comparator.comparingLong((JsonObject l) -> number(l, "topTime"))
                .thenComparingLong(l -> number(l, timeField)).reversed());
        return logs;
    }

    private static JsonObject log(Store store, String user, String itemId) {
        for (JsonObject l : store.filter("subscribe_logs", l -> text(l, "userId").equals(String.valueOf(user)) && text(l, "itemId").equals(itemId))) {
            return l;
        }
        return null;
    }

    private static JsonObject findVideo(Store store, String id) {
        JsonObject video = store.find("inventory_videos", "id", id);
        return video != null ? video : store.find("videos", "id", id);
    }

    /** A copy of the video's facts, as the lists of videos show them. */
    static JsonObject video(Store store, String id) {
        JsonObject video = findVideo(store, id);
        JsonObject row = video == null ? new JsonObject() : video.deepCopy();
        row.addProperty("id", id);
        return row;
    }

    /** One followed or watched video, as SubscribeItemBean and SubScribeBean list it. */
    private static JsonObject row(Store store, JsonObject log) {
        JsonObject row = video(store, text(log, "itemId"));
        long state = number(row, "state");
        long current = number(row, "currentSeries");
        row.addProperty("stateTxt", state == 0 ? "连载中" : state == 1 ? "已完结" : "未开播");
        row.addProperty("refreshTagTxt", state == 0 ? "更新至第" + current + "集" : state == 1 ? "全" + number(row, "episodesCount") + "集" : "即将开播");
        long seen = number(log, "watchSeriesNum");
        row.addProperty("watchSeriesNum", seen);
        row.addProperty("watchHistory", seen > 0 ? "看到第" + seen + "集" : "");
        row.addProperty("topTime", number(log, "topTime"));
        return row;
    }

    private static List<JsonObject> rows(Store store, List<JsonObject> logs) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : logs) {
            rows.add(row(store, log));
        }
        return rows;
    }

    private static JsonObject subscribeList(Store store, List<JsonObject> logs) {
        JsonObject answer = new JsonObject();
        answer.addProperty("more", false);
        answer.addProperty("total", logs.size());
        answer.add("list", array(rows(store, logs)));
        return answer;
    }

    /** A page of lists, as InventoryListBean and its kin read it. */
    private static JsonObject inventoryPage(Store store, Request r, List<JsonObject> cols) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject col : cols) {
            JsonObject row = new JsonObject();
            row.addProperty("id", text(col, "id"));
            row.addProperty("title", text(col, "title"));
            row.addProperty("imageUrl", text(col, "imageUrl"));
            row.addProperty("itemCount", col.getAsJsonArray("items").size());
            rows.add(row);
        }
        return Store.page(r, rows);
    }

    private static int itemIndex(JsonObject col, String itemId) {
        JsonArray items = col.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            if (text(items.get(i).getAsJsonObject(), "itemId").equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    /** Null when the signed-in user owns the list; else the refusal. */
    private static Response ownerCheck(Request r, JsonObject col) {
        if (r.userId() == null) {
            return notSignedIn();
        }
        if (col == null) {
            return error(404, "COL/NOT_FOUND", "清单不存在");
        }
        if (!text(col, "insertUserId").equals(r.userId())) {
            return error(403, "COL/NOT_OWNER", "只能修改自己的清单");
        }
        return null;
    }

    private static Response notSignedIn() {
        return error(401, "UC/NOT_SIGNED_IN", "请先登录");
    }
}
