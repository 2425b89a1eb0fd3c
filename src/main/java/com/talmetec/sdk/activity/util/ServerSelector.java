package com.talmetec.sdk.activity.util;

/**
 * The ad server's address, ending in "/": the setting neets.server (this machine unless set
 * otherwise) with the ad server's prefix.
 */
public class ServerSelector {
    private final String server = System.getProperty("neets.server", "http://localhost:8765") + "/wy/";

    public String selectServer() {
        return server;
    }
}
