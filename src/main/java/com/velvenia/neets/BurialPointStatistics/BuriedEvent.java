/*
 * Defines the fixed set of tracked interaction events, each pairing a camelCase event key with a
 * Chinese display label. Both values are set once per constant by the constructor and read back
 * through the two getters; the enum holds no other state and has no other behavior.
 */
package com.velvenia.neets.BurialPointStatistics;

public enum BuriedEvent {

    SEARCH_HOT_CLICK("hotSearchClick", "热门搜索点击"),
    SEARCH_TAB_SWITCH("searchTabSwitch", "搜索tab切换"),
    SEARCH_COMPRE_MORE_CLICK("searchSumClick", "搜索综合点击"),
    SEARCH_COMPRE_ENTRY_CLICK("searchSumItemClick", "搜索综合条目点击"),
    SEARCH_COMPRE_LIST_CLICK("searchSumColItemClick", "搜索综合清单点击"),
    SEARCH_COMPRE_TOPIC_CLICK("searchSumTopicClick", "搜索综合话题点击"),
    SEARCH_COMPRE_NOTE_CLICK("searchSumNoteClick", "搜索综合帖子点击"),
    DISCOVERY_NET_TOOL_CLICK("netToolClick", "网络工具点击"),
    DISCOVERY_SEARCH_CLICK("searchClick", "搜索点击"),
    DISCOVERY_RECENTLY_WATCH_CLICL("recentlyWatchClick", "最近观看"),
    DISCOVERY_SUBSCRIBE_CLICK("myRssItemClick", "我的订阅条目点击"),
    DISCOVERY_SUBSCRIBE_MORE("myRssModuleClick", "我的订阅模块点击"),
    /**
     * Module-level and item-level clicks are separate constants with separate keys
     * (guessFavoriteModuleClick versus guessFavoriteItemClick), so a tap on a whole block and a
     * tap on one entry inside it are never reported under the same id.
     */
    HOME_GUESS_FAV_MODULE_CLICK("guessFavoriteModuleClick", "猜你喜欢模块点击"),
    HOME_GUESS_FAV_ITEM_CLICK("guessFavoriteItemClick", "猜你喜欢条目点击"),
    HOME_ARTICLE_CLICK("articleClick", "文章点击"),
    HOME_ARTICLE_MODULE_CLICK("articleModuleClick", "文章模块点击"),
    HOME_ARTICLE_ITEM_CLICK("articleItemClick", "文章条目点击"),
    HOME_MODULE_FEED_CLICK("moduleFeedClick", "模块流点击"),
    HOME_MODULE_FEED_ITEM_CLICK("moduleFeedItemClick", "模块流条目点击"),
    PLAY_STUCK_CLICK("playStuckClick", "播放卡顿点击"),
    UNABLE_PLAY_CLICK("unablePlayClick", "无法播放点击"),
    CHANGE_URL_CLICK("changeUrlClick", "换一换链接点击"),
    /**
     * This is a display event rather than a click, even though it sits among click events and is
     * paired with ITEM_SCORE_CLICK.
     */
    ITEM_SCORE_SHOW("itemScoreShow", "条目评分展示"),
    ITEM_SCORE_CLICK("itemScoreClick", "条目评分点击"),
    SEARCH_WEB_SOURCE_CLICK("searchSumGlobalClick", "搜索综合全网点击"),
    HOMEPAGE_TOPIC_CLICK("topicModuleFeedTopicClick", "话题流话题点击"),
    BACK_TO_TOP("back2Top", "回到顶部"),
    RECENTLY_TO_ITEM_DETAIL("recentlyWatchGotoClick", "最近观看前往剧集"),
    /**
     * 异常监测
     */
    ERROR_ADV("errorADV","异常广告");


    /**
     * The key differs from the constant's own name; for example SEARCH_HOT_CLICK carries
     * "hotSearchClick". Callers needing the key must use getEventId(), not name(). No two
     * constants share a key.
     */
    private String eventId;
    private String eventName;

    /**
     * Enum constructors are implicitly private, so the constants listed above are the only
     * instances that can exist.
     */
    BuriedEvent(String eventId, String eventName ){
        this.eventId = eventId;
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }
}
