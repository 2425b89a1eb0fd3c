/*
 * Part of the backend stand-in (see BackendServer): what a route answers.
 */
package backend;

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
