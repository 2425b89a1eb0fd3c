/*
 * Part of the backend stand-in (see BackendServer): users' home pages (/community, /main, /uc).
 * Counts of a home page, following and unfollowing users, the follows and fans lists, a user's
 * notes, liked notes and followed topics, the drama lists a user is involved in, another user's
 * subscriptions, and uploading one's own avatar. Users are the collection "users" (the login
 * part's), to which the seed adds more; the relation graph is "user_follows" {followerId,
 * followingId, time}. A user's tag ("0" plain, "1" VIP, "2" official) is the user's field
 * "userTag". Drama lists and followed videos are the inventory part's ("inventories",
 * "subscribe_logs", "inventory_videos"); notes and topics are the shared "search_notes" (liked by
 * the users of "likedBy") and "search_topics" (followed by the users of "followers"). The seed
 * adds users, notes and topic followers to them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Json.among;
import static backend.Json.text;
import static backend.Response.error;

public class PersonalRoutes implements Routes {
    static final String USERS = "users";
    static final String FOLLOWS = "user_follows";
    /* the notes and topics that the search and community parts share */
    static final String NOTES = "search_notes";
    static final String TOPICS = "search_topics";
    /* the inventory part's drama lists and followed videos */
    static final String INVENTORIES = "inventories";
    static final String SUBSCRIBE_LOGS = "subscribe_logs";

    /* the fixed GET paths under /main/subscribe-logs/, which are not user ids */
    static final String SUBSCRIBE_WORDS = "(?!(?:reach|item-uts|watch-uts|foot-log-wts|video-item-uts|footlog-items)$)";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        store.seed("personal.json");
        for (JsonElement user : store.list("personal_seed_users")) {
            if (store.find(USERS, "aliasId", text(user.getAsJsonObject(), "aliasId")) == null) {
                store.add(USERS, user.getAsJsonObject().deepCopy());
            }
        }
        for (JsonElement note : store.list("personal_seed_notes")) {
            store.add(NOTES, note.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : store.list("personal_seed_topic_followers")) {
            JsonObject topic = store.find(TOPICS, "id", text(e.getAsJsonObject(), "topicId"));
            if (topic != null) {
                if (!topic.has("followers")) {
                    topic.add("followers", new JsonArray());
                }
                topic.getAsJsonArray("followers").add(text(e.getAsJsonObject(), "userId"));
                topic.addProperty("followCount", (topic.has("followCount") ? topic.get("followCount").getAsInt() : 0) + 1);
            }
        }
        String users = "/community/community/v3/users/{userId}";

        server.get(users + "/data-statistics", r -> {
            String id = r.param("userId");
            if (store.find(USERS, "aliasId", id) == null) {
                return error(404, "COMMUNITY/NO_USER", "用户不存在");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("followingCount", store.filter(FOLLOWS, f -> text(f, "followerId").equals(id)).size());
            answer.addProperty("followerCount", store.filter(FOLLOWS, f -> text(f, "followingId").equals(id)).size());
            answer.addProperty("likeNoteCount", store.filter(NOTES, n -> among(n, "likedBy", id)).size());
            answer.addProperty("userTag", tag(store, id));
            return answer;
        });

        /* relationship of the signed-in user to another: -1 self, 0 none, 1 following, 2 followed by, 3 both */
        server.get("/community/relationship/{userId}/relationship", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("relationTypeForMe", relation(store, r.userId(), r.param("userId")));
            return answer;
        });
        server.post("/community/relationship/{userId}/follow", r -> {
            String me = r.userId();
            String other = r.param("userId");
            if (me == null) {
                return LoginRoutes.notSignedIn();
            }
            if (me.equals(other) || store.find(USERS, "aliasId", other) == null) {
                return error(400, "COMMUNITY/FOLLOW_FAILED", "不能关注该用户");
            }
            if (follow(store, me, other) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("followerId", me);
                f.addProperty("followingId", other);
                f.addProperty("time", System.currentTimeMillis());
                store.add(FOLLOWS, f);
            }
            return relationAnswer(store, me, other, "关注成功");
        });
        server.put("/community/relationship/{userId}/cancel-follow", r -> {
            String me = r.userId();
            if (me == null) {
                return LoginRoutes.notSignedIn();
            }
            store.list(FOLLOWS).remove(follow(store, me, r.param("userId")));
            return relationAnswer(store, me, r.param("userId"), "已取消关注");
        });

        /* the follows and fans lists, newest first, with the viewer's relation to each user */
        server.get(users + "/following-users", r -> {
            String id = r.param("userId");
            return Store.page(r, newest(store.filter(FOLLOWS, f -> text(f, "followerId").equals(id))), "list", f -> {
                String other = text(f, "followingId");
                JsonObject user = store.find(USERS, "aliasId", other);
                JsonObject row = new JsonObject();
                row.addProperty("followingId", other);
                row.addProperty("followingNickname", user == null ? "" : text(user, "nickName"));
                row.addProperty("followingAvatar", user == null ? "" : text(user, "avatar"));
                row.addProperty("followingTag", tag(store, other));
                row.addProperty("relationTypeForMe", relation(store, r.userId(), other));
                return row;
            });
        });
        server.get(users + "/followers", r -> {
            String id = r.param("userId");
            return Store.page(r, newest(store.filter(FOLLOWS, f -> text(f, "followingId").equals(id))), "list", f -> {
                String other = text(f, "followerId");
                JsonObject user = store.find(USERS, "aliasId", other);
                JsonObject row = new JsonObject();
                row.addProperty("followerId", other);
                row.addProperty("followerNickname", user == null ? "" : text(user, "nickName"));
                row.addProperty("followerAvatar", user == null ? "" : text(user, "avatar"));
                row.addProperty("followerTag", tag(store, other));
                row.addProperty("relationTypeForMe", relation(store, r.userId(), other));
                return row;
            });
        });

        /* a user's notes ("notes"), the notes the user liked ("list"), the topics the user follows */
        server.get(users + "/detail", r -> {
            String id = r.param("userId");
            return Store.page(r, newestNotes(store.filter(NOTES, n -> text(n, "updateUserId").equals(id))), "notes", n -> note(store, r, n));
        });
        server.get(users + "/like-notes", r -> {
            String id = r.param("userId");
            return Store.page(r, newestNotes(store.filter(NOTES, n -> among(n, "likedBy", id))), "list", n -> note(store, r, n));
        });
        server.get(users + "/following-topics", r -> {
            String id = r.param("userId");
            return Store.page(r, store.filter(TOPICS, t -> among(t, "followers", id)), "list", t -> {
                JsonObject row = t.deepCopy();
                row.remove("followers");
                return row;
            });
        });

        /* the drama lists a user created or collected, under the user and the user's followed videos */
        server.get("/main/col-items/involved", r -> {
            String id = r.param("userId", "");
            JsonObject user = store.find(USERS, "aliasId", id);
            if (user == null) {
                return error(404, "MAIN/NO_USER", "用户不存在");
            }
            List<JsonObject> involved = store.filter(INVENTORIES, c -> text(c, "insertUserId").equals(id)
                    || c.getAsJsonArray("favorites").contains(new JsonPrimitive(id)));
            JsonObject answer = new JsonObject();
            JsonObject info = new JsonObject();
            for (String field : new String[]{"nickName", "avatar", "sign"}) {
                info.addProperty(field, text(user, field));
            }
            answer.add("userInfo", info);
            List<JsonObject> followed = subscriptions(store, id);
            JsonObject subscribeVo = new JsonObject();
            subscribeVo.addProperty("title", id.equals(r.userId()) ? "我的追剧" : "TA的追剧");
            subscribeVo.addProperty("imageUrl", followed.isEmpty() ? "" : text(InventoryRoutes.video(store, text(followed.get(0), "itemId")), "photo"));
            subscribeVo.addProperty("subscribeNum", followed.size());
            answer.add("subscribeVo", subscribeVo);
            answer.add("pageResult", Store.page(r, involved, "list", c -> {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "title", "imageUrl", "insertUserId"}) {
                    row.addProperty(field, text(c, field));
                }
                row.addProperty("itemCount", c.getAsJsonArray("items").size());
                JsonObject creator = store.find(USERS, "aliasId", text(c, "insertUserId"));
                row.addProperty("insertUserName", creator == null ? "" : text(creator, "nickName"));
                return row;
            }));
            return answer;
        });
        server.get("/main/subscribe-logs/" + SUBSCRIBE_WORDS + "{viewedUserId}", r ->
                Store.page(r, subscriptions(store, r.param("viewedUserId")), "list", l -> {
                    JsonObject row = InventoryRoutes.video(store, text(l, "itemId"));
                    long state = row.has("state") ? row.get("state").getAsLong() : 0;
                    row.addProperty("refreshTagTxt", state == 0 ? "更新至第" + text(row, "currentSeries") + "集"
                            : state == 1 ? "全" + text(row, "episodesCount") + "集" : "即将开播");
                    return row;
                }));

        /* the signed-in user's new avatar: kept as a file the qiniu stand-in serves, and on the user */
        server.post("/uc/users/avatar", r -> {
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return LoginRoutes.notSignedIn();
            }
            Map<String, byte[]> form = CoreRoutes.multipart(r);
            byte[] content = form.get("file");
            if (content == null || content.length == 0) {
                return error(400, "UC/NO_FILE", "请选择图片");
            }
            String key = "avatar/" + text(user, "aliasId") + "-" + store.nextId() + ".jpg";
            JsonObject file = new JsonObject();
            file.addProperty("key", key);
            file.addProperty("fsize", content.length);
            file.addProperty("mimeType", form.containsKey("file.mimeType") ? new String(form.get("file.mimeType"), "UTF-8") : "image/jpeg");
            file.addProperty("data", Base64.getEncoder().encodeToString(content));
            store.add("qiniu_files", file);
            String url = "http://" + r.header("Host") + "/qiniu/file/" + key;
            user.addProperty("avatar", url);
            JsonObject answer = new JsonObject();
            answer.addProperty("data", url);
            return answer;
        });
    }

    /** The videos a user follows and hasn't finished, newest first. */
    private static List<JsonObject> subscriptions(Store store, String userId) {
        List<JsonObject> logs = store.filter(SUBSCRIBE_LOGS, l -> text(l, "userId").equals(userId)
                && l.has("subscribed") && l.get("subscribed").getAsBoolean() && !(l.has("reach") && l.get("reach").getAsBoolean()));
        logs.sort(Comparator.comparingLong((JsonObject l) -> l.has("subscribeTime") ? l.get("subscribeTime").getAsLong() : 0).reversed());
        return logs;
    }

    private static JsonObject follow(Store store, String follower, String following) {
        for (JsonObject f : store.filter(FOLLOWS, f -> text(f, "followerId").equals(follower))) {
            if (text(f, "followingId").equals(following)) {
                return f;
            }
        }
        return null;
    }

    static int relation(Store store, String me, String other) {
        if (me == null || other == null) {
            return 0;
        }
        if (me.equals(other)) {
            return -1;
        }
        boolean following = follow(store, me, other) != null;
        boolean followed = follow(store, other, me) != null;
        return following && followed ? 3 : following ? 1 : followed ? 2 : 0;
    }

    private static JsonObject relationAnswer(Store store, String me, String other, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("relationTypeForMe", relation(store, me, other));
        return answer;
    }

    private static String tag(Store store, String userId) {
        JsonObject user = store.find(USERS, "aliasId", userId);
        String tag = user == null ? "" : text(user, "userTag");
        return tag.isEmpty() ? "0" : tag;
    }

    /** A note as the app's notes lists read it (TopicHomeBean.Notes), with its author as the users know it. */
    private static JsonObject note(Store store, Request r, JsonObject n) {
        JsonObject row = n.deepCopy();
        row.remove("likedBy");
        row.addProperty("liked", among(n, "likedBy", String.valueOf(r.userId())) ? 1 : 0);
        JsonObject author = store.find(USERS, "aliasId", text(n, "updateUserId"));
        if (author != null) {
            row.addProperty("updateUserName", text(author, "nickName"));
            row.addProperty("avter", text(author, "avatar"));
            row.addProperty("userTag", tag(store, text(n, "updateUserId")));
        }
        row.addProperty("briefContent", text(n, "content"));
        if (n.has("imageUrls")) {
            row.add("imageList", n.get("imageUrls"));
        }
        JsonElement topics = n.get("topicNames");
        if (topics != null && topics.isJsonArray() && topics.getAsJsonArray().size() > 0) {
            JsonObject topic = topics.getAsJsonArray().get(0).getAsJsonObject();
            row.addProperty("topicId", text(topic, "topicId"));
            row.addProperty("topicName", text(topic, "topicName"));
        }
        return row;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject o) -> o.has("time") ? o.get("time").getAsLong() : 0).reversed());
        return items;
    }

    /** Newest first, by the day the note was written, then by id. */
    private static List<JsonObject> newestNotes(List<JsonObject> notes) {
        notes.sort(Comparator.comparing((JsonObject n) -> text(n, "noteTime"))
                .thenComparingLong(n -> n.get("id").getAsLong()).reversed());
        return notes;
    }
}
