/*
 * Part of the backend stand-in (see BackendServer): the community part's endpoints (/community, and
 * /main/feedback). The community home's feeds and modules; notes, their comments and replies,
 * likes of comments, deleting and sharing notes; topics and following them; publishing notes and
 * their pictures; notices of likes, replies and subscriptions; reports. Notes and topics are the
 * collections "search_notes" and "search_topics" that the search part's routes search and like (a
 * note published here is found and liked there); the seed (seed/community.json) adds the
 * community's own notes and topics to them, and the pictures of all the seeded topics. Users are
 * the login part's "users".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Json.among;
import static backend.Json.array;
import static backend.Json.text;
import static backend.Response.error;

public class CommunityRoutes implements Routes {
    static final String NOTES = "search_notes";
    static final String TOPICS = "search_topics";
    static final String USERS = "users";
    static final String LIKE_NOTICES = "community_like_notices";
    static final String REPLY_NOTICES = "community_reply_notices";
    static final String SUBSCRIBE_NOTICES = "community_subscribe_notices";
    static final String FEEDBACKS = "community_feedbacks";
    static final String COMMENTS = "community_comments";
    static final String MODULES = "community_modules";
    static final String PICTURES = "community_pictures";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        store.seed("community.json");
        for (JsonElement note : store.list("community_seed_notes")) {
            store.add(NOTES, note.getAsJsonObject().deepCopy());
        }
        for (JsonElement topic : store.list("community_seed_topics")) {
            store.add(TOPICS, topic.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : store.list(TOPICS)) { // a seeded topic's picture is a seeded picture, on this server
            JsonObject topic = e.getAsJsonObject();
            if (text(topic, "imageUrl").startsWith("/")) {
                topic.addProperty("imageUrl", BackendServer.address() + text(topic, "imageUrl"));
            }
        }
        notices(server);
        feedback(server);
        notes(server);
        comments(server);
        topics(server);
        home(server);
        publish(server);
    }

    /*
     * Publishing: pictures go up first (multipart "imageFiles"; the answer is their addresses,
     * where they can be fetched), then the note with them, or the video note with its video's
     * addresses. A topic of id 0 is a new one, made with the note. The topics a user took part in.
     */
    private static void publish(BackendServer server) {
        Store store = server.store;
        server.post("/community/community/pictures", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            JsonArray urls = new JsonArray();
            for (String[] part : files(r)) {
                JsonObject picture = new JsonObject();
                String key = store.nextId() + "-" + part[1];
                picture.addProperty("key", key);
                picture.addProperty("userId", r.userId());
                picture.addProperty("mimeType", part[2]);
                picture.addProperty("data", part[3]);
                store.add(PICTURES, picture);
                urls.add("http://" + r.header("Host") + "/community/community/pictures/" + key);
            }
            if (urls.size() == 0) {
                return error(400, "COMMUNITY/NO_PICTURE", "没有图片");
            }
            return urls;
        });
        server.get("/community/community/pictures/{key}", r -> {
            JsonObject picture = store.find(PICTURES, "key", r.param("key"));
            if (picture == null) {
                return Response.status(404, "no such picture");
            }
            return Response.bytes(text(picture, "mimeType"), Base64.getDecoder().decode(text(picture, "data")));
        });
        server.delete("/community/community/pictures", r -> {
            String url = r.param("url", "");
            String key = url.substring(url.lastIndexOf('/') + 1);
            JsonObject picture = store.find(PICTURES, "key", key);
            if (picture == null || !text(picture, "userId").equals(r.userId())) {
                return error(404, "COMMUNITY/NO_PICTURE", "图片不存在");
            }
            store.remove(PICTURES, "key", key);
            return message("操作成功");
        });
        server.post("/community/community/v3/notes", r -> {
            JsonObject body = r.object();
            JsonObject user = store.signedIn(r);
            if (user == null) {
                return notSignedIn();
            }
            JsonArray topics = new JsonArray();
            if (body.has("topicList") && body.get("topicList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("topicList")) {
                    JsonObject topic = topic(store, e.getAsJsonObject());
                    JsonObject tag = new JsonObject();
                    tag.addProperty("topicId", topic.get("id").getAsInt());
                    tag.addProperty("topicName", text(topic, "topicName"));
                    topics.add(tag);
                }
            }
            if (topics.size() == 0) {
                return error(400, "COMMUNITY/NO_TOPIC", "请添加话题");
            }
            int noteType = body.has("noteType") ? body.get("noteType").getAsInt() : 1;
            if (noteType == 2 && (!body.has("noteVideo") || !body.get("noteVideo").isJsonObject())) {
                return error(400, "COMMUNITY/NO_VIDEO", "视频还没有上传");
            }
            long now = System.currentTimeMillis();
            JsonObject note = new JsonObject();
            note.addProperty("id", store.nextId());
            note.addProperty("noteType", noteType);
            note.addProperty("title", body.has("title") ? body.get("title").getAsString() : "");
            note.addProperty("content", body.has("content") ? body.get("content").getAsString() : "");
            note.addProperty("noteTime", timeText(now));
            note.addProperty("time", now);
            // the video whose name is the note's first topic, as a video's detail posts it
            note.addProperty("itemId", text(store.find("videos", "title", text(topics.get(0).getAsJsonObject(), "topicName")), "id"));
            note.addProperty("updateUserId", r.userId());
            note.addProperty("updateUserName", text(user, "nickName"));
            note.addProperty("avter", text(user, "avatar"));
            note.addProperty("userTag", text(user, "userTag").isEmpty() ? "0" : text(user, "userTag"));
            note.addProperty("likeCount", 0);
            note.addProperty("liked", 0);
            note.addProperty("commentCount", 0);
            note.addProperty("shareCount", 0);
            JsonArray images = new JsonArray();
            if (body.has("imageUrls") && body.get("imageUrls").isJsonArray()) {
                for (JsonElement url : body.getAsJsonArray("imageUrls")) {
                    JsonObject image = new JsonObject();
                    image.addProperty("imageUrl", url.getAsString());
                    image.addProperty("width", 0);
                    image.addProperty("height", 0);
                    images.add(image);
                }
            }
            note.add("imageUrls", images);
            note.add("noteVideo", noteType == 2 ? body.get("noteVideo") : null);
            note.add("topicNames", topics);
            note.add("likedBy", new JsonArray());
            store.add(NOTES, note);
            JsonObject answer = message("发布成功");
            answer.addProperty("id", note.get("id").getAsInt());
            return answer;
        });
        server.get("/community/community/v3/users/involved-topics", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            JsonArray answer = new JsonArray();
            for (JsonElement t : store.list(TOPICS)) {
                JsonObject topic = t.getAsJsonObject();
                JsonArray notes = new JsonArray();
                for (JsonObject note : newestFirst(store.filter(NOTES, n -> r.userId().equals(text(n, "updateUserId"))
                        && inTopic(n, text(topic, "id"))))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", note.get("id").getAsInt());
                    item.addProperty("noteType", note.get("noteType").getAsInt());
                    item.addProperty("showContent", text(note, "title").isEmpty() ? text(note, "content") : text(note, "title"));
                    notes.add(item);
                }
                if (notes.size() > 0) {
                    JsonObject item = new JsonObject();
                    JsonObject about = new JsonObject();
                    about.addProperty("id", topic.get("id").getAsInt());
                    about.addProperty("topicName", text(topic, "topicName"));
                    about.addProperty("imageUrl", text(topic, "imageUrl"));
                    item.add("topic", about);
                    item.add("notes", notes);
                    answer.add(item);
                }
            }
            return answer;
        });
    }

    /** The topic a published note names: one of the topics, or a new one for id 0. */
    private static JsonObject topic(Store store, JsonObject wanted) {
        JsonObject topic = number(wanted, "id") == 0 ? null : store.find(TOPICS, "id", text(wanted, "id"));
        if (topic == null) {
            topic = store.find(TOPICS, "topicName", text(wanted, "topicName"));
        }
        if (topic == null) {
            topic = new JsonObject();
            topic.addProperty("id", store.nextId());
            topic.addProperty("topicName", text(wanted, "topicName"));
            topic.addProperty("imageUrl", "");
            topic.addProperty("joinCount", "0");
            topic.addProperty("followCount", 0);
            topic.addProperty("hot", false);
            topic.addProperty("description", "");
            topic.add("followers", new JsonArray());
            store.add(TOPICS, topic);
        }
        return topic;
    }

    /** The files of a multipart body: for each its field name, file name, type and data (base64). */
    private static List<String[]> files(Request r) {
        List<String[]> files = new ArrayList<>();
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return files;
        }
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || part.length() < split + 6) {
                continue;
            }
            Matcher mime = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, split));
            byte[] data = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            files.add(new String[]{"imageFiles", name.group(1), mime.find() ? mime.group(1) : "image/*",
                    Base64.getEncoder().encodeToString(data)});
        }
        return files;
    }

    /*
     * The community home: notes newest first up to the time cursor, a page at a time, and on the
     * first page the modules ("community_modules"): topic modules, note and video modules, each
     * placed at its notePosition; a module's topics and videos, and its list of topics.
     */
    private static void home(BackendServer server) {
        Store store = server.store;
        server.get("/community/community/v3/home/notes", r -> {
            long cursor = cursor(r.param("timeCusor"));
            List<JsonObject> all = newestFirst(store.filter(NOTES, n -> number(n, "time") <= cursor));
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 20);
            JsonObject answer = new JsonObject();
            answer.add("notes", feedNotes(store, Store.page(all, pageNo, pageSize), r.userId()));
            answer.addProperty("total", all.size());
            answer.addProperty("more", pageNo * pageSize < all.size());
            JsonArray topicModules = new JsonArray();
            JsonArray noteModules = new JsonArray();
            for (JsonElement e : pageNo == 1 ? store.list(MODULES) : new JsonArray()) {
                JsonObject module = module(store, e.getAsJsonObject(), r.userId());
                (text(module, "kind").equals("topicModules") ? topicModules : noteModules).add(module);
            }
            answer.add("topicModules", topicModules);
            answer.add("noteModules", noteModules);
            answer.add("customModules", new JsonArray());
            return answer;
        });
        server.get("/community/community/home/videos/{moduleId}", r -> {
            JsonObject module = store.find(MODULES, "id", r.param("moduleId"));
            if (module == null) {
                return error(404, "COMMUNITY/NO_MODULE", "模块不存在");
            }
            module.addProperty("browseNum", number(module, "browseNum") + 1);
            JsonObject header = new JsonObject();
            header.addProperty("topicName", text(module, "title"));
            header.addProperty("fontColor", text(module, "fontColor"));
            header.addProperty("backgroundColor", text(module, "backgroundColor"));
            header.addProperty("browseNum", number(module, "browseNum"));
            JsonArray list = new JsonArray();
            for (JsonObject note : moduleNotes(store, module)) {
                JsonObject video = new JsonObject();
                video.addProperty("id", note.get("id").getAsInt());
                video.addProperty("title", text(note, "title"));
                video.addProperty("likeCount", number(note, "likeCount"));
                video.addProperty("liked", among(note, "likedBy", r.userId()) ? 1 : 0);
                video.add("noteVideo", note.get("noteVideo"));
                list.add(video);
            }
            JsonObject answer = new JsonObject();
            answer.add("header", header);
            answer.add("list", list);
            return answer;
        });
        /* the discovery part's articles that the topic feed recommends at its end, newest first */
        server.get("/main/article-categories/recommend-articles", r -> {
            List<JsonObject> articles = new ArrayList<>(store.filter("discovery_articles", a -> true));
            articles.sort((a, b) -> text(b, "updateTime").compareTo(text(a, "updateTime")));
            JsonArray list = new JsonArray();
            for (JsonObject article : Store.page(articles, 1, 3)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", article.get("id").getAsInt());
                item.addProperty("title", text(article, "title"));
                item.addProperty("imageUrl", text(article, "imageUrl"));
                item.addProperty("sourceName", text(article, "sourceName"));
                item.addProperty("readNumTxt", String.valueOf(number(article, "readNum")));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.get("/community/community/home/topics", r -> {
            JsonObject module = store.find(MODULES, "id", r.param("modulesId"));
            if (module == null) {
                return error(404, "COMMUNITY/NO_MODULE", "模块不存在");
            }
            return array(moduleTopics(store, module));
        });
    }

    /** The time cursor of a feed request, in ms: none, or one that isn't a number, is now. */
    static long cursor(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    /** A module of the home as the app reads it, with its topics and its notes. */
    private static JsonObject module(Store store, JsonObject definition, String userId) {
        JsonObject module = definition.deepCopy();
        module.remove("topicIds");
        module.remove("noteIds");
        JsonArray topics = new JsonArray();
        for (JsonObject topic : moduleTopics(store, definition)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", topic.get("id").getAsInt());
            item.addProperty("topicName", text(topic, "topicName"));
            item.addProperty("moduleImage", text(topic, "imageUrl"));
            topics.add(item);
        }
        module.add("topics", topics);
        JsonArray notes = new JsonArray();
        for (JsonObject note : moduleNotes(store, definition)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", note.get("id").getAsInt());
            item.addProperty("title", text(note, "title"));
            JsonArray noteTopics = topics(note);
            if (noteTopics.size() > 0) {
                item.addProperty("topicId", number(noteTopics.get(0).getAsJsonObject(), "topicId"));
                item.addProperty("topicName", text(noteTopics.get(0).getAsJsonObject(), "topicName"));
            }
            JsonObject video = note.get("noteVideo") != null && note.get("noteVideo").isJsonObject() ? note.getAsJsonObject("noteVideo") : null;
            JsonArray images = images(note);
            item.addProperty("moduleImage", video != null ? text(video, "snapshotUrl")
                    : images.size() > 0 ? text(images.get(0).getAsJsonObject(), "imageUrl") : "");
            item.addProperty("moduleRemark", text(note, "content"));
            if (video != null) {
                item.addProperty("videoUrl", text(video, "videoUrl"));
                item.addProperty("width", number(video, "width"));
                item.addProperty("height", number(video, "height"));
                item.addProperty("length", number(video, "length"));
            }
            notes.add(item);
        }
        module.add("notes", notes);
        return module;
    }

    private static List<JsonObject> moduleTopics(Store store, JsonObject module) {
        return listed(store, module, "topicIds", TOPICS);
    }

    private static List<JsonObject> moduleNotes(Store store, JsonObject module) {
        return listed(store, module, "noteIds", NOTES);
    }

    /** The objects of a collection whose ids the module lists in this field; unknown ids are skipped. */
    private static List<JsonObject> listed(Store store, JsonObject module, String idsField, String collection) {
        List<JsonObject> found = new ArrayList<>();
        if (module.has(idsField)) {
            for (JsonElement id : module.getAsJsonArray(idsField)) {
                JsonObject item = store.find(collection, "id", id.getAsString());
                if (item != null) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    /* a topic with its notes, a page at a time, and following it */
    private static void topics(BackendServer server) {
        Store store = server.store;
        server.get("/community/community/v3/topics/{topicId}/notes", r -> {
            JsonObject topic = store.find(TOPICS, "id", r.param("topicId"));
            if (topic == null) {
                return error(404, "COMMUNITY/NO_TOPIC", "话题不存在");
            }
            List<JsonObject> all = newestFirst(store.filter(NOTES, n -> inTopic(n, r.param("topicId"))));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", topic.get("id").getAsInt());
            answer.addProperty("topicName", text(topic, "topicName"));
            answer.addProperty("imageUrl", text(topic, "imageUrl"));
            answer.addProperty("description", text(topic, "description"));
            answer.addProperty("joinCount", all.size());
            answer.addProperty("followed", among(topic, "followers", r.userId()) ? 1 : 0);
            answer.addProperty("total", all.size());
            answer.add("notes", feedNotes(store, Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10)), r.userId()));
            return answer;
        });
        server.post("/community/community/v3/topics/{topicId}/follow", r -> followTopic(store, r, true));
        server.delete("/community/community/v3/topics/{topicId}/follow", r -> followTopic(store, r, false));
    }

    private static Object followTopic(Store store, Request r, boolean follow) {
        JsonObject topic = store.find(TOPICS, "id", r.param("topicId"));
        if (r.userId() == null) {
            return notSignedIn();
        }
        if (topic == null) {
            return error(404, "COMMUNITY/NO_TOPIC", "话题不存在");
        }
        if (!topic.has("followers")) {
            topic.add("followers", new JsonArray());
        }
        JsonArray followers = topic.getAsJsonArray("followers");
        if (follow && !among(topic, "followers", r.userId())) {
            followers.add(r.userId());
        }
        for (int i = followers.size() - 1; !follow && i >= 0; i--) {
            if (followers.get(i).getAsString().equals(r.userId())) {
                followers.remove(i);
            }
        }
        topic.addProperty("followCount", followers.size());
        return message(follow ? "关注成功" : "取消关注");
    }

    static boolean inTopic(JsonObject note, String topicId) {
        for (JsonElement e : topics(note)) {
            if (text(e.getAsJsonObject(), "topicId").equals(topicId)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray feedNotes(Store store, List<JsonObject> notes, String userId) {
        JsonArray array = new JsonArray();
        for (JsonObject note : notes) {
            array.add(feedNote(note, userId));
        }
        return array;
    }

    /**
     * A note as the notes lists read it (TopicHomeBean.Notes, TopicDetailsBean.NotesBean,
     * PostBean.ListBean): its first topic as topicId/topicName, all of them as topicList.
     */
    static JsonObject feedNote(JsonObject note, String userId) {
        JsonObject row = note.deepCopy();
        row.remove("likedBy");
        row.remove("imageUrls");
        row.remove("topicNames");
        row.addProperty("liked", among(note, "likedBy", userId) ? 1 : 0);
        row.addProperty("briefTitle", text(note, "title"));
        row.addProperty("briefContent", text(note, "content"));
        row.add("imageList", images(note));
        JsonArray topics = topics(note);
        row.add("topicList", topics);
        if (topics.size() > 0) {
            row.addProperty("topicId", number(topics.get(0).getAsJsonObject(), "topicId"));
            row.addProperty("topicName", text(topics.get(0).getAsJsonObject(), "topicName"));
        }
        return row;
    }

    /* a note's details, its type, deleting it, and counting its shares */
    private static void notes(BackendServer server) {
        Store store = server.store;
        server.get("/community/community/v3/notes/{id}", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("id"));
            if (note == null) {
                return error(404, "COMMUNITY/NO_NOTE", "该内容已被删除");
            }
            JsonObject answer = noteDetails(store, note, r.userId());
            List<JsonObject> all = topComments(store, r.param("id"));
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 10);
            answer.add("comments", commentsArray(store, Store.page(all, pageNo, pageSize), r.userId()));
            answer.addProperty("more", pageNo * pageSize < all.size());
            return answer;
        });
        server.get("/community/notes/type/{id}", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("id"));
            if (note == null) {
                return error(404, "COMMUNITY/NO_NOTE", "该内容已被删除");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", note.get("id").getAsInt());
            answer.addProperty("noteType", note.get("noteType").getAsInt());
            return answer;
        });
        server.delete("/community/notes/{id}", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("id"));
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (note == null || !r.userId().equals(text(note, "updateUserId"))) {
                return error(403, "COMMUNITY/NOT_AUTHOR", "只能删除自己的帖子");
            }
            store.remove(NOTES, "id", r.param("id"));
            store.remove(COMMENTS, "noteId", r.param("id"));
            return message("操作成功");
        });
        server.get("/community/community/notes/{id}/like-users", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("id"));
            if (note == null) {
                return error(404, "COMMUNITY/NO_NOTE", "该内容已被删除");
            }
            List<JsonObject> users = new ArrayList<>();
            JsonArray likedBy = note.has("likedBy") ? note.getAsJsonArray("likedBy") : new JsonArray();
            for (int i = likedBy.size() - 1; i >= 0; i--) {
                JsonObject user = store.find(USERS, "aliasId", likedBy.get(i).getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("userId", likedBy.get(i).getAsString());
                row.addProperty("userName", user == null ? "" : text(user, "nickName"));
                row.addProperty("avter", user == null ? "" : text(user, "avatar"));
                row.addProperty("userTag", user == null || text(user, "userTag").isEmpty() ? "0" : text(user, "userTag"));
                row.addProperty("logTime", text(note, "noteTime"));
                users.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", array(Store.page(users, r.intParam("pageNo", 1), r.intParam("pagesize", 20))));
            return answer;
        });
        server.post("/community/community/note/share/{id}", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("id"));
            if (note == null) {
                return error(404, "COMMUNITY/NO_NOTE", "该内容已被删除");
            }
            note.addProperty("shareCount", number(note, "shareCount") + 1);
            return message("操作成功");
        });
    }

    /* comments of a note, replies to them, their likes and deleting them */
    private static void comments(BackendServer server) {
        Store store = server.store;
        server.get("/community/community/v3/notes/{noteId}/comments", r -> {
            List<JsonObject> all = topComments(store, r.param("noteId"));
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 10);
            JsonObject answer = new JsonObject();
            answer.add("comments", commentsArray(store, Store.page(all, pageNo, pageSize), r.userId()));
            answer.addProperty("more", pageNo * pageSize < all.size());
            return answer;
        });
        server.get("/community/community/v3/notes/{noteId}/comments/{commentId}", r -> {
            JsonObject comment = store.find(COMMENTS, "id", r.param("commentId"));
            if (comment == null) {
                return error(404, "COMMUNITY/NO_COMMENT", "该评论已被删除");
            }
            List<JsonObject> all = replies(store, r.param("commentId"));
            JsonObject answer = new JsonObject();
            answer.add("mainComment", comment(store, comment, r.userId()));
            JsonArray sumComments = new JsonArray();
            for (JsonObject reply : Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 20))) {
                sumComments.add(reply(reply, r.userId()));
            }
            answer.add("sumComments", sumComments);
            answer.addProperty("total", all.size());
            return answer;
        });
        server.post("/community/notes/{noteId}/comments", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("noteId"));
            String content = r.param("content", "").trim();
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (note == null) {
                return error(404, "COMMUNITY/NO_NOTE", "该内容已被删除");
            }
            if (content.isEmpty()) {
                return error(400, "COMMUNITY/EMPTY", "请输入内容");
            }
            JsonObject comment = newComment(store, r, r.param("noteId"), 0, content);
            note.addProperty("commentCount", number(note, "commentCount") + 1);
            replyNotice(store, r, text(note, "updateUserId"), "评论了你的帖子", content, "我的帖子", text(note, "title"), note, comment);
            JsonObject answer = message("操作成功");
            answer.addProperty("hint", "评论成功");
            return answer;
        });
        server.post("/community/notes/{noteId}/{commentId}/reply", r -> {
            JsonObject note = store.find(NOTES, "id", r.param("noteId"));
            JsonObject parent = store.find(COMMENTS, "id", r.param("commentId"));
            String content = r.param("content", "").trim();
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (note == null || parent == null || !text(parent, "noteId").equals(r.param("noteId"))) {
                return error(404, "COMMUNITY/NO_COMMENT", "该评论已被删除");
            }
            if (content.isEmpty()) {
                return error(400, "COMMUNITY/EMPTY", "请输入内容");
            }
            String repliedId = r.param("repliedId", text(parent, "replyId"));
            JsonObject reply = newComment(store, r, r.param("noteId"), parent.get("id").getAsLong(), content);
            JsonObject replied = store.find(USERS, "aliasId", repliedId);
            reply.addProperty("repliedId", repliedId);
            reply.addProperty("repliedName", replied == null ? "" : text(replied, "nickName"));
            replyNotice(store, r, repliedId, "回复了你的评论", content, "我的评论", text(parent, "content"), note, parent);
            JsonObject answer = message("操作成功");
            answer.addProperty("hint", "回复成功");
            return answer;
        });
        BackendServer.Handler like = r -> likeComment(store, r, true);
        BackendServer.Handler unlike = r -> likeComment(store, r, false);
        server.post("/community/comments/like/{noteId}/{commentId}", like);
        server.delete("/community/comments/like/{noteId}/{commentId}", unlike);
        server.delete("/community/comments/delete/{noteId}/{commentId}", r -> {
            JsonObject comment = store.find(COMMENTS, "id", r.param("commentId"));
            if (r.userId() == null) {
                return notSignedIn();
            }
            if (comment == null || !r.userId().equals(text(comment, "replyId"))) {
                return error(403, "COMMUNITY/NOT_AUTHOR", "只能删除自己的评论");
            }
            if (!replies(store, r.param("commentId")).isEmpty()) {
                comment.addProperty("dataValid", "0");
                comment.addProperty("content", "该评论已删除");
            } else {
                store.remove(COMMENTS, "id", r.param("commentId"));
            }
            JsonObject note = store.find(NOTES, "id", r.param("noteId"));
            if (note != null && number(comment, "commentId") == 0) {
                note.addProperty("commentCount", Math.max(0, number(note, "commentCount") - 1));
            }
            return message("操作成功");
        });
    }

    private static Object likeComment(Store store, Request r, boolean like) {
        JsonObject comment = store.find(COMMENTS, "id", r.param("commentId"));
        if (r.userId() == null) {
            return notSignedIn();
        }
        if (comment == null) {
            return error(404, "COMMUNITY/NO_COMMENT", "该评论已被删除");
        }
        if (like == among(comment, "likedBy", r.userId())) {
            return error(400, "COMMUNITY/LIKE", like ? "已经点过赞" : "还没有点过赞");
        }
        JsonArray likedBy = comment.getAsJsonArray("likedBy");
        if (like) {
            likedBy.add(r.userId());
            likeNotice(store, r, text(comment, "replyId"), "赞了你的评论", text(comment, "content"), number(comment, "noteId"), number(comment, "id"));
        } else {
            for (int i = likedBy.size() - 1; i >= 0; i--) {
                if (likedBy.get(i).getAsString().equals(r.userId())) {
                    likedBy.remove(i);
                }
            }
        }
        return message("操作成功");
    }

    private static JsonObject newComment(Store store, Request r, String noteId, long commentId, String content) {
        JsonObject user = store.find(USERS, "aliasId", r.userId());
        long now = System.currentTimeMillis();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId());
        comment.addProperty("noteId", Long.parseLong(noteId));
        comment.addProperty("commentId", commentId);
        comment.addProperty("content", content);
        comment.addProperty("time", now);
        comment.addProperty("commentTime", timeText(now));
        comment.addProperty("replyId", r.userId());
        comment.addProperty("replyName", user == null ? "" : text(user, "nickName"));
        comment.addProperty("avter", user == null ? "" : text(user, "avatar"));
        comment.addProperty("replierTag", user == null || text(user, "userTag").isEmpty() ? "0" : text(user, "userTag"));
        comment.add("likedBy", new JsonArray());
        comment.addProperty("dataValid", "1");
        JsonArray images = new JsonArray();
        JsonElement sent = r.object().get("imageList");
        for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", text(e.getAsJsonObject(), "imageUrl"));
            image.addProperty("height", 0);
            images.add(image);
        }
        comment.add("imageList", images);
        return store.add(COMMENTS, comment);
    }

    /** A notice from the request's user to another: who sent it and when; null when it's to the user. */
    private static JsonObject notice(Store store, Request r, String receiverId) {
        if (receiverId == null || receiverId.isEmpty() || receiverId.equals(r.userId())) {
            return null;
        }
        JsonObject sender = store.find(USERS, "aliasId", r.userId());
        long now = System.currentTimeMillis();
        JsonObject notice = new JsonObject();
        notice.addProperty("id", store.nextId());
        notice.addProperty("receiverId", receiverId);
        notice.addProperty("senderId", r.userId());
        notice.addProperty("senderName", sender == null ? "" : text(sender, "nickName"));
        notice.addProperty("senderAvatar", sender == null ? "" : text(sender, "avatar"));
        notice.addProperty("time", now);
        notice.addProperty("timeStr", timeText(now));
        return notice;
    }

    /**
     * A like notice to the author of a note or of a comment, unless the user liked their own: of
     * type 2, which opens the note.
     */
    static void likeNotice(Store store, Request r, String receiverId, String operateTxt, String content, long noteId, long resourceId) {
        JsonObject notice = notice(store, r, receiverId);
        if (notice == null) {
            return;
        }
        notice.addProperty("operateTxt", operateTxt);
        notice.addProperty("content", content);
        notice.addProperty("msgType", 2);
        notice.addProperty("noteId", noteId);
        notice.addProperty("resourceId", resourceId);
        store.add(LIKE_NOTICES, notice);
    }

    /** A reply notice to a user about what another user wrote, unless the user wrote it. */
    private static void replyNotice(Store store, Request r, String receiverId, String operateTxt, String content,
                                    String beRepliedMsgType, String beRepliedContent, JsonObject note, JsonObject resource) {
        JsonObject notice = notice(store, r, receiverId);
        if (notice == null) {
            return;
        }
        notice.addProperty("repliedOperateTxt", operateTxt);
        notice.addProperty("repliedContent", content);
        notice.addProperty("beRepliedMsgType", beRepliedMsgType);
        notice.addProperty("beRepliedContent", beRepliedContent);
        notice.addProperty("msgType", 3);
        notice.addProperty("noteId", note.get("id").getAsInt());
        notice.addProperty("resourceId", resource.get("id").getAsInt());
        store.add(REPLY_NOTICES, notice);
    }

    /** The comments on a note, not the replies to them, newest first. */
    static List<JsonObject> topComments(Store store, String noteId) {
        return newestFirst(store.filter(COMMENTS, c -> text(c, "noteId").equals(noteId) && number(c, "commentId") == 0));
    }

    /** The replies to a comment, oldest first. */
    static List<JsonObject> replies(Store store, String commentId) {
        List<JsonObject> all = newestFirst(store.filter(COMMENTS, c -> text(c, "commentId").equals(commentId)));
        Collections.reverse(all);
        return all;
    }

    private static JsonArray commentsArray(Store store, List<JsonObject> comments, String userId) {
        JsonArray array = new JsonArray();
        for (JsonObject c : comments) {
            array.add(comment(store, c, userId));
        }
        return array;
    }

    /** A comment as NoteDetailsBean.CommentsBean reads it, with its first three replies. */
    private static JsonObject comment(Store store, JsonObject c, String userId) {
        JsonObject row = c.deepCopy();
        row.remove("likedBy");
        row.remove("time");
        row.addProperty("likeCount", c.getAsJsonArray("likedBy").size());
        row.addProperty("liked", among(c, "likedBy", userId) ? 1 : 0);
        List<JsonObject> replies = replies(store, text(c, "id"));
        row.addProperty("subComentTotal", replies.size());
        JsonArray sub = new JsonArray();
        for (JsonObject reply : replies.subList(0, Math.min(3, replies.size()))) {
            JsonObject info = new JsonObject();
            info.addProperty("id", text(reply, "id"));
            info.addProperty("content", text(reply, "content"));
            info.addProperty("replyId", text(reply, "replyId"));
            info.addProperty("replyName", text(reply, "replyName"));
            info.addProperty("repliedId", text(reply, "repliedId"));
            info.addProperty("repliedName", text(reply, "repliedName"));
            sub.add(info);
        }
        row.add("subComments", sub);
        return row;
    }

    /** A reply as CommentAllBean.SumCommentsBean reads it. */
    private static JsonObject reply(JsonObject c, String userId) {
        JsonObject row = c.deepCopy();
        row.remove("likedBy");
        row.remove("time");
        row.addProperty("likeCount", c.getAsJsonArray("likedBy").size());
        row.addProperty("liked", among(c, "likedBy", userId) ? 1 : 0);
        return row;
    }

    /** A note as NoteDetailsBean reads it: its images, topics and the users who liked it. */
    static JsonObject noteDetails(Store store, JsonObject note, String userId) {
        JsonObject row = note.deepCopy();
        row.remove("likedBy");
        row.remove("imageUrls");
        row.remove("topicNames");
        row.addProperty("liked", among(note, "likedBy", userId) ? 1 : 0);
        row.addProperty("shareCount", String.valueOf(number(note, "shareCount")));
        row.add("imageList", images(note));
        row.add("topicList", topics(note));
        JsonArray likeUsers = new JsonArray();
        if (note.has("likedBy")) {
            for (JsonElement id : note.getAsJsonArray("likedBy")) {
                JsonObject user = store.find(USERS, "aliasId", id.getAsString());
                JsonObject info = new JsonObject();
                info.addProperty("userId", id.getAsString());
                info.addProperty("avatar", user == null ? "" : text(user, "avatar"));
                likeUsers.add(info);
            }
        }
        row.add("likeUserInfos", likeUsers);
        row.add("itemVideoVOS", note.has("itemVideoVOS") ? note.get("itemVideoVOS") : new JsonArray());
        return row;
    }

    /** The note's images as imageList reads them: imageUrl, width, height and displayOrder. */
    static JsonArray images(JsonObject note) {
        JsonArray images = new JsonArray();
        if (note.has("imageUrls") && note.get("imageUrls").isJsonArray()) {
            int order = 0;
            for (JsonElement e : note.getAsJsonArray("imageUrls")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                image.addProperty("displayOrder", order++);
                images.add(image);
            }
        }
        return images;
    }

    /** The note's topics as a list of Topics: topicId and topicName (id too). */
    static JsonArray topics(JsonObject note) {
        JsonArray topics = new JsonArray();
        if (note.has("topicNames") && note.get("topicNames").isJsonArray()) {
            for (JsonElement e : note.getAsJsonArray("topicNames")) {
                JsonObject topic = e.getAsJsonObject().deepCopy();
                topic.addProperty("id", number(topic, "topicId"));
                topics.add(topic);
            }
        }
        return topics;
    }

    /* notices of the request's user: likes (type 0), comments and replies (type 1), subscriptions */
    private static void notices(BackendServer server) {
        Store store = server.store;
        server.get("/community/notices/likes", r -> noticeList(store, r, LIKE_NOTICES));
        server.get("/community/notices/replies", r -> noticeList(store, r, REPLY_NOTICES));
        server.get("/community/notices/subscribes", r -> noticeList(store, r, SUBSCRIBE_NOTICES));
        server.delete("/community/notices/subscribes", r -> clear(store, r, SUBSCRIBE_NOTICES));
        server.delete("/community/notices/{msgType}/clear", r -> {
            String type = r.param("msgType");
            if (!"0".equals(type) && !"1".equals(type)) {
                return error(400, "COMMUNITY/NO_SUCH_NOTICE", "没有这类消息");
            }
            return clear(store, r, "0".equals(type) ? LIKE_NOTICES : REPLY_NOTICES);
        });
    }

    /** A page of the user's notices of one kind, newest first: {total, list}. */
    private static Object noticeList(Store store, Request r, String collection) {
        if (r.userId() == null) {
            return notSignedIn();
        }
        List<JsonObject> all = newestFirst(store.filter(collection, n -> r.userId().equals(text(n, "receiverId"))));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", all.size());
        answer.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return answer;
    }

    private static Object clear(Store store, Request r, String collection) {
        if (r.userId() == null) {
            return notSignedIn();
        }
        store.remove(collection, "receiverId", r.userId());
        return message("清空成功");
    }

    /* reports of notes, comments, replies and videos: {resourceId, feedbackType, reasonFlag, reason}; of a chat's user: reportedUserId */
    private static void feedback(BackendServer server) {
        Store store = server.store;
        BackendServer.Handler report = r -> {
            JsonObject body = r.object();
            if (!body.has("resourceId") && !body.has("reportedUserId") || !body.has("reasonFlag") || body.get("reasonFlag").getAsInt() == 0) {
                return error(400, "COMMUNITY/NO_REASON", "请选择举报原因");
            }
            JsonObject feedback = body.deepCopy();
            feedback.addProperty("id", store.nextId());
            feedback.addProperty("userId", r.userId());
            feedback.addProperty("time", System.currentTimeMillis());
            store.add(FEEDBACKS, feedback);
            return message("操作成功");
        };
        server.post("/main/feedback", report);
        server.post("/community/community/feedback", report);
    }

    /* ---- helpers ---- */

    static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", message);
        return answer;
    }

    static Response notSignedIn() {
        return error(401, "COMMUNITY/NOT_SIGNED_IN", "请先登录");
    }

    static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Long.compare(number(b, "time"), number(a, "time")));
        return sorted;
    }

    static long number(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsLong();
    }

    static String timeText(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
