/*
 * Part of the backend stand-in (see BackendServer): the detail part's endpoints. A video's detail
 * and its follow state; its episodes and which of them the user watched or played last; the
 * links of an episode (users', collected and grabbed ones) with their likes; collected sources
 * and their episode links; the web themes of the whole-web index ("search_web_sites"); notes
 * posted for a video ("search_notes" by itemId); categories and the category search; and the
 * player's and report screen's feedback. Videos are "videos" (also read by the inventory part),
 * follow state is the inventory part's "subscribe_logs".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Json.array;
import static backend.Json.flag;
import static backend.Json.number;
import static backend.Json.text;
import static backend.Response.error;

public class DetailRoutes implements Routes {
    @Override
    public void register(BackendServer server) {
        server.store.seed("detail.json");
        // before detail: its /main/items/{id} would take these paths too
        categories(server);
        detail(server);
        episodes(server);
        links(server);
        sources(server);
        webThemes(server);
        feedback(server);
    }

    /* the video detail, the last episode played, the notes posted for a video */
    private static void detail(BackendServer server) {
        Store store = server.store;
        server.get("/main/items/{id}", r -> {
            JsonObject video = store.find("videos", "id", r.param("id"));
            if (video == null) {
                return error(404, "ITEM/NOT_FOUND", "影片不存在");
            }
            JsonObject item = video.deepCopy();
            item.addProperty("opState", opState(store, r.userId(), r.param("id")));
            JsonObject answer = new JsonObject();
            answer.add("item", item);
            answer.add("version", store.object("detail_version"));
            return answer;
        });
        server.get("/main/item-series/latest-watch/{itemId}", r -> {
            JsonObject last = lastPlayed(store, r.userId(), r.param("itemId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("more", last != null);
            if (last != null) {
                JsonObject record = new JsonObject();
                record.addProperty("seriesId", text(last, "seriesId"));
                record.addProperty("seriesTitle", "第" + number(episode(store, text(last, "seriesId")), "seriesNum") + "集");
                answer.add("record", record);
            }
            return answer;
        });
        server.get("/community/community/item/notes", r -> {
            String user = r.userId();
            List<JsonObject> notes = store.filter("search_notes", n -> text(n, "itemId").equals(r.param("topicName", "")));
            // newest first: the detail reloads page 1 after a post so that the new note shows at the top
            notes.sort(Comparator.comparing((JsonObject n) -> text(n, "noteTime")).thenComparingLong(n -> number(n, "id")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : Store.page(notes, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "title", "noteTime", "updateUserId", "updateUserName", "avter", "likeCount", "commentCount"}) {
                    row.add(f, n.get(f));
                }
                row.addProperty("briefContent", text(n, "content"));
                row.addProperty("liked", n.has("likedBy") && n.getAsJsonArray("likedBy").toString().contains("\"" + user + "\"") ? 1 : 0);
                row.add("imageList", n.has("imageUrls") ? n.get("imageUrls") : new JsonArray());
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", notes.size());
            answer.addProperty("more", r.intParam("pageNo", 1) * r.intParam("pageSize", 10) < notes.size());
            answer.add("notes", array(rows));
            return answer;
        });
    }

    /* a video's episodes, marking one watched (two forms of the call), the episode played last */
    private static void episodes(BackendServer server) {
        Store store = server.store;
        server.get("/main/item-series/home-page/{itemId}", r -> {
            List<JsonObject> all = episodeRows(store, r.userId(), r.param("itemId"), r.param("order", "asc"));
            JsonObject series = new JsonObject();
            series.addProperty("total", all.size());
            series.add("list", array(Store.page(all, 1, 10)));
            JsonObject answer = new JsonObject();
            answer.add("series", series);
            return answer;
        });
        // the more-episodes pages: page 1 in descending order is the latest added
        server.get("/main/video/series/{itemId}", r -> {
            List<JsonObject> all = episodeRows(store, r.userId(), r.param("itemId"), r.param("order", "asc"));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 25))));
            return answer;
        });
        server.post("/main/item-series/watch/{id}", r -> watch(store, r, r.param("id"), true));
        server.delete("/main/item-series/watch/{id}", r -> watch(store, r, r.param("id"), false));
        // the path carries the state the episode had: 0 (unwatched) marks it watched, 1 unmarks it
        server.get("/main/series/reach/{id}/{state}", r -> {
            Object answer = watch(store, r, r.param("id"), "0".equals(r.param("state")));
            return answer instanceof Response ? answer : result(((JsonObject) answer).get("message").getAsString());
        });
        BackendServer.Handler played = r -> {
            if (r.userId() == null) {
                return error(401, "UC/NOT_SIGNED_IN", "请先登录");
            }
            JsonObject episode = episode(store, r.param("id", r.param("videoSeriesId")));
            if (episode == null) {
                return error(404, "SERIES/NOT_FOUND", "分集不存在");
            }
            JsonObject play = new JsonObject();
            play.addProperty("userId", r.userId());
            play.addProperty("itemId", text(episode, "itemId"));
            play.addProperty("seriesId", text(episode, "seriesId"));
            play.addProperty("url", r.param("encodeUrl", ""));
            play.addProperty("time", store.nextId());
            store.add("detail_plays", play);
            // what the recently watched lists read: when the user last watched the drama, and which episode
            InventoryRoutes.logUpdate(store, r, text(episode, "itemId"), false, l -> {
                l.addProperty("watchTime", System.currentTimeMillis());
                l.addProperty("watchSeriesNum", number(episode, "seriesNum"));
            }, "");
            return result("");
        };
        server.post("/main/series/recently/{id}", played);
        server.post("/main/series/recently", played);
    }

    /* the links of an episode: recommended ones, all by kind, the player's lines, likes */
    private static void links(BackendServer server) {
        Store store = server.store;
        server.get("/main/series/{seriesId}/recommend-links", r -> {
            JsonObject episode = episode(store, r.param("seriesId"));
            if (episode == null) {
                return error(404, "SERIES/NOT_FOUND", "分集不存在");
            }
            JsonObject answer = seriesInfo(store, r.userId(), episode);
            answer.addProperty("seriesTitle", video(store, episode).get("title").getAsString() + " 第" + number(episode, "seriesNum") + "集");
            answer.add("list", array(store.filter("detail_links", l -> text(l, "seriesId").equals(r.param("seriesId")) && flag(l, "recommend"))));
            return answer;
        });
        server.get("/main/series/all-links/{seriesId}", r -> {
            JsonObject episode = episode(store, r.param("seriesId"));
            if (episode == null) {
                return error(404, "SERIES/NOT_FOUND", "分集不存在");
            }
            List<JsonObject> links = store.filter("detail_links", l -> text(l, "seriesId").equals(r.param("seriesId")));
            JsonObject answer = seriesInfo(store, r.userId(), episode);
            answer.addProperty("watchState", watched(store, r.userId(), r.param("seriesId")) ? 1 : 0);
            answer.add("userLinks", array(byType(links, 1)));
            answer.add("colLinks", array(byType(links, 2)));
            // grabbed links grouped by site, in the order the sites first appear
            JsonArray grabs = new JsonArray();
            for (JsonObject link : byType(links, 0)) {
                JsonObject site = null;
                for (JsonElement g : grabs) {
                    if (text(g.getAsJsonObject(), "name").equals(text(link, "linkName"))) {
                        site = g.getAsJsonObject();
                    }
                }
                if (site == null) {
                    site = new JsonObject();
                    site.addProperty("name", text(link, "linkName"));
                    site.addProperty("label", text(link, "label"));
                    site.addProperty("weight", number(link, "weight"));
                    site.add("series", new JsonArray());
                    grabs.add(site);
                }
                JsonObject model = new JsonObject();
                model.addProperty("id", text(link, "id"));
                model.addProperty("videoName", text(link, "itemTitle"));
                model.addProperty("seriesName", text(link, "seriesName"));
                model.addProperty("videoSeriesName", text(link, "seriesName"));
                model.addProperty("auxiliaryInfo", text(link, "auxiliaryInfo"));
                model.addProperty("domainName", text(link, "domainName"));
                model.addProperty("seriesUrl", text(link, "url"));
                model.addProperty("linkType", 0);
                model.addProperty("likeCount", number(link, "likeCount"));
                model.addProperty("playScore", text(link, "playScore"));
                site.getAsJsonArray("series").add(model);
                site.addProperty("seriesCount", site.getAsJsonArray("series").size());
            }
            answer.add("grabLinks", grabs);
            return answer;
        });
        server.get("/main/item-series/{seriesId}/lines", r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject link : store.filter("detail_links", l -> text(l, "seriesId").equals(r.param("seriesId")))) {
                JsonObject line = new JsonObject();
                line.addProperty("resourceId", text(link, "id"));
                line.addProperty("resourceType", number(link, "linkType"));
                line.addProperty("resourceUrl", text(link, "url"));
                line.addProperty("resourceSeriesNum", text(link, "seriesName"));
                line.addProperty("lineSite", text(link, "domainName"));
                lines.add(line);
            }
            return lines;
        });
        // one like per device and link
        server.post("/main/series/like", r -> {
            JsonObject link = store.find("detail_links", "id", r.param("resourceId"));
            if (link == null) {
                return error(404, "LINK/NOT_FOUND", "资源不存在");
            }
            JsonArray likers = likers(link);
            if (likers.toString().contains("\"" + r.param("deviceId") + "\"")) {
                return result("已经赞过了");
            }
            likers.add(r.param("deviceId"));
            link.addProperty("likeCount", number(link, "likeCount") + 1);
            return result("点赞成功");
        });
        server.post("/main/series/unlike", r -> {
            JsonObject link = store.find("detail_links", "id", r.param("resourceId"));
            if (link == null) {
                return error(404, "LINK/NOT_FOUND", "资源不存在");
            }
            JsonArray likers = likers(link);
            for (int i = likers.size() - 1; i >= 0; i--) {
                if (likers.get(i).getAsString().equals(r.param("deviceId"))) {
                    likers.remove(i);
                    link.addProperty("likeCount", number(link, "likeCount") - 1);
                }
            }
            return result("已取消");
        });
    }

    /* collected sources of a video and the episode links of a source */
    private static void sources(BackendServer server) {
        Store store = server.store;
        server.get("/main/item-sources/{itemId}", r -> {
            List<JsonObject> all = store.filter("detail_sources", s -> text(s, "itemId").equals(r.param("itemId")));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
            return answer;
        });
        // direction 1: the latest links first
        server.get("/main/video/source-series/{colId}/{pageNo}/{pageSize}", r -> {
            List<JsonObject> all = store.filter("detail_source_links", l -> text(l, "colId").equals(r.param("colId")));
            all.sort(Comparator.comparingLong(l -> Long.parseLong(text(l, "num"))));
            if ("1".equals(r.param("direction"))) {
                java.util.Collections.reverse(all);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("list", array(Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
            return result("", page);
        });
    }

    /* themes of the whole-web index: those of a video, one theme's episodes, a site's themes */
    private static void webThemes(BackendServer server) {
        Store store = server.store;
        server.get("/main/full-texts/video-items/{id}/grab-datas", r -> {
            JsonObject video = store.find("videos", "id", r.param("id"));
            String title = video == null ? "\u0000" : text(video, "title");
            List<JsonObject> sites = new ArrayList<>();
            int totalThemes = 0;
            for (JsonElement e : store.list("search_web_sites")) {
                JsonObject site = e.getAsJsonObject();
                JsonArray themes = new JsonArray();
                for (JsonElement t : site.getAsJsonArray("themes")) {
                    if (text(t.getAsJsonObject(), "themeName").contains(title)) {
                        JsonObject theme = t.getAsJsonObject().deepCopy();
                        theme.addProperty("seriesCount", theme.getAsJsonArray("series").size());
                        themes.add(theme);
                    }
                }
                if (themes.size() > 0) {
                    totalThemes += themes.size();
                    JsonObject copy = new JsonObject();
                    copy.add("name", site.get("name"));
                    copy.add("label", site.get("label"));
                    copy.addProperty("themeCount", themes.size());
                    copy.add("themes", themes);
                    sites.add(copy);
                }
            }
            JsonObject answer = Store.page(r, sites);
            answer.addProperty("totalThemes", totalThemes);
            return answer;
        });
        // one theme with a page of its episodes, from the first (direction 0) or the latest (1)
        server.get("/main/grab/theme/{themeId}", r -> {
            for (JsonElement e : store.list("search_web_sites")) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("themes")) {
                    JsonObject theme = t.getAsJsonObject();
                    if (text(theme, "themeId").equals(r.param("themeId"))) {
                        List<JsonObject> series = list(theme.getAsJsonArray("series"));
                        if ("1".equals(r.param("direction"))) {
                            java.util.Collections.reverse(series);
                        }
                        JsonObject answer = new JsonObject();
                        answer.add("domainName", theme.get("domainName"));
                        answer.addProperty("seriesCount", series.size());
                        JsonArray page = new JsonArray();
                        for (JsonObject s : Store.page(series, r.intParam("pageNo", 1), r.intParam("pageSize", 20))) {
                            JsonObject row = s.deepCopy();
                            row.add("videoName", theme.get("themeName"));
                            page.add(row);
                        }
                        answer.add("series", page);
                        return result("", answer);
                    }
                }
            }
            return error(404, "THEME/NOT_FOUND", "主题不存在");
        });
        // the themes of one site (its name, as the search lists sites) matching the key, each with
        // its first seriesSize episodes
        server.get("/main/grab/themes", r -> {
            for (JsonElement e : store.list("search_web_sites")) {
                JsonObject site = e.getAsJsonObject();
                if (!text(site, "name").equals(r.param("domainName", ""))) {
                    continue;
                }
                List<JsonObject> themes = new ArrayList<>();
                for (JsonElement t : site.getAsJsonArray("themes")) {
                    JsonObject theme = t.getAsJsonObject();
                    if (text(theme, "themeName").contains(r.param("key", ""))) {
                        themes.add(theme);
                    }
                }
                JsonArray shown = new JsonArray();
                for (JsonObject theme : Store.page(themes, r.intParam("pageNo", 1), r.intParam("pageSize", 5))) {
                    JsonObject copy = theme.deepCopy();
                    copy.addProperty("seriesCount", theme.getAsJsonArray("series").size());
                    JsonArray series = new JsonArray();
                    for (JsonObject s : Store.page(list(theme.getAsJsonArray("series")), 1, r.intParam("seriesSize", 5))) {
                        JsonObject row = s.deepCopy();
                        row.add("videoName", theme.get("themeName"));
                        row.addProperty("auxiliaryInfo", text(s, "auxiliaryInfo"));
                        series.add(row);
                    }
                    copy.add("series", series);
                    shown.add(copy);
                }
                JsonObject answer = new JsonObject();
                answer.add("label", site.get("label"));
                answer.add("themes", shown);
                return result("", answer);
            }
            return result("", null);
        });
    }

    /* the category filter rows and the category search */
    private static void categories(BackendServer server) {
        Store store = server.store;
        server.get("/main/items/video-categories", r -> store.list("detail_categories"));
        server.get("/main/items/search", r -> {
            List<JsonObject> found = store.filter("videos", v ->
                    matches(r.param("itemState"), text(v, "state"))
                            && matches(r.param("subType"), text(v, "subtype"))
                            && matches(r.param("country"), text(v, "countries"))
                            && matches(r.param("year"), text(v, "pubYear"))
                            && (r.param("week", "").isEmpty() || text(v, "refreshTagTxt").contains(r.param("week"))));
            String order = r.param("orderBy", "hot");
            found.sort(Comparator.comparingDouble((JsonObject v) -> "rating".equals(order) ? v.get("rating").getAsDouble()
                    : "new".equals(order) ? Double.parseDouble(text(v, "pubYear")) : number(v, "hot")).reversed());
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 10);
            JsonArray list = new JsonArray();
            for (JsonObject v : Store.page(found, pageNo, pageSize)) {
                JsonObject row = v.deepCopy();
                String op = opState(store, r.userId(), text(v, "id"));
                if (!op.isEmpty()) {
                    row.addProperty("opState", Integer.parseInt(op));
                }
                row.addProperty("stateTagTxt", number(v, "state") == 0 ? "更新至第" + number(v, "currentSeries") + "集" : "全" + number(v, "episodesCount") + "集");
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("more", pageNo * pageSize < found.size());
            answer.add("list", list);
            return answer;
        });
    }

    /* what the player and the report screen send about a link, kept under its kind */
    private static void feedback(BackendServer server) {
        Store store = server.store;
        String[][] kinds = {{"feedback-line", "举报成功"}, {"plus-score", "评价成功"}, {"reduce-score", "反馈成功"},
                {"unlike", "已取消"}, {"watch-item-log", "已记录"}, {"footurl-reduce-score", "反馈成功"}};
        for (String[] kind : kinds) {
            server.post("/main/play-links/" + kind[0], r -> {
                JsonObject sent = r.object();
                sent.addProperty("kind", kind[0]);
                sent.addProperty("userId", r.userId());
                store.add("detail_feedback", sent);
                JsonObject answer = new JsonObject();
                answer.addProperty("message", kind[1]);
                return answer;
            });
        }
        server.post("/main/play-links/count-urls", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("total", store.filter("detail_feedback", f -> text(f, "resourceId").equals(r.param("resourceId", ""))).size());
            return answer;
        });
    }

    /** "0" while the user follows the video, "1" once it is marked watched, else "". */
    private static String opState(Store store, String user, String itemId) {
        for (JsonObject log : store.filter("subscribe_logs", l -> text(l, "userId").equals(String.valueOf(user)) && text(l, "itemId").equals(itemId))) {
            if (flag(log, "reach")) {
                return "1";
            }
            if (flag(log, "subscribed")) {
                return "0";
            }
        }
        return "";
    }

    private static JsonObject episode(Store store, String seriesId) {
        return store.find("detail_series", "seriesId", seriesId);
    }

    private static JsonObject video(Store store, JsonObject episode) {
        JsonObject video = store.find("videos", "id", text(episode, "itemId"));
        return video == null ? new JsonObject() : video;
    }

    /** The episodes of a video as the lists show them, with the user's watched and last played marks. */
    private static List<JsonObject> episodeRows(Store store, String user, String itemId, String order) {
        JsonObject last = lastPlayed(store, user, itemId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.filter("detail_series", s -> text(s, "itemId").equals(itemId))) {
            JsonObject video = video(store, e);
            JsonObject row = new JsonObject();
            row.addProperty("itemId", itemId);
            row.addProperty("itemTitle", text(video, "title"));
            row.addProperty("seriesId", text(e, "seriesId"));
            row.addProperty("seriesTitle", "第" + number(e, "seriesNum") + "集");
            row.addProperty("seriesNum", number(e, "seriesNum"));
            row.addProperty("seriesNumTxt", String.valueOf(number(e, "seriesNum")));
            row.addProperty("watchState", watched(store, user, text(e, "seriesId")) ? 1 : 0);
            row.addProperty("recentlyUpdate", number(e, "seriesNum") == number(video, "currentSeries"));
            row.addProperty("recentlyWatch", last != null && text(last, "seriesId").equals(text(e, "seriesId")));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> number(row, "seriesNum")));
        if ("desc".equals(order)) {
            java.util.Collections.reverse(rows);
        }
        return rows;
    }

    private static boolean watched(Store store, String user, String seriesId) {
        return user != null && !store.filter("detail_watched", w -> text(w, "userId").equals(user) && text(w, "seriesId").equals(seriesId)).isEmpty();
    }

    private static Object watch(Store store, Request r, String seriesId, boolean watched) {
        if (r.userId() == null) {
            return error(401, "UC/NOT_SIGNED_IN", "请先登录");
        }
        JsonObject episode = episode(store, seriesId);
        if (episode == null) {
            return error(404, "SERIES/NOT_FOUND", "分集不存在");
        }
        store.list("detail_watched").remove(store.find("detail_watched", "key", r.userId() + "/" + seriesId));
        if (watched) {
            JsonObject mark = new JsonObject();
            mark.addProperty("key", r.userId() + "/" + seriesId);
            mark.addProperty("userId", r.userId());
            mark.addProperty("seriesId", seriesId);
            mark.addProperty("itemId", text(episode, "itemId"));
            store.add("detail_watched", mark);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", watched ? "已标记为看过" : "已取消看过");
        return answer;
    }

    /** The user's last played episode of the video, or null. */
    private static JsonObject lastPlayed(Store store, String user, String itemId) {
        JsonObject last = null;
        for (JsonObject play : store.filter("detail_plays", p -> text(p, "userId").equals(String.valueOf(user)) && text(p, "itemId").equals(itemId))) {
            if (last == null || number(play, "time") > number(last, "time")) {
                last = play;
            }
        }
        return last;
    }

    /** The series id and whether playing it long may mark it watched (1 while the user has not). */
    private static JsonObject seriesInfo(Store store, String user, JsonObject episode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("seriesId", text(episode, "seriesId"));
        answer.addProperty("markFlag", watched(store, user, text(episode, "seriesId")) ? 0 : 1);
        return answer;
    }

    private static List<JsonObject> byType(List<JsonObject> links, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : links) {
            if (number(link, "linkType") == type) {
                out.add(link);
            }
        }
        return out;
    }

    private static JsonArray likers(JsonObject link) {
        if (!link.has("likers")) {
            link.add("likers", new JsonArray());
        }
        return link.getAsJsonArray("likers");
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** The answer of the calls that read a BaseResult: code "0", a message and the data. */
    private static JsonObject result(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject result(String message) {
        return result(message, null);
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
