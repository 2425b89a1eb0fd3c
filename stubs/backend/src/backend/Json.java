/*
 * Part of the backend stand-in (see BackendServer): small JSON helpers that the parts' routes
 * share: reading the fields of stored objects, and building the arrays and messages they answer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Json {
    private Json() {
    }

    /** A field as text: "" when the object or the field is missing or null. */
    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field as a number: 0 when the object or the field is missing or null. */
    static long number(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** Whether a field is true: false when it is missing or null. */
    static boolean flag(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Whether the array field of this object holds the value (compared as text). */
    static boolean among(JsonObject o, String field, String value) {
        if (value == null || !o.has(field) || !o.get(field).isJsonArray()) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(field)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    /** The answer {"message"} of the calls that only say how they went. */
    static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }
}
