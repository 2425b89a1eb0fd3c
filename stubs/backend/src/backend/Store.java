/*
 * Part of the backend stand-in (see BackendServer): the state it keeps in memory. Named
 * collections of JSON objects and named JSON objects, seeded from stubs/backend/seed/*.json
 * (copied to the classpath under backend/seed/), and a log of the requests it answered.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

public class Store {
    private final JsonObject data = new JsonObject();
    private final List<Request> log = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100000);

    /**
     * Merges a seed file into the state: each top-level member is a collection (array) or an
     * object, kept under its name.
     */
    public synchronized void seed(String file) {
        InputStream in = Store.class.getResourceAsStream("/backend/seed/" + file);
        if (in == null) {
            throw new IllegalStateException("backend stand-in: no seed file " + file);
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            data.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The collection of this name, made empty when there is none yet. */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The object of this name, made empty when there is none yet. */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first object of a collection whose field has this value (compared as text). */
    public synchronized JsonObject find(String collection, String field, Object value) {
        for (JsonElement e : list(collection)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(collection)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Removes the objects of a collection whose field has this value; returns how many. */
    public synchronized int remove(String collection, String field, Object value) {
        JsonArray array = list(collection);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement f = array.get(i).getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    public synchronized JsonObject add(String collection, JsonObject item) {
        list(collection).add(item);
        return item;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** One page (pages count from 1) of a list. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /**
     * One page of a list as the routes answer it, {total, more, <listName>: [the row of each item]}:
     * the page pageNo (from 1) of pageSize items, as the request asks (1 and 10 when it doesn't).
     */
    public static JsonObject page(Request r, List<JsonObject> all, String listName, Function<JsonObject, JsonObject> row) {
        int pageNo = r.intParam("pageNo", 1);
        int pageSize = r.intParam("pageSize", 10);
        JsonArray list = new JsonArray();
        for (JsonObject item : page(all, pageNo, pageSize)) {
            list.add(row.apply(item));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", all.size());
        answer.addProperty("more", (long) pageNo * pageSize < all.size());
        answer.add(listName, list);
        return answer;
    }

    /** One page of a list, as {total, more, list}. */
    public static JsonObject page(Request r, List<JsonObject> all) {
        return page(r, all, "list", item -> item);
    }

    /** The signed-in user of the request (of the collection "users"), or null. */
    public synchronized JsonObject signedIn(Request r) {
        return r.userId() == null ? null : find("users", "aliasId", r.userId());
    }

    synchronized void record(Request request) {
        log.add(request);
    }

    /** The requests answered so far whose path starts with this prefix. */
    public synchronized List<Request> requests(String pathPrefix) {
        List<Request> out = new ArrayList<>();
        for (Request r : log) {
            if (r.path.startsWith(pathPrefix)) {
                out.add(r);
            }
        }
        return out;
    }
}
