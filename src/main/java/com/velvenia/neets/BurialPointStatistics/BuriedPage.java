/*
 * Enumerates the tracked screens, each carrying a stable pageId string and a Chinese pageName.
 * Numbered comments group the constants into search, bottom tabs, item detail, articles, lists,
 * footprint, personal center, IM chat, community, playback and other. Both values are fixed when
 * each constant is constructed and exposed only through the two getters.
 */
package com.velvenia.neets.BurialPointStatistics;

/**
 * 页面id枚举类
 */
public enum BuriedPage {
    /**
     * 1 搜索
     */
    SearchVideoActivity("searchPage", "搜索页"),
    SearchResultActivity("searchResultPage", "搜索结果页"),
    /**
     * Ids ending in TTPage label a tab inside a parent screen, as the pageName shows. Here
     * searchSumTTPage is the 综合 tab of the search results page, which has its own id,
     * searchResultPage.
     */
    NewComprehensiveVideoFragment("searchSumTTPage", "搜索结果页_综合tab"),
    VideoItemFragment("searchItemTTPage", "搜索结果页_条目tab"),
    WholeWebSiteVideoFragment("searchGrabDataTTPage", "搜索结果页_全网tab"),
    SeachDramaFragment("searchInventoryTTPage", "搜索结果页_清单tab"),
    TopicFragment("searchTopicTTPage", "搜索结果页_话题tab"),
    /**
     * 2 tab
     */
    NewDiscoveryFragment("homeBTPage", "首页tab页"),
    CommunityHomeFragment("topicBTPage", "话题tab页"),
    NewCategoryFragment("categoryBTPage", "分类tab页"),
    InventoryFragment("inventoryBTPage", "清单tab页"),
    MyFragment("myBTPage", "我的tab页"),
    /**
     * 3 条目
     */
    NewVideoDetailActivity("itemDetailPage", "条目详情页"),
    ItemSeriesListFragment("itemDetailSeriesTTPage", "条目详情页_选集tab"),
    ItemWebSourceFragment ("itemDetailGrabDataTTPage", "条目详情页_全网tab"),
    ItemSourceCommentFragment("itemDetailNoteTTPage", "条目详情页_评论tab"),
    NewVideoSeriesSubActivity("itemSeriesPage", "分集子链接页"),
    AllFragment("itemSeriesAllTTPage", "分集子链接页_全部"),
    RecommentFragment("itemSeriesHotTTPage", "分集子链接页_热门"),
    VideoAllSeriesChildActivity("itemSourceDetailPage", "合集子链页"),
    WebSourceMoreActivity("grabDataThemeGroupPage", "全网主题组页"),
    WebSourceChildActivity("grabDataThemeDetailPage", "全网主题页"),
    /**
     * 4 文章
     */
    ArticleCategoryActivity("articleListPage", "文章列表tab页"),
    ArticleDetailActivity("articleDetailPage", "文章详情页"),
    /**
     * 5 清单
     */
    AllSubscribeActivity("myInventoryPage", "追剧清单页"),
    AllOthersSubscribeActivity("othersInventoryPage", "他人追剧清单页"),
    NewDramaDetailActivity("inventoryDetailPage", "清单详情页"),
    /**
     * 6 足迹
     */
    NewFootPrintActivity("footprintPage", "足迹页"),
    /**
     * 7 个人中心
     */
    PersonalHomePageActivity("myDetailPage", "我的个人中心"),
    OthersHomePageActivity("othersDetailPage", "他人个人中心"),
    /**
     * Ids ending in MTPage mark the tabs of the personal center, which stands apart from the
     * myDetailPage and othersDetailPage screens.
     */
    PersonalListFragment("personalCenterInventoryMTPage", "个人中心_清单tab"),
    PersonalNoteFragment("personalCenterNoteMTPage", "个人中心_帖子tab"),
    Personal_AttentionTopicFragment("personalCenterTopicMTPage", "个人中心_关注话题tab"),
    MyFansActivity("followerListPage", "粉丝列表页"),
    MyFollowActivity("followingListPage", "关注列表页"),
    MyZanNoteActivity("likeNoteListPage", "点赞帖子列表页"),
    /**
     * 8 IM聊天页
     */
    ChatActivity("imChartPage","IM聊天页"),
    /**
     * 9 社区话题
     */
    TopicDetailsActivity("topicDetailPage", "话题页"),
    NoteActivity("imgTxtNoteDetailPage", "图文帖子页"),
    VideoNoteActivity("videoNoteDetailPage", "视频帖子页"),
    CommentAllActivity("commentDetailPage", "评论页"),
    /**
     * 10 播放页
     */
    VideoPlayActivity("playUrlPage", "播放页"),
    BeforePlayerDialogFragment("playRedirectPage", "播放跳转中间页"),
    /**
     * 11 其他
     */
    GuideActivity("FirstEnterGuidancePage", "首次引导页"),
    /**
     * The terminating semicolon sits on its own line below, so a new constant appended here needs
     * a comma after this one.
     */
    AdvertisementActivity("OpenScreenAdPage", "开屏广告页")
    ;



    /**
     * The constant name (PascalCase, such as SearchVideoActivity) never equals its pageId (such as
     * "searchPage"), so name() cannot stand in for getPageId(). No two constants share a pageId.
     */
    private String pageId;
    private String pageName;

    /**
     * Enum constructors are implicitly private, so the values are assigned exactly once per
     * constant.
     */
    BuriedPage(String pageId, String pageName ){
        this.pageId = pageId;
        this.pageName = pageName;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }
}
