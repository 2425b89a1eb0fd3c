/*
 * Part of the backend stand-in (see BackendServer): the discovery pages' endpoints (/main): the
 * home feed of drama lists and its reports, the modules of the discovery page (recently watched,
 * subscriptions, guess-you-like, the information flow and closing its modules), the recommended
 * lists, and the articles by category. It reads what the other parts keep: videos ("videos", else
 * "inventory_videos"), drama lists ("inventories", to which the seed's lists are added), the
 * user's followed and watched videos ("subscribe_logs", the inventory part's), the last played
 * links ("detail_plays") and the topics ("community_seed_topics"). Its own: the blocks of the
 * information flow ("discovery_flow"), articles ("discovery_article_categories",
 * "discovery_articles"), the feed's page orders ("discovery_feed_rules") and feedback
 * ("discovery_feedback", "discovery_module_feedback"). The user is the app's "Authorization".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Json.message;
import static backend.Response.error;

public class DiscoveryRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        store.seed("discovery.json");
        for (JsonElement e : store.list("discovery_seed_inventories")) {
            store.add("inventories", e.getAsJsonObject().deepCopy());
        }
        homeFeed(server);
        modules(server);
        articles(server);
    }

    /* HomePageFragment2: the drama lists, newest first, paged in the order fixed by the first page */
    private static void homeFeed(BackendServer server) {
        Store store = server.store;
        server.get("/main/jdd-homepage", r -> {
            JsonObject rule = store.find("discovery_feed_rules", "bucketSortRule", r.param("bucketSortRule"));
            int pageNo = r.intParam("pageNo", 1);
            if (rule == null || pageNo == 1) {
                List<JsonObject> all = store.filter("inventories", c -> c.getAsJsonArray("items").size() > 0);
                all.sort(Comparator.comparingLong((JsonObject c) -> c.get("insertTime").getAsLong()).reversed());
                JsonArray order = new JsonArray();
                all.forEach(c -> order.add(c.get("id")));
                rule = new JsonObject();
                rule.addProperty("bucketSortRule", "bucket" + store.nextId());
                rule.addProperty("indexStartRule", "0");
                rule.add("ids", order);
                store.add("discovery_feed_rules", rule);
            }
            List<JsonElement> ids = new ArrayList<>();
            rule.getAsJsonArray("ids").forEach(ids::add);
            int pageSize = r.intParam("pageSize", 10);
            JsonArray list = new JsonArray();
            for (JsonElement id : Store.page(ids, pageNo, pageSize)) {
                JsonObject col = store.find("inventories", "id", id.getAsString());
                if (col == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", col.get("id"));
                item.add("title", col.get("title"));
                item.addProperty("createName", creator(store, col, "neets"));
                item.add("seriesVos", seriesVos(store, col, r.intParam("itemSize", 6)));
                list.add(item);
            }
            JsonObject colItemList = new JsonObject();
            colItemList.addProperty("total", ids.size());
            colItemList.addProperty("more", pageNo * pageSize < ids.size());
            colItemList.add("bucketSortRule", rule.get("bucketSortRule"));
            colItemList.add("indexStartRule", rule.get("indexStartRule"));
            colItemList.add("list", list);
            JsonObject answer = new JsonObject();
            answer.add("colItemList", colItemList);
            return answer;
        });
        server.post("/main/jdd-homepage/feedback", r -> {
            if (store.find("inventories", "id", r.param("colItemId")) == null) {
                return error(404, "MAIN/NO_COL_ITEM", "清单不存在");
            }
            JsonObject feedback = r.object();
            feedback.addProperty("time", System.currentTimeMillis());
            store.add("discovery_feedback", feedback);
            return message("反馈成功");
        });
        /* DiscoveryFragment: the recommended lists, with whether the user collected each */
        server.get("/main/discover", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject col : Store.page(store.filter("inventories", c -> c.has("recommended") && c.get("recommended").getAsBoolean()),
                    r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("id", col.get("id"));
                item.add("title", col.get("title"));
                item.add("remark", col.get("remark"));
                item.addProperty("seriesCount", col.getAsJsonArray("items").size());
                item.addProperty("state", col.getAsJsonArray("favorites").contains(new JsonPrimitive(String.valueOf(r.userId()))) ? 1 : 0);
                item.add("seriesVos", seriesVos(store, col, Integer.MAX_VALUE));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
    }

    /* the discovery page's modules */
    private static void modules(BackendServer server) {
        Store store = server.store;
        server.get("/main/subscribe-logs/footlog-items", r -> {
            if (r.userId() == null) {
                return LoginRoutes.notSignedIn();
            }
            List<JsonObject> watched = store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(r.userId())
                    && l.get("watchTime").getAsLong() > 0);
            watched.sort(Comparator.comparingLong((JsonObject l) -> l.get("watchTime").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject log : watched) {
                String itemId = log.get("itemId").getAsString();
                JsonObject video = video(store, itemId);
                long series = log.get("watchSeriesNum").getAsLong();
                String url = "";
                for (JsonObject play : store.filter("detail_plays", p -> p.get("userId").getAsString().equals(r.userId())
                        && p.get("itemId").getAsString().equals(itemId))) {
                    url = play.get("url").getAsString();
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", itemId);
                item.add("title", video.get("title"));
                item.add("photo", video.get("photo"));
                item.addProperty("watchHistory", series > 0 ? "看到第" + series + "集" : "还没开始看");
                item.addProperty("currentSeriesTxt", String.valueOf(series));
                item.addProperty("url", url);
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.get("/main/discover/subscribe-logs", r -> {
            if (r.userId() == null) {
                return LoginRoutes.notSignedIn();
            }
            List<JsonObject> followed = store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(r.userId())
                    && l.get("subscribed").getAsBoolean() && !l.get("reach").getAsBoolean());
            followed.sort(Comparator.comparingLong((JsonObject l) -> l.get("subscribeTime").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            int updated = 0;
            for (JsonObject log : followed) {
                JsonObject item = video(store, log.get("itemId").getAsString());
                long seen = log.get("watchSeriesNum").getAsLong();
                long current = item.has("currentSeries") ? item.get("currentSeries").getAsLong() : 0;
                if (seen < current) {
                    updated++;
                }
                item.addProperty("watchSeriesNum", seen);
                item.addProperty("watchHistory", seen > 0 ? "看到第" + seen + "集" : "");
                item.addProperty("updateHistory", "更新至第" + current + "集");
                item.addProperty("currentSeriesTxt", "第" + current + "集");
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("more", false);
            answer.addProperty("total", list.size());
            answer.addProperty("recentlyUpdateCount", updated);
            answer.add("list", list);
            return answer;
        });
        /* deleting a drama from the recently watched list: it is no longer counted as watched */
        server.delete("/main/subscribe/{itemId}", r -> {
            if (r.userId() == null) {
                return LoginRoutes.notSignedIn();
            }
            for (JsonObject log : store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(r.userId())
                    && l.get("itemId").getAsString().equals(r.param("itemId")))) {
                log.addProperty("watchTime", 0);
            }
            return message("删除成功");
        });
        /* guess-you-like: pages of the videos by heat; a page past the end starts over */
        server.get("/main/discover/recommend-items-feed", r -> {
            List<JsonObject> videos = store.filter("videos", v -> true);
            videos.sort(Comparator.comparingInt((JsonObject v) -> v.get("hot").getAsInt()).reversed());
            int pageSize = Math.max(1, r.intParam("pageSize", 3));
            int pages = Math.max(1, (videos.size() + pageSize - 1) / pageSize);
            int pageNo = (Math.max(1, r.intParam("pageNo", 1)) - 1) % pages + 1;
            JsonArray list = new JsonArray();
            for (JsonObject video : Store.page(videos, pageNo, pageSize)) {
                JsonObject item = brief(store, video.get("id").getAsString());
                item.add("subtypeTxt", video.get("subtypeTxt"));
                boolean followed = !store.filter("subscribe_logs", l -> l.get("userId").getAsString().equals(String.valueOf(r.userId()))
                        && l.get("itemId").equals(video.get("id")) && l.get("subscribed").getAsBoolean()).isEmpty();
                item.add("opState", followed ? new JsonPrimitive(0) : JsonNull.INSTANCE);
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        /* the information flow: modules of videos, drama lists and topics, less what the user closed */
        server.get("/main/discover/up-recommend-flow", r -> {
            List<JsonObject> blocks = store.filter("discovery_flow", b -> !closed(store, r.userId(), b));
            JsonArray answer = new JsonArray();
            for (JsonObject block : Store.page(blocks, r.intParam("pageNo", 1), r.intParam("pageSize", 6))) {
                JsonArray items = new JsonArray();
                JsonArray cols = new JsonArray();
                JsonArray topics = new JsonArray();
                if (block.has("videos")) {
                    JsonObject module = block.deepCopy();
                    module.remove("videos");
                    JsonArray list = new JsonArray();
                    for (JsonElement id : block.getAsJsonArray("videos")) {
                        JsonObject video = brief(store, id.getAsString());
                        video.addProperty("updateHistory", "更新至第" + video(store, id.getAsString()).get("currentSeries").getAsInt() + "集");
                        list.add(video);
                    }
                    module.add("list", list);
                    items.add(module);
                } else if (block.has("col")) {
                    JsonObject col = store.find("inventories", "id", block.get("col").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("id", col.get("id"));
                    row.add("title", col.get("title"));
                    row.add("remark", col.get("remark"));
                    row.addProperty("itemCount", col.getAsJsonArray("items").size());
                    row.addProperty("insertUserName", creator(store, col, ""));
                    row.addProperty("hasFeedBack", false);
                    JsonArray list = new JsonArray();
                    for (JsonElement item : col.getAsJsonArray("items")) {
                        list.add(brief(store, item.getAsJsonObject().get("itemId").getAsString()));
                    }
                    JsonObject series = new JsonObject();
                    series.add("list", list);
                    row.add("series", series);
                    cols.add(row);
                } else {
                    for (JsonElement id : block.getAsJsonArray("topics")) {
                        JsonObject topic = store.find("community_seed_topics", "id", id.getAsString());
                        JsonObject row = new JsonObject();
                        row.add("resourceId", topic.get("id"));
                        row.add("topicName", topic.get("topicName"));
                        row.add("imageUrl", topic.get("imageUrl"));
                        row.addProperty("joinCount", topic.get("joinCount").getAsInt());
                        topics.add(row);
                    }
                }
                JsonObject flow = new JsonObject();
                flow.add("items", items);
                flow.add("cols", cols);
                flow.add("topics", topics);
                answer.add(flow);
            }
            return answer;
        });
        server.post("/main/discover/feedback-module", r -> {
            if (r.userId() == null) {
                return LoginRoutes.notSignedIn();
            }
            JsonObject feedback = r.object();
            feedback.addProperty("userId", r.userId());
            store.add("discovery_module_feedback", feedback);
            return message("感谢反馈，将减少此类推荐");
        });
    }

    /* articles: the discovery page's category cards, the categories, their pages, one article */
    private static void articles(BackendServer server) {
        Store store = server.store;
        server.get("/main/discover/articles", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : store.list("discovery_article_categories")) {
                List<JsonObject> articles = articlesOf(store, c.getAsJsonObject().get("id").getAsInt());
                JsonArray first = new JsonArray();
                Store.page(articles, 1, 3).forEach(a -> first.add(articleItem(a)));
                JsonObject wrapped = new JsonObject();
                wrapped.add("list", first);
                JsonObject card = new JsonObject();
                card.add("title", c.getAsJsonObject().get("title"));
                card.addProperty("articleCount", articles.size());
                card.add("articles", wrapped);
                list.add(card);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.get("/main/article-categories", r -> {
            JsonArray list = new JsonArray();
            Store.page(store.filter("discovery_article_categories", c -> true), r.intParam("pageNo", 1), r.intParam("pageSize", 30))
                    .forEach(list::add);
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.get("/main/article-categories/{id}/articles", r -> {
            JsonArray list = new JsonArray();
            Store.page(articlesOf(store, r.intParam("id", -1)), r.intParam("pageNo", 1), r.intParam("pageSize", 10))
                    .forEach(a -> list.add(articleItem(a)));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.get("/main/article-notes/{id}", r -> {
            JsonObject article = store.find("discovery_articles", "id", r.param("id"));
            if (article == null) {
                return error(404, "MAIN/NO_ARTICLE", "文章不存在");
            }
            JsonObject detail = articleItem(article);
            detail.add("updateTime", article.get("updateTime"));
            detail.addProperty("articleSource", 0);
            detail.addProperty("articleLink", "http://" + r.header("Host") + "/main/article-notes/" + article.get("id").getAsString() + "/page");
            detail.addProperty("topFlag", 0);
            detail.addProperty("remark", "");
            JsonArray relateList = new JsonArray();
            relateList.add(relate(store, article.getAsJsonObject("relate")));
            detail.addProperty("relateCount", relateList.size());
            detail.add("relateList", relateList);
            return detail;
        });
        server.get("/main/article-notes/{id}/page", r -> {
            JsonObject article = store.find("discovery_articles", "id", r.param("id"));
            if (article == null) {
                return Response.status(404, "no such article");
            }
            String title = article.get("title").getAsString();
            return new Response(200, "text/html; charset=utf-8", BackendServer.utf8("<html><head><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + article.get("content").getAsString() + "</body></html>"));
        });
    }

    /** The related card of an article: a video (target 0), a drama list (1) or a topic (2), with its extras as JSON text. */
    private static JsonObject relate(Store store, JsonObject relate) {
        JsonObject item = relate.deepCopy();
        JsonObject extras = new JsonObject();
        int target = relate.get("target").getAsInt();
        String id = relate.get("id").getAsString();
        if (target == 0) {
            JsonObject video = video(store, id);
            item.add("imageUrl", video.get("photo"));
            extras.add("rating", video.get("rating"));
            extras.addProperty("hot", video.get("hot").getAsString());
        } else if (target == 1) {
            JsonObject col = store.find("inventories", "id", id);
            JsonArray titles = new JsonArray();
            for (JsonElement entry : col.getAsJsonArray("items")) {
                titles.add(video(store, entry.getAsJsonObject().get("itemId").getAsString()).get("title"));
            }
            item.add("imageUrl", col.get("imageUrl"));
            extras.addProperty("seriesTitles", titles.toString());
            extras.addProperty("favoriteCount", col.getAsJsonArray("favorites").size());
        } else {
            JsonObject topic = store.find("community_seed_topics", "id", id);
            item.add("imageUrl", topic.get("imageUrl"));
            extras.add("joinCount", topic.get("joinCount"));
        }
        item.addProperty("auditStatus", 3);
        item.addProperty("extras", extras.toString());
        return item;
    }

    private static List<JsonObject> articlesOf(Store store, int categoryId) {
        return store.filter("discovery_articles", a -> a.get("categoryId").getAsInt() == categoryId);
    }

    private static JsonObject articleItem(JsonObject article) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "title", "imageUrl", "sourceName"}) {
            item.add(field, article.get(field));
        }
        return item;
    }

    /** A copy of a video of the catalogue; an unknown id gives a bare entry, so a list never breaks on it. */
    private static JsonObject video(Store store, String id) {
        JsonObject video = store.find("videos", "id", id);
        if (video == null) {
            video = store.find("inventory_videos", "id", id);
        }
        JsonObject copy = video == null ? new JsonObject() : video.deepCopy();
        copy.addProperty("id", id);
        for (String field : new String[]{"title", "photo", "subtype", "subtypeTxt"}) {
            if (!copy.has(field)) {
                copy.addProperty(field, field.equals("subtype") ? "tv" : "");
            }
        }
        for (String field : new String[]{"state", "currentSeries", "episodesCount", "hot", "rating"}) {
            if (!copy.has(field)) {
                copy.addProperty(field, 0);
            }
        }
        if (!copy.has("auditStatus")) {
            copy.addProperty("auditStatus", 3);
        }
        return copy;
    }

    /** A video as the sideways lists show it: id, title, photo, heat and whether it can be played. */
    private static JsonObject brief(Store store, String id) {
        JsonObject video = video(store, id);
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "title", "photo", "auditStatus"}) {
            item.add(field, video.get(field));
        }
        item.addProperty("hot", (int) video.get("hot").getAsDouble());
        return item;
    }

    /** The nickname of the user who made a drama list, else the fallback. */
    static String creator(Store store, JsonObject col, String fallback) {
        JsonObject user = store.find("users", "aliasId", col.get("insertUserId").getAsString());
        return user == null || !user.has("nickName") ? fallback : user.get("nickName").getAsString();
    }

    private static JsonArray seriesVos(Store store, JsonObject col, int max) {
        JsonArray seriesVos = new JsonArray();
        for (JsonElement entry : col.getAsJsonArray("items")) {
            if (seriesVos.size() < max) {
                JsonObject video = video(store, entry.getAsJsonObject().get("itemId").getAsString());
                JsonObject vo = new JsonObject();
                vo.add("videoId", video.get("id"));
                vo.add("videoName", video.get("title"));
                vo.add("imageUrl", video.get("photo"));
                seriesVos.add(vo);
            }
        }
        return seriesVos;
    }

    /** Whether the user closed this block of the flow: a module by its id, a drama list as type 4 by its id. */
    private static boolean closed(Store store, String userId, JsonObject block) {
        for (JsonObject f : store.filter("discovery_module_feedback", f -> f.get("userId").getAsString().equals(String.valueOf(userId)))) {
            String moduleId = f.has("moduleId") ? f.get("moduleId").getAsString() : "";
            if (block.has("col") ? f.get("moduleType").getAsInt() == 4 && block.get("col").getAsString().equals(moduleId)
                    : block.has("moduleId") && block.get("moduleId").getAsString().equals(moduleId)) {
                return true;
            }
        }
        return false;
    }
}
