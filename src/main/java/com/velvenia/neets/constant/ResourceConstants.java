/*
 * Builds every URL once, when the class loads, by joining strings: BASE, then a prefix for each
 * service, then a path for each endpoint. All URL fields are static finals computed from BASE, so
 * setting the property after the class has loaded changes none of them. HOME_POST ends in a
 * question mark, so text added to it becomes the query string. flag and WX_API are the only fields
 * that can change; they are plain public statics without locking.
 */
package com.velvenia.neets.constant;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velvenia.neets.BuildConfig;

/**
 * Server addresses and shared handles. Every host hangs off one base address, read from the
 * setting {@code neets.server} (a system property), so a run points the app at the server it
 * chooses; without the setting it is this machine.
 */
public class ResourceConstants {

    /** 1 and 2 are the development environments, which also print the network log. */
    public static int flag = BuildConfig.ENVIRONMENT;

    /**
     * Null until some other code assigns it, so readers must cope with null.
     */
    public static IWXAPI WX_API;

    /**
     * System.getProperty returns the second argument when the property is unset; the value is used
     * as given, so a trailing slash in it would give a double slash in every URL below.
     */
    public static final String BASE = System.getProperty("neets.server", "http://localhost:8765");

    /* hosts of the Retrofit services */
    public static final String SERVER_URL_BASE = BASE + "/api";
    /**
     * Each service prefix serves the endpoints below it, so changing a prefix moves all of them at
     * once.
     */
    public static final String NEW_SERVER_URL_BASE = BASE + "/main";
    public static final String COMMUNITYTEST = BASE + "/community";
    public static final String MC = BASE + "/mc";
    public static final String UC_SERVER_URL_BASE = BASE + "/uc";
    public static final String MARKET_URL = BASE + "/store";

    /* statistics */
    public static final String INIT_API = BASE + "/stat/init";
    /**
     * The statistics endpoints join BASE directly, not a service prefix.
     */
    public static final String ENTER_API = BASE + "/stat/enter";
    public static final String DURATION_API = BASE + "/stat/duration";
    public static final String EXIT_API = BASE + "/stat/exit";
    public static final String EVENT_API = BASE + "/stat/event";
    public static final String UPDATE_TIME = BASE + "/stat/update-time";
    /**
     * MARKET_ACTION joins MARKET_URL, unlike the statistics endpoints around it, so it moves with
     * the store prefix.
     */
    public static final String MARKET_ACTION = MARKET_URL + "/action";

    /* upload host of the Qiniu SDK (OssServiceQiniu): host[:port]/path, without the scheme */
    public static final String QINIU_UPLOAD_HOST = BASE.replaceFirst("^\\w+://", "") + "/qiniu";

    /* main server */
    public static final String API_UPDATE = NEW_SERVER_URL_BASE + "/app/version";
    public static final String ADVERTIESEMENT_URL = NEW_SERVER_URL_BASE + "/ads/opening";
    public static final String GET_MENU_STATE = NEW_SERVER_URL_BASE + "/menu/state";
    public static final String FEEDBACK = NEW_SERVER_URL_BASE + "/feedback";
    public static final String API_ASEARCH_URL = NEW_SERVER_URL_BASE + "/search/videos";
    public static final String API_NEWWEBSEACH = NEW_SERVER_URL_BASE + "/search/web";
    public static final String SEACH_DRAMA = NEW_SERVER_URL_BASE + "/search/dramas";
    public static final String SEACH_SHORT_VIDEO = NEW_SERVER_URL_BASE + "/search/short-videos";
    public static final String API_HOT_WORD = NEW_SERVER_URL_BASE + "/hot-word";
    public static final String API_SEARCH_KEYWORDS = NEW_SERVER_URL_BASE + "/search/keywords";
    public static final String API_SUBSCRIBER_VIDEO = NEW_SERVER_URL_BASE + "/subscribe/video";
    public static final String AIP_CANCLE_SUBSCRIBER = NEW_SERVER_URL_BASE + "/subscribe/cancel";
    /**
     * Ends with a slash, so a segment added to it, such as an id, forms the last path level. The
     * same holds for SIMILAR_VIDEO, ITEM_SERIES_LIST, RECOMMEND_LINK, RECOMMEND_LINK_NEW,
     * MARK_RECENTLY, NOTE_TYPE, REPLY, COMMENTSLIKE, DELETENOTECOMMENT, RELATIONSHIP, CLEAR and
     * OPEN.
     */
    public static final String SUB_DELETE = NEW_SERVER_URL_BASE + "/subscribe/";
    public static final String API_COLLECTION_DRAMA = NEW_SERVER_URL_BASE + "/inventory/collect";
    public static final String API_CANCLE_COLLECTION = NEW_SERVER_URL_BASE + "/inventory/uncollect";
    public static final String API_FOOTPRINT_LOG = NEW_SERVER_URL_BASE + "/footprint";
    public static final String API_DELETE_FOOTPRINT = NEW_SERVER_URL_BASE + "/footprint/delete";
    public static final String API_CLEAR_FOOTPRINT = NEW_SERVER_URL_BASE + "/footprint/clear";
    public static final String INVITE_PAGE = NEW_SERVER_URL_BASE + "/h5/invite";
    public static final String MARKET_PAGE = MARKET_URL + "/h5/index";
    public static final String API_GRAB_THEMES = NEW_SERVER_URL_BASE + "/grab/themes";
    public static final String API_GRAB_THEME = NEW_SERVER_URL_BASE + "/grab/theme";
    public static final String SIMILAR_VIDEO = NEW_SERVER_URL_BASE + "/video/similar/";
    public static final String ITEM_SERIES_LIST = NEW_SERVER_URL_BASE + "/video/series/";
    /**
     * Both names hold one string, so a change to ITEM_SERIES_LIST reaches both.
     */
    public static final String ITEM_SERIES_LSIT = ITEM_SERIES_LIST;
    public static final String API_VIDEO_SOURCE = NEW_SERVER_URL_BASE + "/video/sources";
    public static final String API_VIDEO_SOURCE_VSCOL = NEW_SERVER_URL_BASE + "/video/source-series";
    public static final String API_REACH_SERIES = NEW_SERVER_URL_BASE + "/series/reach";
    public static final String RECOMMEND_LINK = NEW_SERVER_URL_BASE + "/series/recommend-link/";
    /**
     * RECOMMEND_LINK also starts with this text, so a URL built on RECOMMEND_LINK matches this one
     * as a prefix.
     */
    public static final String RECOMMEND_LINK_NEW = NEW_SERVER_URL_BASE + "/series/";
    public static final String RECOMMEND_ALL_LINK = NEW_SERVER_URL_BASE + "/series/all-links";
    public static final String MARK_RECENTLY = NEW_SERVER_URL_BASE + "/series/recently/";
    public static final String URL_PLUS = NEW_SERVER_URL_BASE + "/series/like";
    public static final String URL_UNLIKE = NEW_SERVER_URL_BASE + "/series/unlike";

    /* community server */
    public static final String HOME_POST = COMMUNITYTEST + "/community/v3/home/notes?";
    public static final String SEARCH_NOTE = COMMUNITYTEST + "/search/notes";
    public static final String SEARCH_TOPIC = COMMUNITYTEST + "/search/topics";
    public static final String NOTE_TYPE = COMMUNITYTEST + "/notes/type/";
    public static final String NOTELIKECARD = COMMUNITYTEST + "/notes/like";
    public static final String REPLY = COMMUNITYTEST + "/notes/";
    public static final String COMMENTSLIKE = COMMUNITYTEST + "/comments/like/";
    public static final String DELETENOTECOMMENT = COMMUNITYTEST + "/comments/delete/";
    public static final String RELATIONSHIP = COMMUNITYTEST + "/relationship/";
    public static final String LIKESALL = COMMUNITYTEST + "/notices/likes";
    public static final String REPLIES = COMMUNITYTEST + "/notices/replies";
    public static final String SUBSCRIBES = COMMUNITYTEST + "/notices/subscribes";
    public static final String CLEAR = COMMUNITYTEST + "/notices/";
    /**
     * SETTINGS and OPEN join MC, not COMMUNITYTEST, and their path repeats the segment after the
     * prefix, which gives BASE + "/mc/mc/msgs/settings".
     */
    public static final String SETTINGS = MC + "/mc/msgs/settings";
    public static final String OPEN = MC + "/mc/msgs/settings/";
}
