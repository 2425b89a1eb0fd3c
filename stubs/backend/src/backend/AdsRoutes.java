/*
 * Part of the backend stand-in (see BackendServer): the ads part's endpoints. The ads of the app's
 * places (/main/ads/opening: category, player, search, topic pages), and the two ad servers of the
 * app's own ad SDKs, served plainly: each request gets the one ad of its slot, built from the
 * request, whose report, click-id, landing, image and APK URLs point back here. Every report is
 * kept in "ad_events".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

import static backend.Json.text;

public class AdsRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        server.store.seed("ads.json");
        places(server);
        obvaro(server);
        talmetec(server);
        Store store = server.store;
        server.get("/adsdk/images/{name}", r -> {
            JsonObject image = store.find("adsdk_images", "name", r.param("name"));
            return image == null ? Response.status(404, "no such image")
                    : Response.bytes("image/png", Base64.getDecoder().decode(text(image, "png")));
        });
    }

    /* the ads of a place (adLocation), keyed by ad type as AdResult's adMap */
    private static void places(BackendServer server) {
        Store store = server.store;
        server.get("/main/ads/opening", r -> {
            JsonArray types = new JsonArray();
            JsonObject map = new JsonObject();
            for (JsonObject ad : store.filter("place_ads", a -> text(a, "adLocation").equals(r.param("adLocation", "")))) {
                JsonObject shown = ad.deepCopy();
                shown.remove("adLocation");
                shown.remove("adType");
                JsonObject self = shown.getAsJsonObject("selfRunAd");
                if (self != null) {
                    self.addProperty("adLinkUrl", absolute(r, text(self, "adLinkUrl")));
                    JsonArray urls = new JsonArray();
                    for (JsonElement url : self.getAsJsonArray("adResUrlList")) {
                        urls.add(absolute(r, url.getAsString()));
                    }
                    self.add("adResUrlList", urls);
                }
                types.add(ad.get("adType").getAsInt());
                map.add(text(ad, "adType"), shown);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("showLocalAd", false);
            answer.add("adTypeList", types);
            answer.add("adMap", map);
            return answer;
        });
    }

    /*
     * com.obvaro.sdk: POST /shuttle with the device info and adspotid; answers the slot's ad, or
     * code 204 when the slot has none. action 0 opens the landing page, 1 downloads the APK, 2 asks
     * /obvaro/clickid first.
     */
    private static void obvaro(BackendServer server) {
        Store store = server.store;
        server.post("/shuttle", r -> {
            JsonObject request = r.object();
            JsonObject ad = store.find("obvaro_ads", "adspotid", text(request, "adspotid"));
            JsonObject answer = new JsonObject();
            JsonArray ads = new JsonArray();
            answer.add("imgs", ads);
            if (ad == null) {
                answer.addProperty("code", 204);
                answer.addProperty("msg", "no ad");
                return answer;
            }
            String id = text(ad, "id");
            String event = base(r) + "/sdkevent?source=bayes&ad=" + id + "&reqid=" + text(request, "reqid") + "&event_type=";
            JsonObject shown = new JsonObject();
            shown.addProperty("title", text(ad, "title"));
            shown.addProperty("desc", text(ad, "desc"));
            shown.addProperty("source", text(ad, "source"));
            shown.add("banner", array(base(r) + "/adsdk/images/" + text(ad, "image")));
            int action = ad.get("action").getAsInt();
            shown.addProperty("action", action);
            shown.addProperty("link", base(r) + (action == 0 ? "/obvaro/landing/" : action == 1 ? "/obvaro/apk/" : "/obvaro/clickid/") + id);
            shown.add("imptk", array(event + "show"));
            shown.add("clicktk", array(event + "click&dx=__DOWN_X__&dy=__DOWN_Y__&ux=__UP_X__&uy=__UP_Y__"));
            shown.add("dstarttk", array(event + "download_start&clickid=__CLICK_ID__"));
            shown.add("dendtk", array(event + "download_end&clickid=__CLICK_ID__"));
            shown.add("insttk", array(event + "install&clickid=__CLICK_ID__"));
            ads.add(shown);
            answer.addProperty("code", 200);
            return answer;
        });
        server.get("/sdkevent", r -> {
            JsonObject event = new JsonObject();
            for (Map.Entry<String, String> q : r.query.entrySet()) {
                event.addProperty(q.getKey(), q.getValue());
            }
            store.add("ad_events", event);
            return Response.text("ok");
        });
        server.get("/obvaro/clickid/{id}", r -> {
            JsonObject answer = new JsonObject();
            if (store.find("obvaro_ads", "id", r.param("id")) == null) {
                answer.addProperty("ret", 1);
                return answer;
            }
            JsonObject click = new JsonObject();
            click.addProperty("clickid", "c" + store.nextId());
            click.addProperty("ad", r.param("id"));
            store.add("ad_clicks", click);
            JsonObject data = new JsonObject();
            data.addProperty("clickid", text(click, "clickid"));
            data.addProperty("dstlink", base(r) + "/obvaro/apk/" + r.param("id"));
            answer.addProperty("ret", 0);
            answer.add("data", data);
            return answer;
        });
        server.get("/obvaro/apk/{id}", r -> store.find("obvaro_ads", "id", r.param("id")) == null
                ? Response.status(404, "no such ad")
                : Response.bytes("application/vnd.android.package-archive", BackendServer.utf8("apk of ad " + r.param("id"))));
        server.get("/obvaro/landing/{id}", r -> landing(store.find("obvaro_ads", "id", r.param("id"))));
    }

    /*
     * com.talmetec.sdk: POST /wy/dp/getAds with appId and adType (1 splash, 4 banner); answers
     * errorCode "0", the config (adType "API": the ad comes with the answer) and the type's ad, or
     * errorCode "200000" when there is none.
     */
    private static void talmetec(BackendServer server) {
        Store store = server.store;
        server.post("/wy/dp/getAds", r -> {
            JsonObject request = r.object();
            JsonObject ad = store.find("wy_ads", "adType", text(request, "adType"));
            JsonObject answer = new JsonObject();
            if (ad == null) {
                answer.addProperty("errorCode", "200000");
                return answer;
            }
            String id = text(ad, "id");
            String report = base(r) + "/wy/report?ad=" + id + "&appId=" + text(request, "appId") + "&event=";
            JsonObject config = new JsonObject();
            config.addProperty("appId", text(request, "appId"));
            config.addProperty("slotId", id);
            config.addProperty("adType", "API");
            config.addProperty("clickRatio", 0.5);
            JsonObject meta = new JsonObject();
            meta.addProperty("adTitle", text(ad, "title"));
            meta.addProperty("brandName", text(ad, "brandName"));
            meta.addProperty("interactionType", ad.get("interactionType").getAsInt());
            meta.addProperty("strLinkUrl", base(r) + "/wy/landing/" + id);
            meta.addProperty("clickUrl", base(r) + "/wy/landing/" + id);
            meta.add("imageUrl", array(base(r) + "/adsdk/images/" + text(ad, "image")));
            meta.add("winNoticeUrls", array(report + "show"));
            meta.add("winCNoticeUrls", array(report + "click&x=__DOWN_X__&y=__DOWN_Y__"));
            meta.add("arrSkipTrackUrl", array(report + "skip"));
            JsonArray metaGroup = new JsonArray();
            metaGroup.add(meta);
            JsonObject shown = new JsonObject();
            shown.addProperty("adlogo", base(r) + "/adsdk/images/" + text(ad, "logo"));
            shown.add("metaGroup", metaGroup);
            JsonArray ads = new JsonArray();
            ads.add(shown);
            answer.addProperty("errorCode", "0");
            answer.add("sdkAdConfig", config);
            answer.add("ads", ads);
            return answer;
        });
        server.get("/wy/report", r -> {
            JsonObject event = new JsonObject();
            event.addProperty("source", "wy");
            for (Map.Entry<String, String> q : r.query.entrySet()) {
                event.addProperty(q.getKey(), q.getValue());
            }
            store.add("ad_events", event);
            return Response.text("ok");
        });
        server.get("/wy/landing/{id}", r -> landing(store.find("wy_ads", "id", r.param("id"))));
    }

    private static Response landing(JsonObject ad) {
        if (ad == null) {
            return Response.status(404, "no such ad");
        }
        return new Response(200, "text/html; charset=utf-8",
                BackendServer.utf8("<html><body><h1>" + text(ad, "title") + "</h1></body></html>"));
    }

    private static JsonArray array(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static String base(Request r) {
        return "http://" + r.header("Host");
    }

    private static String absolute(Request r, String path) {
        return path.startsWith("/") ? base(r) + path : path;
    }
}
