/*
 * Part of the backend stand-in (see BackendServer): the search part's endpoints. Hot words and
 * suggestions for the search page; the searches over videos, drama lists, short videos, the whole
 * web (sites, their themes and series), community topics and notes; note likes, which later
 * searches return and which notice the note's author. Videos and drama lists are the ones the
 * other parts keep ("videos", "inventories"); the rest is seeded from seed/search.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Json.among;
import static backend.Json.array;
import static backend.Json.message;
import static backend.Json.number;
import static backend.Json.text;

public class SearchRoutes implements Routes {
    @Override
    public void register(BackendServer server) {
        server.store.seed("search.json");
        searchPage(server);
        mainSearches(server);
        wholeWeb(server);
        community(server);
    }

    /* the search page: hot words and suggestions while typing */
    private static void searchPage(BackendServer server) {
        Store store = server.store;
        server.get("/main/hot-word", r -> {
            JsonObject answer = new JsonObject();
            JsonArray words = store.list("search_hot_words");
            answer.addProperty("message", words.size() == 0 ? "暂无热门搜索" : "");
            answer.add("list", words.deepCopy());
            return answer;
        });
        server.get("/main/search/keywords", r -> {
            String key = r.param("key", "");
            Set<String> words = new LinkedHashSet<>();
            for (String collection : new String[]{"videos", "inventories"}) {
                for (JsonObject item : matching(store, collection, "title", key)) {
                    words.add(item.get("title").getAsString());
                }
            }
            JsonArray answer = new JsonArray();
            for (String word : words) {
                if (answer.size() < 10) {
                    answer.add(word);
                }
            }
            return answer;
        });
    }

    /* videos, drama lists and short videos of the result tabs */
    private static void mainSearches(BackendServer server) {
        Store store = server.store;
        server.get("/main/search/videos", r -> {
            String key = r.param("key", "");
            List<JsonObject> all = matching(store, "videos", "title", key);
            if (r.param("type") != null) {
                // the unaudited screen's form: page-no and series-size, the page wrapped in a result
                JsonObject page = videoPage(all, r.intParam("page-no", 1), r.intParam("series-size", 10));
                JsonObject answer = new JsonObject();
                answer.addProperty("code", "0");
                answer.addProperty("message", "");
                answer.add("data", page);
                return answer;
            }
            return videoPage(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        });
        server.get("/main/search/dramas", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject col : matching(store, "inventories", "title", r.param("key", ""))) {
                all.add(drama(store, col, r.userId()));
            }
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 10);
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.addProperty("hasNextPage", pageNo * pageSize < all.size());
            answer.add("list", array(Store.page(all, pageNo, pageSize)));
            return answer;
        });
        server.get("/main/search/short-videos", r -> {
            List<JsonObject> all = matching(store, "search_short_videos", "title", r.param("keyword", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", String.valueOf(all.size()));
            answer.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
            return answer;
        });
    }

    /** A drama list as the result rows read it: its size and maker, and whether the user collected it or made it. */
    private static JsonObject drama(Store store, JsonObject col, String user) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "title", "imageUrl"}) {
            row.add(field, col.get(field));
        }
        row.addProperty("itemCount", col.getAsJsonArray("items").size());
        row.addProperty("insertUserName", DiscoveryRoutes.creator(store, col, ""));
        row.addProperty("opState", among(col, "favorites", user) ? 1 : 0);
        row.addProperty("operator", text(col, "insertUserId").equals(user));
        return row;
    }

    private static JsonObject videoPage(List<JsonObject> all, int pageNo, int pageSize) {
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(all.size()));
        answer.addProperty("more", pageNo * pageSize < all.size());
        answer.add("list", array(Store.page(all, pageNo, pageSize)));
        return answer;
    }

    /*
     * the whole web: sites whose themes match, a page of sites at a time, each with its first
     * themeSize matching themes and each theme with its first seriesSize series
     */
    private static void wholeWeb(BackendServer server) {
        Store store = server.store;
        BackendServer.Handler sites = r -> {
            String key = r.param("key", "");
            int themeSize = r.intParam("themeSize", 6);
            int seriesSize = r.intParam("seriesSize", 6);
            List<JsonObject> found = new ArrayList<>();
            int totalThemes = 0;
            for (JsonElement e : store.list("search_web_sites")) {
                JsonObject site = e.getAsJsonObject();
                List<JsonObject> themes = matching(site.getAsJsonArray("themes"), "themeName", key);
                if (themes.isEmpty()) {
                    continue;
                }
                totalThemes += themes.size();
                JsonObject copy = new JsonObject();
                copy.add("name", site.get("name"));
                copy.add("label", site.get("label"));
                copy.addProperty("themeCount", themes.size());
                JsonArray shown = new JsonArray();
                for (JsonObject theme : themes.subList(0, Math.min(themeSize, themes.size()))) {
                    shown.add(theme(theme, 1, seriesSize, 0));
                }
                copy.add("themes", shown);
                found.add(copy);
            }
            JsonObject answer = Store.page(r, found);
            answer.addProperty("totalThemes", totalThemes);
            return answer;
        };
        server.get("/main/search/web", sites);
        server.get("/main/full-texts/grab-datas", sites);
        server.get("/main/full-texts/grab-themes/{themeId}", r -> {
            for (JsonElement e : store.list("search_web_sites")) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("themes")) {
                    JsonObject theme = t.getAsJsonObject();
                    if (theme.get("themeId").getAsString().equals(r.param("themeId"))) {
                        return theme(theme, r.intParam("pageNo", 1), r.intParam("pageSize", 20), r.intParam("direction", 0));
                    }
                }
            }
            return Response.status(404, "no theme " + r.param("themeId"));
        });
    }

    /** A theme with one page of its series, from the first (direction 0) or the latest (1). */
    private static JsonObject theme(JsonObject theme, int pageNo, int pageSize, int direction) {
        JsonObject copy = theme.deepCopy();
        List<JsonObject> series = new ArrayList<>();
        for (JsonElement s : theme.getAsJsonArray("series")) {
            series.add(s.getAsJsonObject());
        }
        if (direction == 1) {
            Collections.reverse(series);
        }
        copy.addProperty("seriesCount", series.size());
        copy.add("series", array(Store.page(series, pageNo, pageSize)));
        return copy;
    }

    /* community: topics and notes, hot topics and topic suggestions, note likes */
    private static void community(BackendServer server) {
        Store store = server.store;
        BackendServer.Handler topics = r -> {
            List<JsonObject> all = matching(store, "search_topics", "topicName", r.param("keyWord", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
            return answer;
        };
        server.get("/community/search/topics", topics);
        server.get("/community/community/search-topic", topics);
        BackendServer.Handler notes = r -> {
            String key = r.param("keyWord", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.list("search_notes")) {
                JsonObject note = e.getAsJsonObject();
                if (contains(note, "title", key) || contains(note, "content", key)) {
                    all.add(note);
                }
            }
            return Store.page(r, all, "list", note -> {
                JsonObject copy = note.deepCopy();
                copy.remove("likedBy");
                copy.addProperty("liked", among(note, "likedBy", r.userId()) ? 1 : 0);
                return copy;
            });
        };
        server.get("/community/search/notes", notes);
        server.get("/community/community/v3/search-notes", notes);
        server.get("/community/community/hot-topic", r -> {
            JsonArray answer = new JsonArray();
            for (JsonObject topic : store.filter("search_topics", t -> t.has("hot") && t.get("hot").getAsBoolean())) {
                answer.add(topic);
            }
            return answer;
        });
        server.get("/community/community/topics", r -> array(matching(store, "search_topics", "topicName", r.param("keyWord", ""))));
        BackendServer.Handler like = r -> like(store, r, true);
        BackendServer.Handler unlike = r -> like(store, r, false);
        server.post("/community/community/note/like/{id}", like);
        server.delete("/community/community/note/like/{id}", unlike);
        server.post("/community/notes/like/{id}", like);
        server.delete("/community/notes/like/{id}", unlike);
    }

    /** Likes or unlikes a note for the request's user: "操作成功", or an error the app shows. */
    private static Object like(Store store, Request r, boolean like) {
        String user = r.userId();
        JsonObject note = store.find("search_notes", "id", r.param("id"));
        if (user == null || note == null) {
            return error(user == null ? 401 : 404, user == null ? "请先登录" : "帖子不存在");
        }
        if (!note.has("likedBy")) {
            note.add("likedBy", new JsonArray());
        }
        JsonArray likedBy = note.getAsJsonArray("likedBy");
        if (like == among(note, "likedBy", user)) {
            return error(400, like ? "已经点过赞" : "还没有点过赞");
        }
        if (like) {
            likedBy.add(user);
            String about = text(note, "title").isEmpty() ? text(note, "content") : text(note, "title");
            CommunityRoutes.likeNotice(store, r, text(note, "updateUserId"), "赞了你的帖子", about, number(note, "id"), number(note, "id"));
        } else {
            for (int i = likedBy.size() - 1; i >= 0; i--) {
                if (likedBy.get(i).getAsString().equals(user)) {
                    likedBy.remove(i);
                }
            }
        }
        note.addProperty("likeCount", note.get("likeCount").getAsInt() + (like ? 1 : -1));
        return message("操作成功");
    }

    /** The app's error body: a non-2xx reply whose extension carries the message. */
    private static Response error(int status, String message) {
        return Response.error(status, String.valueOf(status), message);
    }

    private static List<JsonObject> matching(Store store, String collection, String field, String key) {
        return store.filter(collection, item -> contains(item, field, key));
    }

    private static List<JsonObject> matching(JsonArray items, String field, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (contains(e.getAsJsonObject(), field, key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static boolean contains(JsonObject item, String field, String key) {
        JsonElement value = item.get(field);
        return value != null && !value.isJsonNull() && value.getAsString().contains(key);
    }
}
