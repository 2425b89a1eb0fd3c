/*
 * Stand-in for the app's servers (main, community, mc, uc, store, statistics, ads), which can't be
 * had here. A small HTTP server on this machine that answers from state kept in memory, seeded
 * from the JSON files in stubs/backend/seed; what a call stores, later calls return. It listens on
 * the address of the setting neets.server, the same setting that the app's base URLs read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The parts of the server; each registers its routes and seeds its state. */
    private static Routes[] parts() {
        return new Routes[]{
                new CoreRoutes(),
                new SearchRoutes(),
                new InventoryRoutes(),
                new LoginRoutes(),
                new DiscoveryRoutes(),
                new PersonalRoutes(),
                new MyRoutes(),
                new DetailRoutes(),
                new CommunityRoutes(),
                new ImRoutes(),
                new AdsRoutes(),
        };
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]*)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString().replace("/*", "(?:/.*)?"));
        }
    }

    private static BackendServer running;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    public final Store store = new Store();
    private HttpServer http;
    private String baseUrl;

    /** Starts the server once per process at the address of the setting, and returns it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer server = new BackendServer();
            server.listen(URI.create(address()));
            running = server;
        }
        return running;
    }

    /** The address of the setting neets.server, where the server listens. */
    static String address() {
        return System.getProperty("neets.server", "http://localhost:8765");
    }

    public static synchronized BackendServer get() {
        return running;
    }

    public BackendServer() {
        for (Routes part : parts()) {
            part.register(this);
        }
    }

    private void listen(URI address) {
        try {
            int port = address.getPort() < 0 ? 80 : address.getPort();
            http = HttpServer.create(new InetSocketAddress(address.getHost(), port), 64);
            http.createContext("/", this::serve);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            baseUrl = "http://" + address.getHost() + ":" + http.getAddress().getPort();
            System.out.println("backend stand-in listening on " + baseUrl);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not listen on " + address, e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void get(String template, Handler handler) {
        routes.add(new Route("GET", template, handler));
    }

    public void post(String template, Handler handler) {
        routes.add(new Route("POST", template, handler));
    }

    public void put(String template, Handler handler) {
        routes.add(new Route("PUT", template, handler));
    }

    public void delete(String template, Handler handler) {
        routes.add(new Route("DELETE", template, handler));
    }

    /** Any method. */
    public void any(String template, Handler handler) {
        routes.add(new Route("*", template, handler));
    }

    /** Finds the route of a request and answers it; used by the HTTP server and by tests alike. */
    public Response dispatch(Request request) {
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.equals(request.method)) {
                continue;
            }
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.pathParams.put(route.names.get(i), m.group(i + 1));
            }
            store.record(request);
            try {
                Object result;
                synchronized (store) {
                    result = route.handler.handle(request);
                }
                return result instanceof Response ? (Response) result : Response.json(result);
            } catch (Exception e) {
                e.printStackTrace();
                return Response.status(500, e.toString());
            }
        }
        System.err.println("backend stand-in: no route for " + request.method + " " + request.path);
        return Response.status(404, "no route for " + request.method + " " + request.path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = Request.from(exchange);
        Response response = dispatch(request);
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        byte[] body = response.body;
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static String toJson(Object value) {
        return value instanceof JsonElement ? value.toString() : GSON.toJson(value);
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
