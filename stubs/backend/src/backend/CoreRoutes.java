/*
 * Part of the backend stand-in (see BackendServer): the core's endpoints.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

public class CoreRoutes implements Routes {
    @Override
    public void register(BackendServer server) {
        server.store.seed("core.json");
        statistics(server);
        appVersion(server);
        qiniu(server);
        storeStatus(server);
    }

    /* statistics (BurialPointStatistics): a tracer per app start, page views, events, usage time */
    private static void statistics(BackendServer server) {
        Store store = server.store;
        server.post("/stat/init", r -> {
            JsonObject tracer = r.object();
            tracer.addProperty("tracerId", "tr" + store.nextId());
            store.add("stat_tracers", tracer);
            return statResult("tracerId", tracer.get("tracerId").getAsString());
        });
        server.post("/stat/enter", r -> {
            if (store.find("stat_tracers", "tracerId", r.header("tracerId")) == null) {
                return statResult(null, null);
            }
            JsonObject view = r.object();
            view.addProperty("pvId", "pv" + store.nextId());
            view.addProperty("tracerId", r.header("tracerId"));
            view.addProperty("enterTime", System.currentTimeMillis());
            view.addProperty("heartbeats", 0);
            store.add("stat_page_views", view);
            return statResult("pvId", view.get("pvId").getAsString());
        });
        server.post("/stat/duration", r -> {
            JsonObject view = store.find("stat_page_views", "pvId", r.param("pvId"));
            if (view == null) {
                return statResult(null, null);
            }
            view.addProperty("heartbeats", view.get("heartbeats").getAsInt() + 1);
            return statResult("pvId", r.param("pvId"));
        });
        server.post("/stat/exit", r -> {
            JsonObject view = store.find("stat_page_views", "pvId", r.param("pvId"));
            if (view == null) {
                return statResult(null, null);
            }
            view.addProperty("exitTime", System.currentTimeMillis());
            return statResult("pvId", r.param("pvId"));
        });
        server.post("/stat/event", r -> {
            if (store.find("stat_tracers", "tracerId", r.header("tracerId")) == null) {
                return statResult(null, null);
            }
            JsonObject event = r.object();
            event.addProperty("tracerId", r.header("tracerId"));
            store.add("stat_events", event);
            return statResult(null, "");
        });
        server.post("/stat/update-time", r -> {
            JsonObject usage = store.find("stat_usage", "deviceId", r.param("deviceId"));
            if (usage == null) {
                usage = store.add("stat_usage", new JsonObject());
                usage.addProperty("deviceId", r.param("deviceId"));
                usage.addProperty("duration", 0L);
            }
            usage.addProperty("duration", usage.get("duration").getAsLong() + r.intParam("duration", 0));
            return statResult(null, "");
        });
        server.post("/store/action", r -> {
            JsonObject action = r.object();
            action.addProperty("id", store.nextId());
            store.add("market_actions", action);
            return statResult(null, "");
        });
    }

    /** The statistics reply: code "0" with data, or code "1" when what it refers to is unknown. */
    private static JsonObject statResult(String field, String value) {
        JsonObject result = new JsonObject();
        result.addProperty("code", value == null ? "1" : "0");
        JsonObject data = new JsonObject();
        if (field != null) {
            data.addProperty(field, value);
        }
        result.add("data", data);
        return result;
    }

    /* version check and the package download (widget/upgrade) */
    private static void appVersion(BackendServer server) {
        Store store = server.store;
        server.get("/main/app/version", r -> {
            JsonObject latest = store.object("app_version").deepCopy();
            boolean newer = compareVersions(latest.get("versionName").getAsString(), r.param("versionName", "0")) > 0;
            latest.addProperty("url", "http://" + r.header("Host") + "/main/app/download/" + latest.get("versionName").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("updateFlag", newer);
            answer.addProperty("forceUpdateFlag", newer && latest.has("force") && latest.get("force").getAsBoolean());
            answer.add("latest", latest);
            return answer;
        });
        server.get("/main/app/download/{versionName}", r -> {
            JsonObject latest = store.object("app_version");
            if (!latest.get("versionName").getAsString().equals(r.param("versionName"))) {
                return Response.status(404, "no package for " + r.param("versionName"));
            }
            return Response.bytes("application/vnd.android.package-archive", latest.get("package").getAsString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Compares dotted version names part by part as numbers: "2.0.10" is newer than "2.0.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /*
     * Upload tokens from the community server, and the upload host of the Qiniu SDK: form upload
     * (multipart POST with token, key, file) and resumable upload (mkblk, bput, mkfile with an
     * "UpToken" Authorization header), answered with JSON and an X-Reqid header as the SDK expects.
     */
    private static void qiniu(BackendServer server) {
        Store store = server.store;
        server.get("/community/community/qiniu-oss/upload-token", r -> {
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = "{\"scope\":\"neets-community\",\"deadline\":" + deadline + "}";
            // Unlike Qiniu, whose upload token is the access key, a URL-safe Base64 HMAC-SHA1
            // signature of the encoded policy, and then the encoded policy, this stub puts a store
            // id where the signature goes, so nothing here shows how real tokens are signed.
            String token = "neets:" + store.nextId() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            JsonObject issued = new JsonObject();
            issued.addProperty("token", token);
            issued.addProperty("deadline", deadline);
            store.add("qiniu_tokens", issued);
            JsonObject answer = new JsonObject();
            answer.addProperty("uploadToken", token);
            answer.addProperty("ossDomain", "http://" + r.header("Host") + "/qiniu/file/");
            return answer;
        });
        server.post("/qiniu", r -> {
            Map<String, byte[]> form = multipart(r);
            if (!tokenValid(store, text(form.get("token")))) {
                return qiniuError(401, "bad token");
            }
            return qiniuFile(store, text(form.get("key")), form.get("file"), form.get("file.mimeType"));
        });
        server.post("/qiniu/mkblk/{size}", r -> {
            if (!tokenValid(store, upToken(r))) {
                return qiniuError(401, "bad token");
            }
            JsonObject block = new JsonObject();
            block.addProperty("ctx", "ctx" + store.nextId());
            block.addProperty("size", r.intParam("size", 0));
            block.addProperty("data", Base64.getEncoder().encodeToString(r.body));
            store.add("qiniu_blocks", block);
            return qiniuChunk(r, block);
        });
        server.post("/qiniu/bput/{ctx}/{offset}", r -> {
            JsonObject block = store.find("qiniu_blocks", "ctx", r.param("ctx"));
            if (!tokenValid(store, upToken(r)) || block == null) {
                return qiniuError(block == null ? 701 : 401, block == null ? "no such block" : "bad token");
            }
            byte[] data = Base64.getDecoder().decode(block.get("data").getAsString());
            if (data.length != r.intParam("offset", -1)) {
                return qiniuError(701, "wrong offset");
            }
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            joined.write(data);
            joined.write(r.body);
            block.addProperty("data", Base64.getEncoder().encodeToString(joined.toByteArray()));
            return qiniuChunk(r, block);
        });
        server.post("/qiniu/mkfile/{size}/*", r -> {
            if (!tokenValid(store, upToken(r))) {
                return qiniuError(401, "bad token");
            }
            Map<String, String> parts = new HashMap<>();
            String[] segments = r.path.substring(("/qiniu/mkfile/" + r.param("size")).length()).split("/");
            for (int i = 1; i + 1 < segments.length; i += 2) {
                parts.put(segments[i], new String(Base64.getUrlDecoder().decode(segments[i + 1]), StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for (String ctx : r.text().split(",")) {
                JsonObject block = store.find("qiniu_blocks", "ctx", ctx);
                if (block == null) {
                    return qiniuError(701, "no such block " + ctx);
                }
                content.write(Base64.getDecoder().decode(block.get("data").getAsString()));
            }
            if (content.size() != r.intParam("size", -1)) {
                return qiniuError(400, "file size mismatch");
            }
            for (String ctx : r.text().split(",")) {
                store.remove("qiniu_blocks", "ctx", ctx);
            }
            byte[] mime = parts.containsKey("mimeType") ? parts.get("mimeType").getBytes(StandardCharsets.UTF_8) : null;
            return qiniuFile(store, parts.get("key"), content.toByteArray(), mime);
        });
        server.get("/qiniu/file/*", r -> {
            JsonObject file = store.find("qiniu_files", "key", r.path.substring("/qiniu/file/".length()));
            if (file == null) {
                return Response.status(404, "no such file");
            }
            return Response.bytes(file.get("mimeType").getAsString(), Base64.getDecoder().decode(file.get("data").getAsString()));
        });
    }

    private static String upToken(Request r) {
        String auth = r.header("Authorization");
        return auth != null && auth.startsWith("UpToken ") ? auth.substring("UpToken ".length()) : null;
    }

    private static boolean tokenValid(Store store, String token) {
        JsonObject issued = token == null ? null : store.find("qiniu_tokens", "token", token);
        // The real upload host checks the token's signature against the access key and applies the
        // policy's scope; this stub only looks the token up among those it issued and compares the
        // deadline, so the scope is never checked.
        return issued != null && issued.get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
    }

    private static Response qiniuFile(Store store, String key, byte[] content, byte[] mimeType) throws Exception {
        if (key == null || content == null) {
            return qiniuError(400, "key and file are required");
        }
        store.remove("qiniu_files", "key", key);
        JsonObject file = new JsonObject();
        file.addProperty("key", key);
        file.addProperty("fsize", content.length);
        // Qiniu reports a file's hash as its etag, a SHA-1 based, URL-safe Base64 value; this stub
        // returns the hex MD5 of the content instead, so hashes from here will not match those
        // from the real service.
        file.addProperty("hash", hex(MessageDigest.getInstance("MD5").digest(content)));
        file.addProperty("mimeType", mimeType == null ? "application/octet-stream" : text(mimeType));
        file.addProperty("data", Base64.getEncoder().encodeToString(content));
        store.add("qiniu_files", file);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", file.get("hash").getAsString());
        return qiniuAnswer(200, answer);
    }

    private static Response qiniuChunk(Request r, JsonObject block) {
        byte[] chunk = r.body;
        CRC32 crc = new CRC32();
        crc.update(chunk, 0, chunk.length);
        JsonObject answer = new JsonObject();
        answer.addProperty("ctx", block.get("ctx").getAsString());
        // The real mkblk and bput replies carry a non-empty checksum of the block and an expiry
        // time for the ctx; this stub always sends an empty checksum and no expiry.
        answer.addProperty("checksum", "");
        answer.addProperty("crc32", crc.getValue());
        answer.addProperty("offset", Base64.getDecoder().decode(block.get("data").getAsString()).length);
        answer.addProperty("host", "http://" + r.header("Host") + "/qiniu");
        return qiniuAnswer(200, answer);
    }

    private static Response qiniuError(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return qiniuAnswer(status, answer);
    }

    private static Response qiniuAnswer(int status, JsonElement body) {
        Response response = new Response(status, "application/json", BackendServer.utf8(body.toString()));
        response.headers.put("X-Reqid", "neets" + System.nanoTime());
        return response;
    }

    /** The parts of a multipart/form-data body by name; a file part's type under "NAME.mimeType". */
    static Map<String, byte[]> multipart(Request r) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = null;
            String mime = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    int n = line.indexOf("name=\"");
                    name = n < 0 ? null : line.substring(n + 6, line.indexOf('"', n + 6));
                } else if (line.toLowerCase().startsWith("content-type:")) {
                    mime = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                byte[] value = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, value, 0, value.length);
                parts.put(name, value);
                if (mime != null) {
                    parts.put(name + ".mimeType", mime.getBytes(StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /* StoreService.getMarketState: the market's state, a JSON string such as "1" */
    private static void storeStatus(BackendServer server) {
        server.get("/store/point/storeStatus", r -> server.store.object("store").get("storeStatus"));
    }
}
