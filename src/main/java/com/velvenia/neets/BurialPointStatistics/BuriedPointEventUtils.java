/*
 * Reports analytics events for screens of the app. Each public static method packs its arguments
 * into a JSONObject of named fields. It then hands that object to SendMessageService.sendEvent,
 * together with a page name and id from a BuriedPage constant and an event id and label from a
 * BuriedEvent constant. Every call passes the literal "count" as the fourth argument. The class
 * has no fields, so the methods share no state and may be called in any order. Each method builds
 * its payload and then calls sendEvent once; a failure while filling the payload is printed and
 * swallowed.
 */
package com.velvenia.neets.BurialPointStatistics;

import org.json.JSONObject;

/**
 * Holds only static helpers; the methods need no instance and keep nothing between calls.
 */
public class BuriedPointEventUtils {


    /**
     * Reports a failed advertisement on the AdvertisementActivity page, carrying the ad id under
     * "advID" and the failure text under "reason".
     */
    public static void sendEventErrorADV(String advID, String errReson){
        // Declared outside the try so the sendEvent call after the block can still use it. The
        // constructor runs before any put, so a failing put leaves a partly filled object rather
        // than null, and that partial payload is what gets sent.
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("advID", advID);
            extra.put("reason", errReson);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.AdvertisementActivity.getPageName(), BuriedPage.AdvertisementActivity.getPageId(),
                BuriedEvent.ERROR_ADV.getEventId(), "count", BuriedEvent.ERROR_ADV.getEventId(), extra);
    }

    /**
     * Reports a tap on a hot search entry on the SearchVideoActivity page. The keyword and the
     * caller's position string are stored as given.
     */
    public static void sendEventSearchHot(String keyword,String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.SearchVideoActivity.getPageName(), BuriedPage.SearchVideoActivity.getPageId(),
                BuriedEvent.SEARCH_HOT_CLICK.getEventId(), "count", BuriedEvent.SEARCH_HOT_CLICK.getEventId(), extra);
    }

    /**
     * Reports a switch between search result tabs on the NewComprehensiveVideoFragment page. The
     * tab index is turned into a text label before it is stored, so the payload carries the label
     * and not the number.
     */
    public static void sendEventSearchTabSwitch(String keyword, int tab){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            // getTabName cannot throw, so only the put calls can reach the catch below.
            extra.put("tab", getTabName(tab));
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_TAB_SWITCH.getEventId(), "count",
                BuriedEvent.SEARCH_TAB_SWITCH.getEventName(), extra);
    }
    /**
     * Maps a tab index to its label: 0 gives "综合", 1 "条目", 2 "全网", 3 "清单" and 4 "话题". Any other
     * index, for example 5 or -1, matches no case and falls through to return the initial empty
     * string. An unknown tab is therefore reported with an empty "tab" field instead of raising an
     * error.
     */
    private static String getTabName(int tab){
        // This empty default is the result for every index outside 0 to 4.
        String tabString = "";
        switch (tab){
            case 0:
                tabString = "综合";
                break;
            case 1:
                tabString = "条目";
                break;
            case 2:
                tabString = "全网";
                break;
            case 3:
                tabString = "清单";
                break;
            case 4:
                tabString = "话题";
                break;
        }
        return tabString;
    }

    /**
     * Reports a "more" tap on a module of the comprehensive search results. The "type" field is
     * fixed to "more", so callers pass only the keyword and the module name.
     */
    public static void sendEventSearchCompreMore(String keyword, String moduleName){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("module", moduleName);
            extra.put("type", "more");
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_COMPRE_MORE_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_COMPRE_MORE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on an item entry in the comprehensive search results, with the item's id,
     * title and the caller's position string.
     */
    public static void sendEventSearchCompreEntry(String keyword, String itemId, String itemTitle, String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_COMPRE_ENTRY_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_COMPRE_ENTRY_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a list entry in the comprehensive search results. The title argument is
     * stored under the key "colItemTitle", next to "colItemId".
     */
    public static void sendEventSearchCompreList(String keyword, String colItemId, String title,  String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("colItemId", colItemId);
            extra.put("colItemTitle", title);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_COMPRE_LIST_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_COMPRE_LIST_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a topic in the comprehensive search results. Here the topic id is a string,
     * unlike the int id taken by topicModuleFeedTopicClick.
     */
    public static void sendEventSearchCompreTopic(String keyword, String topicId, String topicName,  String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("topicId", topicId);
            extra.put("topicName", topicName);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_COMPRE_TOPIC_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_COMPRE_TOPIC_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a note in the comprehensive search results, with its id, title, content and
     * position.
     */
    public static void sendEventSearchCompreNote(String keyword, String noteId, String noteTitle,String noteContent,  String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("noteId", noteId);
            extra.put("noteTitle", noteTitle);
            // Receivers read the content under this exact key "noteConent", so changing the
            // spelling here would change the field they get.
            extra.put("noteConent", noteContent);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_COMPRE_NOTE_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_COMPRE_NOTE_CLICK.getEventName(), extra);
    }


    /**
     * Reports a tap on the net tool entry of the discovery page. It sends a new empty JSONObject
     * rather than null, so the payload object is always present even with no fields.
     */
    public static void netToolClickEvent(){
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.DISCOVERY_NET_TOOL_CLICK.getEventId(), "count",
                BuriedEvent.DISCOVERY_NET_TOOL_CLICK.getEventName(), new JSONObject());
    }

    /**
     * Reports a tap on the search entry of the discovery page, with the caller-supplied origin
     * under "src".
     */
    public static void searchClickEvent(String src){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("src", src);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.DISCOVERY_SEARCH_CLICK.getEventId(), "count",
                BuriedEvent.DISCOVERY_SEARCH_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on an item in the recently watched area of the discovery page. The type and
     * position are passed in as strings.
     */
    public static void recentlyWatchClick(String itemId, String itemTitle, String type, String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("type", type);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.DISCOVERY_RECENTLY_WATCH_CLICL.getEventId(), "count",
                BuriedEvent.DISCOVERY_RECENTLY_WATCH_CLICL.getEventName(), extra);
    }

    /**
     * Reports a tap on a subscribed item on the discovery page. Because sort is an int here, it is
     * stored as a JSON number, whereas most other methods store sort as a string.
     */
    public static void subscribeCickEcent(String itemId, String itemTitle, int sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.DISCOVERY_SUBSCRIBE_CLICK.getEventId(), "count",
                BuriedEvent.DISCOVERY_SUBSCRIBE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a "more" tap on the subscription module of the discovery page. Only the location
     * comes from the caller, and "type" is fixed to "more".
     */
    public static void myRssModuleClickEvent(String location){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("location", location);
            extra.put("type", "more");
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.DISCOVERY_SUBSCRIBE_MORE.getEventId(), "count",
                BuriedEvent.DISCOVERY_SUBSCRIBE_MORE.getEventName(), extra);
    }

    /**
     * Reports a tap on the guess-you-like module of the discovery page, carrying only the caller's
     * type value.
     */
    public static void sendEventHomeGuessFavModule(String type){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("type", type);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_GUESS_FAV_MODULE_CLICK.getEventId(), "count",
                BuriedEvent.HOME_GUESS_FAV_MODULE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a single item inside the guess-you-like module, with its id, title,
     * position string and type.
     */
    public static void sendEventHomeGuessFavItem(String itemId, String itemTitle, String sort, String type){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("sort", sort);
            extra.put("type", type);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_GUESS_FAV_ITEM_CLICK.getEventId(), "count",
                BuriedEvent.HOME_GUESS_FAV_ITEM_CLICK.getEventName(), extra);
    }


    /**
     * Reports a tap on an article on the discovery page, with where it came from, the tab, the
     * article id and its position.
     */
    public static void sendEventHomeArticle(String src, String tab, String articleId, String sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("src", src);
            extra.put("tab", tab);
            extra.put("articleId", articleId);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_ARTICLE_CLICK.getEventId(), "count",
                BuriedEvent.HOME_ARTICLE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on an article module, keyed by tab and type.
     */
    public static void sendEventHomeArticleModule(String tab, String type){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("tab", tab);
            extra.put("type", type);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_ARTICLE_MODULE_CLICK.getEventId(), "count",
                BuriedEvent.HOME_ARTICLE_MODULE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on an item linked from an article. The article id is sent alongside the item's
     * id and title, so the click can be tied back to its article.
     */
    public static void sendEventHomeArticleItem(String articleId, String itemId, String itemTitle){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("articleId", articleId);
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_ARTICLE_ITEM_CLICK.getEventId(), "count",
                BuriedEvent.HOME_ARTICLE_ITEM_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a feed module of the discovery page. The MoudleDesc and locaiton arguments
     * are stored under the keys "moduleDesc" and "location".
     */
    public static void sendEventHomeModuleFeed(String moduleId, String moduleType, String MoudleDesc, String moduleTitle,String type, String locaiton){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("moduleId", moduleId);
            extra.put("moduleType", moduleType);
            extra.put("moduleDesc", MoudleDesc);
            extra.put("moduleTitle", moduleTitle);
            extra.put("type", type);
            extra.put("location", locaiton);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_MODULE_FEED_CLICK.getEventId(), "count",
                BuriedEvent.HOME_MODULE_FEED_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on an item inside a feed module. It repeats the module's four descriptive
     * fields, so each item event carries its module context.
     */
    public static void sendEventHomeModuleFeedItem(String moduleId, String moduleType, String moduleDesc, String moduleTitle, String itemId, String itemTitle, String sort, int list){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("moduleId", moduleId);
            extra.put("moduleType", moduleType);
            extra.put("moduleDesc", moduleDesc);
            extra.put("moduleTitle", moduleTitle);
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("sort", sort);
            // The int list value is stored as a JSON number, while sort above is stored as the
            // string the caller passed.
            extra.put("list", list);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOME_MODULE_FEED_ITEM_CLICK.getEventId(), "count",
                BuriedEvent.HOME_MODULE_FEED_ITEM_CLICK.getEventName(), extra);
    }



    /**
     * Reports a stuck-playback tap on the VideoPlayActivity page. The payload describes the
     * current source: video id and name, episode, site, URL, and resource id and type.
     */
    public static void sendPlayStuckClick(String videoId, String videoName, String episode, String videoSite, String videoUrl, String resourceId, String resourceType){

        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("videoId", videoId);
            extra.put("videoName", videoName);
            extra.put("episode", episode);
            extra.put("videoSite", videoSite);
            extra.put("videoUrl", videoUrl);
            extra.put("resourceId", resourceId);
            extra.put("resourceType", resourceType);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.VideoPlayActivity.getPageName(),
                BuriedPage.VideoPlayActivity.getPageId(),
                BuriedEvent.PLAY_STUCK_CLICK.getEventId(), "count",
                BuriedEvent.PLAY_STUCK_CLICK.getEventName(), extra);
    }

    /**
     * Builds the same seven fields as sendPlayStuckClick, with the same keys. Only the BuriedEvent
     * constant differs, so the two reports are told apart by event id alone.
     */
    public static void sendUnalbePlayClick(String videoId, String videoName, String episode, String videoSite, String videoUrl, String resourceId, String resourceType){

        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("videoId", videoId);
            extra.put("videoName", videoName);
            extra.put("episode", episode);
            extra.put("videoSite", videoSite);
            extra.put("videoUrl", videoUrl);
            extra.put("resourceId", resourceId);
            extra.put("resourceType", resourceType);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.VideoPlayActivity.getPageName(),
                BuriedPage.VideoPlayActivity.getPageId(),
                BuriedEvent.UNABLE_PLAY_CLICK.getEventId(), "count",
                BuriedEvent.UNABLE_PLAY_CLICK.getEventName(), extra);
    }

    /**
     * Reports a switch to another playback source. The new values are stored under the same
     * unprefixed keys ("episode", "videoSite", "videoUrl" and so on) that the stuck and unable
     * events use, so all three payloads share one shape.
     */
    public static void sendChangeUrlClick(String videoId, String videoName, String newEpisode, String newVideoSite, String newVideoUrl, String newResourceId, int newResourceType){

        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("videoId", videoId);
            extra.put("videoName", videoName);
            extra.put("episode", newEpisode);
            extra.put("videoSite", newVideoSite);
            extra.put("videoUrl", newVideoUrl);
            extra.put("resourceId", newResourceId);
            // newResourceType is an int, so this field is a JSON number here but a string in the
            // stuck and unable events.
            extra.put("resourceType", newResourceType);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.VideoPlayActivity.getPageName(),
                BuriedPage.VideoPlayActivity.getPageId(),
                BuriedEvent.CHANGE_URL_CLICK.getEventId(), "count",
                BuriedEvent.CHANGE_URL_CLICK.getEventName(), extra);
    }

    /**
     * Reports that the item score prompt was shown on the VideoPlayActivity page, identified by
     * item id and title.
     */
    public static void sendItemScoreShow(String itemId, String itemTitle){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.VideoPlayActivity.getPageName(),
                BuriedPage.VideoPlayActivity.getPageId(),
                BuriedEvent.ITEM_SCORE_SHOW.getEventId(), "count",
                BuriedEvent.ITEM_SCORE_SHOW.getEventName(), extra);
    }

    /**
     * Reports a score given to an item. The score travels as the caller's string, with no range
     * check here.
     */
    public static void sendItemScoreClick(String itemId, String itemTitle, String score){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("score", score);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.VideoPlayActivity.getPageName(),
                BuriedPage.VideoPlayActivity.getPageId(),
                BuriedEvent.ITEM_SCORE_CLICK.getEventId(), "count",
                BuriedEvent.ITEM_SCORE_CLICK.getEventName(), extra);
    }


    /**
     * Reports a tap on a web source result in comprehensive search. The itemTitle argument is
     * stored under the key "lineName". resCnt, list and sort are ints and are sent as JSON
     * numbers.
     */
    public static void searchSumGlobalClick(String keyword, String videoSite, String itemTitle, int resCnt, int list, int sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("keyword", keyword);
            extra.put("videoSite", videoSite);
            extra.put("lineName", itemTitle);
            extra.put("resCnt", resCnt);
            extra.put("list", list);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewComprehensiveVideoFragment.getPageName(),
                BuriedPage.NewComprehensiveVideoFragment.getPageId(),
                BuriedEvent.SEARCH_WEB_SOURCE_CLICK.getEventId(), "count",
                BuriedEvent.SEARCH_WEB_SOURCE_CLICK.getEventName(), extra);
    }

    /**
     * Reports a tap on a topic in the discovery page's topic feed module. All numeric arguments,
     * including topicId, are stored as JSON numbers.
     */
    public static void topicModuleFeedTopicClick(int topicId, String topicName, int joinCount, int list, int sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("topicId",topicId);
            extra.put("topicName", topicName);
            extra.put("joinCount", joinCount);
            extra.put("list", list);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.HOMEPAGE_TOPIC_CLICK.getEventId(), "count",
                BuriedEvent.HOMEPAGE_TOPIC_CLICK.getEventName(), extra);
    }

    /**
     * Reports a back-to-top tap on the discovery page. Like netToolClickEvent, it sends an empty
     * but non-null payload and has no try block, since nothing is put.
     */
    public static void back2Top(){
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.BACK_TO_TOP.getEventId(), "count",
                BuriedEvent.BACK_TO_TOP.getEventName(), new JSONObject());
    }


    /**
     * Reports a jump from a recently watched entry to the item's detail. The int sort is stored as
     * a JSON number, as in subscribeCickEcent.
     */
    public static void recentlyWatchGotoClick(String itemId, String itemTitle, int sort){
        JSONObject extra = null;
        try{
            extra = new JSONObject();
            extra.put("itemId", itemId);
            extra.put("itemTitle", itemTitle);
            extra.put("sort", sort);
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.NewDiscoveryFragment.getPageName(),
                BuriedPage.NewDiscoveryFragment.getPageId(),
                BuriedEvent.RECENTLY_TO_ITEM_DETAIL.getEventId(), "count",
                BuriedEvent.RECENTLY_TO_ITEM_DETAIL.getEventName(), extra);
    }

}
