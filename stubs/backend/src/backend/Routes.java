/*
 * Part of the backend stand-in (see BackendServer): one part of the server, its routes and its seed.
 */
package backend;

public interface Routes {
    void register(BackendServer server);
}
