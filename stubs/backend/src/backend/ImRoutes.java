/*
 * Part of the backend stand-in (see BackendServer): the IM part's endpoints. The signed-in user's
 * IM account (its id is the user's id; the login signature is made on first ask and kept in
 * "im_sigs"), the newest notice of each kind (the community part's like, reply and subscription
 * notices) for the message list, and the system dictionary (seed/im.json "sys_dictionary": the
 * entries of a dictionary id, e.g. the reasons for reporting a user).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

public class ImRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        store.seed("im.json");

        server.get("/mc/mc/im/im-info", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            JsonObject sig = store.find("im_sigs", "userId", r.userId());
            if (sig == null) {
                sig = new JsonObject();
                sig.addProperty("userId", r.userId());
                sig.addProperty("urlSig", UUID.randomUUID().toString());
                store.add("im_sigs", sig);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", r.userId());
            answer.add("urlSig", sig.get("urlSig"));
            return answer;
        });

        server.get("/mc/mc/msgs/latest", r -> {
            if (r.userId() == null) {
                return notSignedIn();
            }
            JsonObject answer = new JsonObject();
            latest(store, "community_like_notices", r.userId(), answer, "latestLikeMsg");
            latest(store, "community_reply_notices", r.userId(), answer, "latestRepliesMsg");
            latest(store, "community_subscribe_notices", r.userId(), answer, "latestSubscribeMsg");
            return answer;
        });

        server.get("/community/community/sysDictionary/{id}", r -> {
            JsonArray entries = new JsonArray();
            for (JsonObject entry : store.filter("sys_dictionary", e -> r.param("id").equals(e.get("dictionary").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("code", entry.get("code"));
                item.add("name", entry.get("name"));
                entries.add(item);
            }
            return entries;
        });
    }

    /* the user's newest notice of a kind under the name, left out when there is none */
    private static void latest(Store store, String notices, String userId, JsonObject answer, String name) {
        JsonObject newest = null;
        for (JsonObject notice : store.filter(notices, n -> n.has("receiverId") && userId.equals(n.get("receiverId").getAsString()))) {
            if (newest == null || notice.get("time").getAsLong() > newest.get("time").getAsLong()) {
                newest = notice;
            }
        }
        if (newest != null) {
            answer.add(name, newest);
        }
    }

    private static Response notSignedIn() {
        return Response.error(401, "MC/NOT_SIGNED_IN", "请先登录");
    }
}
