/*
 * Shows a paged video feed under a header with subscription, recently-watched and ad areas, and
 * connects it to a presenter that fetches each page. getData sends the current pageNumber,
 * pageSize, total and the two sort rules. The presenter answers through onGetBannerAndList, which
 * replaces the list on page 1 or appends on later pages, first dropping items whose ids are stored
 * in the "home_feed" preference. onFeedBack adds a reported id to that same stored map and removes
 * the row, so the item stays filtered on later loads. Page enter and exit reports from resume,
 * pause and hide changes share lastToggleTime and are skipped within 1500 ms of the previous
 * report.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.reflect.TypeToken;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.DeleteRecentlyVideoEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.Discovery.adapter.HomePage2Adapter;
import com.velvenia.neets.module.Discovery.adapter.SubscribeAdapter;
import com.velvenia.neets.module.Discovery.contract.HomePageContract2;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.Discovery.model.HomePageModel2;
import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.Discovery.presenter.HomePagePresenter2;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CenterChoicePopwindw;
import com.velvenia.neets.widget.PopWindow.homePagePopView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现页面主界面2
 */
public class HomePageFragment2 extends BaseMvpFragment<HomePagePresenter2, HomePageModel2> implements
        HomePageContract2.View {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    private TextView referTag;
    /**
     * Header section that starts hidden and is hidden again on a pull-to-refresh while logged out,
     * or on a failed-login event.
     */
    View subscribeLayout;
    private SubscribeAdapter subscribeAdapter;
    private RecyclerView subscribeRecyclerView;
    View recentLayout;
    private RoundedImageView recentImage1, recentImage2;
    private TextView recentTitle1, recentSeries1, recentTitle2, recentSeries2;
    private LinearLayout continueLine1, episodeLine1, continueLine2, episodeLine2;
    private View noMoreView;
    private View layout1, layout2;
    @BindView(R.id.image_netWork)
    ImageView imageNetWork;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.recyclerView)
    LuRecyclerView recyclerView;
    /**
     * Last "more" flag from the server; onFeedBack uses it to put the list footer back into the
     * matching state after a row is removed.
     */
    boolean hasMore;
    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout swipeRefresh;
    private HomePage2Adapter feedAdapter;
    private homePagePopView feedBackPopup;
    private CenterChoicePopwindw reportPopup;
    @BindView(R.id.test_net_speed)
    LinearLayout testSpeed;
    @BindView(R.id.net_word_speed)
    TextView netWordSpeed;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Reset to 0 by goToTop and handed to the host activity's changeIcon.
     */
    int tabIndex = 0;
    /**
     * Millisecond time of the last enter or exit report. Starting at 0 means the first check
     * always passes, since the current time minus 0 is far above 1500.
     */
    private long lastToggleTime = 0;
    String TAG = "HomePageFragment2";

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_page2;
    }

    @Override
    public void initPresenter() {
        // The presenter must have its view and model before lazyLoad or any listener calls it. The
        // isRegistered check keeps a second initPresenter call from registering twice, which
        // EventBus rejects with an exception.
        mPresenter.setVM(this, mModel);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The dialog is closed again in onGetBannerAndList or returnFail, whichever answers the
        // request.
        showProgressDialog();
        // A zero delay still defers the runnable to a later message on the main thread, so it runs
        // after the current lifecycle call returns.
        recyclerView.postDelayed(new DataRefreshRunnable(this), 0);
    }

    @Override
    protected void initView(View view) {
        tvHint.setText("请输入搜索内容");

        setupRecyclerView();
        // Offset is 0 when the bar is fully expanded; at that offset nothing is changed.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // 未滚动时保持原样
            } else {
                // The update runs on a later message, and the getContext check skips it once the
                // fragment is detached and resources can't be read.
                appBar.post(() -> {
                    if (getContext() != null) {
                        int toolbarColor = getResources().getColor(R.color.colorPrimary);
                        // Fraction collapsed, from 0 to 1. Example: offset -60 with a total scroll
                        // range of 120 gives 0.5.
                        float percant = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                        int newColor = StatusBarUtil.changeAlpha(toolbarColor, percant);
                        toolbar.setBackgroundColor(newColor);
                        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                        // Height grows from 72dp when expanded to 84dp when fully collapsed; at
                        // 0.5 it is 78dp.
                        layoutParams.height = DimenUtil.dip2px(mContext, 72f + (12f * percant));
                        toolbar.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(linearSearch.getLayoutParams());
                        // Side margins stay 12dp; the top goes from 12 to 32dp and the bottom from
                        // 20 to 8dp, so at 0.5 they are 22dp and 14dp.
                        lp.setMargins(DimenUtil.dip2px(mContext, 12f), DimenUtil.dip2px(mContext, 12f + (20 * percant)), DimenUtil.dip2px(mContext, 12f), DimenUtil.dip2px(mContext, 20f - (12 * percant)));
                        linearSearch.setLayoutParams(lp);
                    }
                });
            }
        });

    }

    private void setupRecyclerView() {
        recyclerView.setFooterViewColor(R.color.recycleview_footer_textcolor, R.color.recycleview_footer_textcolor, android.R.color.white);
        recyclerView.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedAdapter = new HomePage2Adapter(getContext(), mRxManager);
        // The header is added to this wrapper, not to feedAdapter, so initHeaderView has to run
        // after the wrapper exists.
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(feedAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);

        initHeaderView(lRecyclerViewAdapter);
        feedAdapter.setClickListener(new ItemMoreClickListener(this));

        swipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull-to-refresh only resets pageNumber. total and the two sort rules keep the values
        // from the last page-1 response and go out with this request. setNoMore(false) lets paging
        // start again.
        swipeRefresh.setOnRefreshListener(() -> {
            pageNumber = 1;
            getData();
            recyclerView.setNoMore(false);
            if (!CacheManagerUtil.getinstance().isLogin()) {
                recentLayout.setVisibility(View.GONE);
                subscribeLayout.setVisibility(View.GONE);
            }

        });

        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView.addOnScrollListener(new FragmentScrollListener(this));
    }

    private void initHeaderView(LuRecyclerViewAdapter lRecyclerViewAdapter) {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_fragment_home, recyclerView, false);


        // adContainer is declared further down; it is the header's ad slot.
        adContainer = headerView.findViewById(R.id.layout_ad);

        subscribeLayout = headerView.findViewById(R.id.layout_subscribe);
        referTag = subscribeLayout.findViewById(R.id.refer_tag);
        subscribeLayout.findViewById(R.id.intent_layout).setOnClickListener(v -> {
            BuriedPointEventUtils.myRssModuleClickEvent("rightOfTitle");
            IntentJump.goAllSubscribeActiviry(mContext);

        });
        subscribeRecyclerView = subscribeLayout.findViewById(R.id.recyclerView);
        subscribeRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling keeps this horizontal list out of the parent's nested
        // scroll handling.
        subscribeRecyclerView.setNestedScrollingEnabled(false);
        subscribeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        subscribeAdapter = new SubscribeAdapter(getContext(), 0);
        subscribeRecyclerView.setAdapter(subscribeAdapter);
        subscribeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        recentLayout = headerView.findViewById(R.id.layout_recently_watch);
        recentImage1 = recentLayout.findViewById(R.id.image1);
        recentTitle1 = recentLayout.findViewById(R.id.tv1_title);
        recentSeries1 = recentLayout.findViewById(R.id.tv1_series);
        continueLine1 = recentLayout.findViewById(R.id.line1_continue);
        episodeLine1 = recentLayout.findViewById(R.id.line1_episode);
        recentImage2 = recentLayout.findViewById(R.id.image2);
        recentTitle2 = recentLayout.findViewById(R.id.tv2_title);
        recentSeries2 = recentLayout.findViewById(R.id.tv2_series);
        continueLine2 = recentLayout.findViewById(R.id.line2_continue);
        episodeLine2 = recentLayout.findViewById(R.id.line2_episode);
        layout1 = recentLayout.findViewById(R.id.layout1);
        layout2 = recentLayout.findViewById(R.id.layout2);
        noMoreView = recentLayout.findViewById(R.id.tv_no_more);

        // Both login-dependent sections stay hidden until something shows them.
        recentLayout.setVisibility(View.GONE);
        subscribeLayout.setVisibility(View.GONE);

        lRecyclerViewAdapter.addHeaderView(headerView);
    }

    /**
     * Reached through the click listener that the view binding sets on linear_search; any other id
     * falls through to default and does nothing.
     */
    @OnClick(R.id.linear_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_search:
                BuriedPointEventUtils.searchClickEvent("首页");
                IntentJump.goSearchVideo(getActivity());
                break;
            default:
                break;
        }
    }


    private String channelId;
    private String filterParam;
    /**
     * Page 1 tells onGetBannerAndList to replace the list; any other number appends.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    /**
     * total and the two rules are read from each page-1 response and sent back unchanged with
     * every later page request.
     */
    private int total = 0;
    private String bucketSortRule = "";
    private String indexStartRule = "";


    /**
     * Package-private and asynchronous; the result arrives in onGetBannerAndList, and errors
     * arrive in returnFail.
     */
    final void getData() {
        // 加载数据
        mPresenter.getBannerAndList(channelId, filterParam, pageNumber, pageSize, total, bucketSortRule, indexStartRule);

    }


    /**
     * Options 0 and 1 only show a toast; option 2 opens the report popup for the same item and
     * position.
     */
    final void showFeedBackPopup(final BannerAndListBean.ListBean bean, View view, int position) {
        String[] arr = {"喜欢", "不喜欢", "举报"};
        feedBackPopup = new homePagePopView(getContext(), Arrays.asList(arr));
        feedBackPopup.setOnItemClickListener(index -> {
            if (index == 0) {
                ToastUitl.showShort("谢谢 mun~~");
            }

            if (index == 1) {
                ToastUitl.showShort("谢谢反馈~");
            }

            if (index == 2) {
                showReportPopup(bean, position);

            }
        });
        feedBackPopup.show(view);
    }

    /**
     * Cleared each time a report popup opens and sent with submitFeedBack.
     */
    String feedBackReason = "";

    /**
     * Each report gets a new popup. ChoiceClickListener receives this fragment, the item and its
     * position.
     */
    private void showReportPopup(BannerAndListBean.ListBean bean, int position) {
        feedBackReason = "";
        reportPopup = new CenterChoicePopwindw(getContext());
        reportPopup.setBottonChoiceClickListener(new ChoiceClickListener(this, bean, position));
    }


    /**
     * The position is passed through the presenter so onFeedBack can remove that row when the call
     * succeeds.
     */
    final void submitFeedBack(BannerAndListBean.ListBean bean, int position) {
        mPresenter.homepageFeedBack(position, bean.getId(), feedBackReason);
    }

    /**
     * Keeps server order and drops stored ids. Example: ids A, B, C with B stored gives A, C. With
     * an empty map, every item passes.
     */
    private List<BannerAndListBean.ListBean> filterFeedBacked(List<BannerAndListBean.ListBean> list) {
        HashMap<String, String> map = loadFeedBackMap();
        List<BannerAndListBean.ListBean> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BannerAndListBean.ListBean bean = list.get(i);
            if (!map.containsKey(bean.getId())) {
                results.add(bean);
            }
        }
        return results;
    }

    /**
     * The stored map is used as a set of ids, and its values are always "". When the parse yields
     * null, an empty map is returned, so callers never get null.
     */
    private HashMap<String, String> loadFeedBackMap() {
        String json = SPUtils.readString(getContext(), "home_feed");
        HashMap<String, String> map = GsonUtil.getInstance().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (map == null)
            map = new HashMap<>();
        return map;
    }

    private List<MultDiscoveryInfo> feedList = new ArrayList<>();
    private boolean loaded = false;
    private List<MultDiscoveryInfo> secondList = new ArrayList<>();
    /**
     * Created on the first page result that arrives while the audit flag is not set, then reused.
     */
    private TTAdNative adNative;
    private boolean firstPage = true;

    /**
     * The cast throws ClassCastException if the host is not a MainFrameActivity. A null activity
     * only skips the icon update, and the scroll and expand still run.
     */
    public void goToTop() {
        tabIndex = 0;
        MainFrameActivity activity = (MainFrameActivity) getActivity();
        if (activity != null) {
            activity.changeIcon(tabIndex);
        }
        recyclerView.scrollToPosition(0);
        appBar.setExpanded(true, true);
    }

    int pendingPosition;

    @Override
    public void onGetBannerAndList(BannerAndListBean response) {
        // The dialog, the footer loading state and the refresh spinner are cleared before the null
        // check, so a null response still ends the loading UI.
        disssProgressDialog();
        recyclerView.refreshComplete(pageSize);
        swipeRefresh.setRefreshing(false);
        if (response == null)
            return;

        BannerAndListBean.ColItemListBean colItemList = response.getColItemList();
        // The page-1 branch never calls setNoMore; only later pages, feedback and refresh change
        // the footer's end state.
        if (pageNumber == 1) {

            if (colItemList != null && colItemList.getList() != null) {
                feedAdapter.refresh(filterFeedBacked(colItemList.getList()));
                total = colItemList.getTotal();
                hasMore = colItemList.isMore();
                bucketSortRule = colItemList.getBucketSortRule();
                indexStartRule = colItemList.getIndexStartRule();
            }

        } else {
            if (colItemList != null && colItemList.getList() != null && colItemList.getList().size() != 0) {
                // Filtering happens after paging, so an appended page can be shorter than
                // pageSize. Example: 10 items with 2 stored ids adds 8.
                feedAdapter.add(filterFeedBacked(colItemList.getList()));
                hasMore = colItemList.isMore();
                if (!hasMore) {
                    recyclerView.setNoMore(true);
                }
            } else {
                // A missing or empty later page also ends paging.
                recyclerView.setNoMore(true);
            }
        }
        // While AuditState reads true, no ad is requested. Otherwise every non-null response, page
        // 1 or later, loads the banner again.
        boolean isAudit = SPUtils.readBoolean(mContext, "AuditState");
        if (!isAudit) {

            if (adNative == null) {
                adNative = TTAdManagerHolder.getInstance().createAdNative(mContext);
            }
            loadBannerAd();
        }
    }


    @Override
    public void onGetRecentlyWatched(RecentlyWatchedBean response) {
    }

    @Override
    public void onGetSubscribe(SubScribeBean response) {
    }


    @Override
    public void onFeedBack(String colItemId, int position) {
        ToastUitl.showShort("谢谢反馈，neets和你一起维护健康网络环境");
        HashMap<String, String> map = loadFeedBackMap();
        // The map is saved back in full, so the id survives restarts and is removed by
        // filterFeedBacked on every later load.
        map.put(colItemId, "");
        SPUtils.saveString(getContext(), "home_feed", GsonUtil.getInstance().toJson(map));
        // position must be an index into feedAdapter's own list, not into the wrapper that holds
        // the header.
        feedAdapter.getList().remove(position);
        feedAdapter.notifyItemRemoved(position);
        feedAdapter.notifyDataSetChanged();
        // Restores the footer from the last known hasMore, which the removal's refresh would
        // otherwise leave as it was.
        recyclerView.setNoMore(!hasMore);
    }

    @Override
    public void returnFail(String msg) {
        // Same cleanup as a successful response, followed by the error text as a toast.
        disssProgressDialog();
        recyclerView.refreshComplete(pageSize);
        swipeRefresh.setRefreshing(false);
        ToastUitl.showShort(msg);
    }


    /**
     * Header FrameLayout set in initHeaderView; null until setupRecyclerView has run.
     */
    FrameLayout adContainer;

    private void loadBannerAd() {

        System.out.println("imei:" + DeviceUtils.getIMEI(mContext));
        // The width is in dp and the height is two-thirds of it. Example: 360dp wide asks for
        // 240dp tall. The 600x400 image size has the same 3:2 ratio.
        int width = DisplayUtils.px2dp(mContext, ScreenUtils.widthPixels(mContext));
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(width, width * 4f / 6)
                .setImageAcceptedSize(600, 400)
                .build();
        // adNative must already be created; onGetBannerAndList does that just before calling here.
        adNative.loadBannerExpressAd(mAdSlot, new AdLoadListener(this));
    }


    void bindAdListeners(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new AdInteractionListener(this));
        // The dislike callback is tied to the host activity, so getActivity() must be non-null at
        // this point.
        ad.setDislikeCallback(getActivity(), new HomePageDislikeCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent event) {
        // Every SubscribeEvent asks the presenter to reload subscriptions, whatever the event
        // holds.
        mPresenter.getSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean result = event.isLoginSuccess();
        // Only a failed login hides the two sections; a successful one changes nothing here.
        if (!result) {
            recentLayout.setVisibility(View.GONE);
            subscribeLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferRecentlyEvent(ReferRecentlyEvent event) {
        if (CacheManagerUtil.getinstance().isLogin()) {

        } else {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteRecentlyVideoEvent(DeleteRecentlyVideoEvent event) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            int pageType = event.getType();
            if (pageType == 1) {
            } else {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // Example: a resume at 10000 ms after a report at 9000 ms is within 1500 ms, so it is
            // skipped and lastToggleTime stays at 9000.
            if ((System.currentTimeMillis() - lastToggleTime) > 1500) {
                SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
                lastToggleTime = System.currentTimeMillis();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if ((System.currentTimeMillis() - lastToggleTime) > 1500) {
                SendMessageService.ExitPager();
                lastToggleTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide sends an exit report and a show sends an enter report. Both share the 1500 ms
        // window with onResume and onPause, so a hide followed by a pause counts as only one exit.
        if ((System.currentTimeMillis() - lastToggleTime) > 1500) {
            if (hidden) {
                SendMessageService.ExitPager();
            } else {
                SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
            }
            lastToggleTime = System.currentTimeMillis();
        }
    }

}
