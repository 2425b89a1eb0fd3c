/*
 * Part of the backend stand-in (see BackendServer): the core's endpoints.
 */
package backend;

public class CoreRoutes implements Routes {
    @Override
    public void register(BackendServer server) {
        server.store.seed("core.json");
    }
}
