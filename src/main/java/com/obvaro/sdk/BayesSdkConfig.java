/*
 * Holds the SDK's shared settings: the ad server host read from a system property, endpoint URLs
 * built by appending paths to it, numeric codes for the report kinds, and mutable static flags.
 */
package com.obvaro.sdk;

public class BayesSdkConfig {
    /**
     * The ad server's address: the setting neets.server (this machine unless set otherwise).
     */
    public static final String HOST = System.getProperty("neets.server", "http://localhost:8765");
    /**
     * These URLs are built once when the class loads, so changing the property later does not
     * change them.
     */
    public static final String ClickIdFailTrackUrl = HOST + "/sdkevent?source=clickid&event_type=fail";
    public static final int CLICK_URL_TYPE = 2;
    public static boolean isRefresh = false;
    public static String postUrl = HOST + "/shuttle";
    public static boolean quiteDownload = false;
    public static int refreshInterval = 60;
    public static final int SHOW_URL_TYPE = 1;
    public static final int VIDEO_END_URL_TYPE = 5;
    public static final int VIDEO_MID_URL_TYPE = 4;
    public static final int VIDEO_START_URL_TYPE = 3;

    public static String getURLDesByType(int type) {
        // Maps a report code to a label, e.g. 4 gives video mid report; any code outside 1 to 5
        // gives an empty string.
        switch (type) {
            case SHOW_URL_TYPE:
                return "show report";
            case CLICK_URL_TYPE:
                return "click report";
            case VIDEO_START_URL_TYPE:
                return "video start report";
            case VIDEO_MID_URL_TYPE:
                return "video mid report";
            case VIDEO_END_URL_TYPE:
                return "video end report";
            default:
                return "";
        }
    }
}
