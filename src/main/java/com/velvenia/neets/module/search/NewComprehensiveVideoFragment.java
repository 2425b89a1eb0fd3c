/*
 * Shows the combined search results for one keyword as a single list built from local broadcasts.
 * The BroadReceiver takes each JSON payload (video entries, web sources, hot lists, short videos,
 * topics, notes), parses it and appends rows to the shared items list. The whole list is then
 * handed to ComprehensiveAdapter, and the wrapping adapter is notified. CLEAR_DATA empties that
 * list before a new search, and web data writes its total into the entry section created by the
 * latest item-data broadcast. Note data also triggers a request for ad info, and only the note
 * branch switches between the list and the empty view; EventBus events update like counts and
 * reload after login, while lifecycle and visibility callbacks report page entry and exit.
 */
package com.velvenia.neets.module.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.Interface.CallBack;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.ShortVideoBean;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.event.LikeEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoResult;
import com.velvenia.neets.model.result.VideoSriesResult;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.presenter.SearchCompreAdPresenter;
import com.velvenia.neets.util.StringUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewComprehensiveVideoFragment extends BaseFragment implements CallBack {

    @BindView(R.id.lrecyclerview)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.include_item)
    View publicView;//默认背景图
    @BindView(R.id.null_title)
    TextView nullmessage;
    private Unbinder unbinder;
    /**
     * Replaced by the list from each item-data payload and stored into the entry section.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    /**
     * Rows in arrival order: one object per video, hot-list, web, short-video or topic section,
     * plus one row per note. The like handler uses an index in this list as the adapter position.
     */
    List<Object> items = new ArrayList<>();
    private String videoName;
    /**
     * adClickEvent reports nothing until both this and adPositionId are non-empty.
     */
    String advertiserId;//广告主id
    String adPositionId;//广告位id
    /**
     * Sent by searchNotes as the page number, together with pageSize.
     */
    int pageNo = 1;
    int pageSize = 10;
    int itemCount;
    private IntentFilter intentFilter;
    private NewComprehensiveVideoFragment.BroadReceiver broadReceiver;
    private TTAdNative ttAdNative;
    private ComprehensiveBean.EntryBean entryBean;
    String advertId;
    String keyWord;
    int lastPosition = -1;
    private int defaultAdType = 3;
    private int defaultPageSize = 10;
    /**
     * Set to 4 after notes are added and to 3 when there are none, just before ad info is
     * requested.
     */
    int noteAdIndex = 3;
    public static int adtype;
    WebSourceBean webSourceBean;
    ComprehensiveAdapter comprehensiveAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;

    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    @BindView(R.id.tv_total_item)
    TextView Totalitem;
    int scrollOffset = 0;
    private NativeExpressAD nativeExpressAD;
    List<NativeExpressADView> nativeAdViews;
    // 首次onResume时不上报进入页面
    private boolean resumeSkipped = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewComprehensiveVideoFragment.
     */
    public static NewComprehensiveVideoFragment newInstance(String param1, String param2) {
        // param1 is read back as keyWord and param2 as videoName in initView; e.g.
        // newInstance("cat", "Cat Movie") gives keyWord "cat".
        NewComprehensiveVideoFragment fragment = new NewComprehensiveVideoFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_comprehensive_video;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before the recycler view is configured below; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            keyWord = getArguments().getString("param1");
            videoName = getArguments().getString("param2");
        }
        // EventBus throws if the same subscriber registers twice, so a repeated initView is
        // guarded; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        mLRecyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) mLRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Footer colors, and the texts shown while loading, when no more data exists and after a
        // network error.
        mLRecyclerView.setFooterViewColor(R.color.color_69, R.color.color_69, R.color.line2);
        String refresh = "拼命加载中";
        String noMore = "到底了,没有更多数据了";
        String networkAgain = "网络不给力啊，点击再试一次吧";
        mLRecyclerView.setFooterViewHint(refresh, noMore, networkAgain);
        comprehensiveAdapter = new ComprehensiveAdapter(getActivity());

        // The view shows this wrapper around ComprehensiveAdapter; each section add notifies the
        // wrapper.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(comprehensiveAdapter);
        // Pull-to-refresh is off for the user, yet refresh() is still called after a successful
        // login.
        mLRecyclerView.setPullRefreshEnabled(false);
        mLRecyclerView.setAdapter(lRecyclerViewAdapter);
        comprehensiveAdapter.setOnItemClickTopicListener(new ComprehensiveTopicClickListener(this));
        comprehensiveAdapter.setOnItemClickListener(new ComprehensiveNoteClickListener(this));
        comprehensiveAdapter.setClickLikeListener(new ComprehensiveLikeListener(this));
        comprehensiveAdapter.setMoreClickListener(new ComprehensiveMoreClickListener(this));
        comprehensiveAdapter.setContentClickListener(new ComprehensiveContentClickListener(this));
        mLRecyclerView.setOnRefreshListener(new ComprehensiveRefreshListener(this));
        mLRecyclerView.setOnLoadMoreListener(new ComprehensiveLoadMoreListener(this));
        // BroadReceiver handles all seven actions; local broadcasts reach only receivers inside
        // this app.
        try {
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.velvenia.neets.CLEAR_DATA");
            intentFilter.addAction("com.velvenia.neets.ITEM_DATA_CHANGE");
            intentFilter.addAction("com.velvenia.neets.WEB_DATA_CHANGE");
            intentFilter.addAction("com.velvenia.neets.DRAMA_DATA");
            intentFilter.addAction("com.velvenia.neets.shortvideo");
            intentFilter.addAction("com.velvenia.neets.TOPIC_DATA");
            intentFilter.addAction("com.velvenia.neets.NOTE_DATA");
            broadReceiver = new NewComprehensiveVideoFragment.BroadReceiver();
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadReceiver, intentFilter);
        } catch (Exception e) {

        }
        // Throws ClassCastException unless the host is SearchResultActivity.
        SearchResultActivity searchResultActivity = (SearchResultActivity) getActivity();
        searchResultActivity.setOnDoubleClickAll(new ComprehensiveDoubleClickListener(this));
        // Set last so that the onResume directly after view creation skips EnterPager; onResume
        // then clears it, so later resumes report.
        resumeSkipped = true; //解决第一次进入主页面上报的问题
    }

    /**
     * Dispatches on the action, and every branch except CLEAR_DATA first copies the Key extra into
     * keyWord. Any exception while parsing ends the handling of that broadcast and leaves rows
     * already added in place.
     */
    public class BroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Bundle data = intent.getExtras();
                // Resets for a new search: rows cleared, the no-more footer reset and the adapter
                // head shown again; entryBean is not reset here.
                if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.CLEAR_DATA")) {
                    items.clear();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    mLRecyclerView.setNoMore(false, false);
                    comprehensiveAdapter.setIsShowHead(true);
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.ITEM_DATA_CHANGE")) {
                    // The adapter gets the new keyword before the entry section is added.
                    keyWord = data.getString("Key");
                    String itemData = data.getString("ItemData");
                    if (comprehensiveAdapter != null) {
                        comprehensiveAdapter.setKeyWord(keyWord);
                    }
                    handleVideoData(itemData);
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.WEB_DATA_CHANGE")) {
                    keyWord = data.getString("Key");
                    String webData = data.getString("WebData");
                    handleWebData(webData);
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.DRAMA_DATA")) {
                    keyWord = data.getString("Key");
                    String dramadata = data.getString("DramaData");
                    if (StringUtil.isNotEmpty(dramadata)) {
                        // Hot lists are appended only when total is non-zero and the list is
                        // non-empty; e.g. total 5 with three items adds one section holding those
                        // three.
                        VideoSriesResult<HotListBean> hotresult = JSON.parseObject(dramadata,
                                new BroadReceiverHotListTypeReference(this));
                        int total = hotresult.getTotal();
                        if (!TextUtils.equals(String.valueOf(total), "0") && !TextUtils.equals(String.valueOf(total), "")) {
                            ArrayList<HotListBean> list = hotresult.getList();
                            if (list != null && list.size() > 0) {
                                addHotListData(list);
                            }
                        }
                    }
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.shortvideo")) {
                    keyWord = data.getString("Key");
                    String shortVideoData = data.getString("shortVideoData");
                    if (StringUtil.isNotEmpty(shortVideoData)) {
                        ShortVideoBean shortVideoBean = JSON.parseObject(shortVideoData,
                                new TypeReference<ShortVideoBean>() {
                                });
                        // Here total is a string, and "0" or "" means no section.
                        String total = shortVideoBean.getTotal();
                        if (!TextUtils.equals(total, "0") && !TextUtils.equals(total, "")) {
                            List<ShortVideoBean.ListBean> list = shortVideoBean.getList();
                            if (list != null && list.size() > 0) {
                                addShortVideoData(list);
                            }
                        }
                    }
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.TOPIC_DATA")) {
                    keyWord = data.getString("Key");
                    String topicData = data.getString("TopicData");
                    if (StringUtil.isNotEmpty(topicData)) {
                        SearchTopicBean searchTopicBean = JSON.parseObject(topicData,
                                new TypeReference<SearchTopicBean>() {
                                });
                        // Both 0 and -1 count as no topics.
                        int total = searchTopicBean.getTotal();
                        if (total != 0 && total != -1) {
                            List<SearchTopicBean.ListBean> list = searchTopicBean.getList();
                            if (list != null && list.size() > 0) {
                                addTopicData(list);
                            }
                        }
                    }
                } else if (intent.getAction() != null && intent.getAction().equals("com.velvenia.neets.NOTE_DATA")) {
                    keyWord = data.getString("Key");
                    String noteData = data.getString("NoteData");
                    if (StringUtil.isNotEmpty(noteData)) {
                        Gson gson = new Gson();
                        // Parsed with Gson; the fastjson TypeReference only supplies the generic
                        // Type.
                        SearchNoteBean searchNoteBean = gson.fromJson(noteData, new TypeReference<SearchNoteBean>() {
                        }.getType());
                        // With notes, addNoteData requests ad info with index 4. With an empty
                        // list or a total of 0 or -1, ad info is still requested, with index 3. An
                        // empty payload requests nothing.
                        int total = searchNoteBean.getTotal();
                        if (total != 0 && total != -1) {
                            List<SearchNoteBean.ListBean> list = searchNoteBean.getList();
                            if (list != null && list.size() > 0) {
                                addNoteData(list);
                            }else {
                                noteAdIndex = 3;
                                getSearchComprehensiveAdInfo();
                            }
                        }else {
                            //这个地方是空的，也请求广告
                            noteAdIndex = 3;
                            getSearchComprehensiveAdInfo();
                        }
                    }
                    // This check judges every row collected so far, not just the notes.
                    if (items.size() > 0) {
                        mLRecyclerView.setVisibility(View.VISIBLE);
                        publicView.setVisibility(View.GONE);
                    } else {
                        mLRecyclerView.setVisibility(View.GONE);
                        publicView.setVisibility(View.VISIBLE);
                        nullmessage.setText("没有找到你搜索的内容，换个关键词试试");
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * A new entry section is created for each payload but added only when total is not "0";
     * handleWebData writes to it either way.
     */
    private void handleVideoData(String itemData) {
        if (StringUtil.isNotEmpty(itemData)) {
            VideoResult videoResult = JSON.parseObject(itemData,
                    new TypeReference<VideoResult>() {
                    });
            if (videoResult != null) {
                videos = videoResult.getList();
                entryBean = new ComprehensiveBean.EntryBean();
                if (!TextUtils.equals(videoResult.getTotal(), "0")) {
                    entryBean.setTotal(videoResult.getTotal());
                    entryBean.setVideos(videos);
                    items.add(entryBean);
                    // The adapter receives the whole accumulated list each time, not just the new
                    // row.
                    comprehensiveAdapter.addData(items);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Wraps the whole hot list into one row.
     */
    private void addHotListData(ArrayList<HotListBean> list) {
        ComprehensiveBean.ListBean listBean = new ComprehensiveBean.ListBean();
        listBean.setHotListBeans(list);
        items.add(listBean);
        comprehensiveAdapter.addData(items);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * With an empty web list, only the web total is written into the entry section. With a
     * non-empty list, one AllWebBean row is appended and the result banner is shown when
     * totalThemes is non-zero, e.g. 12 gives "为你搜索到12条结果". An empty payload sets the web total to
     * "0" without notifying.
     */
    private void handleWebData(String webData) {
        if (StringUtil.isNotEmpty(webData)) {
            WebSourceBean webSourceBean = JSON.parseObject(webData,
                    new TypeReference<WebSourceBean>() {
                    });
            if (webSourceBean.getList() == null || webSourceBean.getList().size() == 0) {
                // entryBean comes from the latest handleVideoData call.
                entryBean.setTotalWeb(String.valueOf(webSourceBean.getTotal()));
                lRecyclerViewAdapter.notifyDataSetChanged();
            } else {

                ComprehensiveBean.AllWebBean allWebBean = new ComprehensiveBean.AllWebBean();
                allWebBean.setWebSourceBean(webSourceBean);
                if (allWebBean.getWebSourceBean().getTotalThemes() == 0) {
                    rl_num.setVisibility(View.GONE);
                } else {
                    Totalitem.setText("为你搜索到" + allWebBean.getWebSourceBean().getTotalThemes() + "条结果");
                    rl_num.setVisibility(View.VISIBLE);

                }
                items.add(allWebBean);
                comprehensiveAdapter.addData(items);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else {
            entryBean.setTotalWeb(String.valueOf(0));
        }
    }

    /**
     * One row for the whole short-video list.
     */
    private void addShortVideoData(List<ShortVideoBean.ListBean> list) {
        ComprehensiveBean.ShortBean shortBean = new ComprehensiveBean.ShortBean();
        shortBean.setListBeans(list);
        items.add(shortBean);
        comprehensiveAdapter.addData(items);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * One row for the whole topic list.
     */
    private void addTopicData(List<SearchTopicBean.ListBean> list) {
        ComprehensiveBean.TopicBean topicBean = new ComprehensiveBean.TopicBean();
        topicBean.setListBeans(list);
        items.add(topicBean);
        comprehensiveAdapter.addData(items);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the other sections, each note becomes its own row, so a like can update a single row.
     */
    private void addNoteData(List<SearchNoteBean.ListBean> list) {
        for (SearchNoteBean.ListBean listBean : list) {
            items.add(listBean);
        }
        comprehensiveAdapter.addData(items);
        // Ends the load-more state for a page of 10.
        mLRecyclerView.refreshComplete(10);
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Ad info is then requested with the index set to 4.
        noteAdIndex = 4;
        getSearchComprehensiveAdInfo();
    }

    /**
     * Requests the note page for keyWord with pageNo and pageSize; the reply goes to a
     * NoteListCallback built with this fragment.
     */
    final void searchNotes() {
        HttpTask task = new HttpTask(getActivity());
        task.addParam("keyWord", keyWord);
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        String url = ResourceConstants.SEARCH_NOTE;
        task.execute(url, "GET_COMMUNITY", new NoteListCallback(this));
    }

    final void likeNote(String id) {
        // e.g. id "42" posts to NOTELIKECARD + "/42"; cancelLikeNote sends DELETE to the same URL.
        String url = ResourceConstants.NOTELIKECARD + "/" + id;
        NetClient netClient = NetClient.getNetClient();
        netClient.CallFormBody(url, null, NetClient.Mode.POST, new LikeResponseCallback(this, id));
    }

    final void cancelLikeNote(String id) {
        String url = ResourceConstants.NOTELIKECARD + "/" + id;
        NetClient netClient = NetClient.getNetClient();
        netClient.CallFormBody(url, null, NetClient.Mode.DELETE, new CancelLikeResponseCallback(this, id));
    }


    @Override
    public void CallBackData(String result, String type) {

    }


    public void initGdtExpressAD(String adId, String adPositionId1) {
        // Full width with height from the ad content; up to three ads are asked for, and
        // NativeAdListener receives however many arrive.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        nativeExpressAD = new NativeExpressAD(getActivity(), adSize, adId, adPositionId1, new NativeAdListener(this));
        // 本次拉回的广告数
        int adCount = 3;
        // 返回广告数由接口决定，不一定会是adCount
        nativeExpressAD.loadAD(adCount);
    }

    /**
     * 今日头条信息流广告
     *
     * @param adId
     * @param codeId
     */
    final void loadToutiaoFeedAd(String adId, String codeId) {
        // 创建TTAdNative对象
        ttAdNative = TTAdManagerHolder.getInstance().createAdNative(getActivity());
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1) //请求广告数量为1条
                .build();
        // The code id goes both into the slot and to the listener; one ad with a 640x320 image
        // size is requested.
        ttAdNative.loadFeedAd(adSlot, new NewComprehensiveFeedAdListener(this, codeId));

    }

    /**
     * 笔记点赞和取消点赞事件的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZanSuccess(LikeEvent eventSuccess) {
        // Scans every row, comparing the event id with each note id as text. Each match takes the
        // new liked state and count and is rebound with payload 1 for a partial update.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SearchNoteBean.ListBean) {
                SearchNoteBean.ListBean result = (SearchNoteBean.ListBean) items.get(i);
                if (TextUtils.equals(eventSuccess.getId(), "" + result.getId())) {
                    result.setLiked(eventSuccess.getLiked());
                    result.setLikeCount(eventSuccess.getLikeCount());
                    items.set(i, result);
                    comprehensiveAdapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    public void getSearchComprehensiveAdInfo() {
        // The ad position is fixed at "9", and the result goes to a ComprehensiveAdSuccessListener
        // built with this fragment.
        String adPositionId = "9";
        SearchCompreAdPresenter.getSearchCompreAdInfo(getActivity(), adPositionId, new ComprehensiveAdSuccessListener(this));
    }

    //点击搜索综合Tab广告
    public void adClickEvent() {
        if (TextUtils.isEmpty(advertiserId) || TextUtils.isEmpty(adPositionId)) {
            return;
        }
        JSONObject properties = null;
        try {
            properties = new JSONObject();
            // e.g. advertiser "12" and position "9" give advID "12#9".
            properties.put("advID", advertiserId + "#" + adPositionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts one click on this tab's ad.
        SendMessageService.sendEvent("搜索综合Tab广告页", "NewComprehensiveVideoActivity", "clickADV", "count", "点击广告", properties);
    }

    /**
     * 登录会对搜索结果进行重新加载
     *
     * @param loginSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        boolean success = loginSuccessEvent.isLoginSuccess();
        // Only a successful login reloads the results.
        if (success) {
            mLRecyclerView.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry only while the tab is visible and not on the first resume after view
        // creation; clearing the flag lets later resumes report.
        if (getUserVisibleHint() && !resumeSkipped)
            SendMessageService.EnterPager(NewComprehensiveVideoFragment.class.getSimpleName());
        resumeSkipped = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the entry report: exit is reported only while visible.
        if (getUserVisibleHint())
            SendMessageService.ExitPager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tab switches report entry and exit directly, apart from resume and pause.
        if (isVisibleToUser) {
            SendMessageService.EnterPager(NewComprehensiveVideoFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView. The receiver is nulled so a second call skips it,
        // and unbind clears the bound views.
        EventBus.getDefault().unregister(this);
        if (broadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadReceiver);
            broadReceiver = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showTipDialog(WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean) {
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle args = new Bundle();
            // A null series still shows the dialog, with empty arguments; each field is passed
            // only when non-empty.
            if (seriesBean != null) {
                String domainName = seriesBean.getDomainName();
                String seriesName = seriesBean.getSeriesName();
                String seriesUrl = seriesBean.getSeriesUrl();
                if (!TextUtils.isEmpty(domainName)) {
                    args.putString("domainName", domainName);
                }
                if (!TextUtils.isEmpty(seriesName)) {
                    args.putString("series", seriesName);
                }
                if (!TextUtils.isEmpty(seriesUrl)) {
                    args.putString("url", seriesUrl);
                }
            }
            beforePlayerDialogFragment.setArguments(args);
            beforePlayerDialogFragment.show(getFragmentManager(), "BeforePlayerDialogFragment");
            // The callback is attached after show and is built with this fragment and the same
            // series.
            beforePlayerDialogFragment.setGotoPlayerCallBack(new ComprehensiveGotoPlayerCallback(this, seriesBean));
        } catch (Exception e) {

        }
    }


    public void gotoPlayer(WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean) {
        // Launches playback for one series with request code 10; the videoId extra carries
        // keyWord.
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoPlayActivity.class);
        intent.putExtra("URL", seriesBean.getSeriesUrl());
        intent.putExtra("videoId", keyWord);
        intent.putExtra("videoName", videoName);
        intent.putExtra("urlType", "0");
        intent.putExtra("resourceId", seriesBean.getId());
        intent.putExtra("seriesNum", seriesBean.getSeriesName());
        intent.putExtra("DomainName", seriesBean.getDomainName());
        startActivityForResult(intent, 10);
        EventBus.getDefault().post(new ReferRecentlyEvent(true));
    }
}
