/*
 * Part of the backend stand-in (see BackendServer): what a route answers.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Response {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response json(Object value) {
        return new Response(200, "application/json; charset=utf-8", BackendServer.utf8(BackendServer.toJson(value)));
    }

    public static Response status(int status, String message) {
        return new Response(status, "text/plain; charset=utf-8", BackendServer.utf8(message));
    }

    /** An error as the app's ErrorHelper reads it: {"extension":{"code","message","data"}}. */
    public static Response error(int status, String code, String message, JsonElement data) {
        JsonObject extension = new JsonObject();
        extension.addProperty("code", code);
        extension.addProperty("message", message);
        if (data != null) {
            extension.add("data", data);
        }
        JsonObject body = new JsonObject();
        body.add("extension", extension);
        return new Response(status, "application/json; charset=utf-8", BackendServer.utf8(body.toString()));
    }

    public static Response error(int status, String code, String message) {
        return error(status, code, message, null);
    }

    public static Response text(String text) {
        return new Response(200, "text/plain; charset=utf-8", BackendServer.utf8(text));
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    public String text() {
        return new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }
}
