/*
 * Lists a video's sources in one adapter fed by three independent requests sent from lazyLoad: the
 * series list, app aggregation sources and web sources. Each reply fills its own section of
 * ItemDetailSourceAdapter. An empty reply clears that section's availability flag, and the
 * empty-state view replaces the list only when all three flags are false, whatever order the
 * replies arrive in. Load-more pages the web sources alone. Clicks open playback, series and
 * "more" screens or toggle a series' watched state through the presenter.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.adapter.ItemDetailSourceAdapter;
import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.Order;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.detail.contract.SourceContract;
import com.velvenia.neets.module.detail.model.SourceModel;
import com.velvenia.neets.module.detail.presenter.SourcePresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemWebSourceFragment extends BaseMvpFragment<SourcePresenter, SourceModel> implements SourceContract.View, ItemDetailSourceAdapter.onItemClickListener {
    /**
     * Argument keys, in newInstance order: video id, video name, source type, source name and sub
     * type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_params3 = "param3";
    private static final String ARG_params4 = "param4";
    private static final String ARG_PARAM5="param5";

    String videoId;
    private String videoName;
    private String sourceType;
    private String sourceName;
    private String subType;
    /**
     * Series number of the first series flagged as recently watched. It stays 0 until a series
     * reply holds one and is passed to MoreVideoSeriesActivity.
     */
    private double recentlyNum;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    private LRecyclerViewAdapter wrapperAdapter;
    private ItemDetailSourceAdapter adapter;
    /**
     * Load-more raises this for web sources only; lazyLoad also sends it with the aggregation
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Updated from isMore on every non-empty web reply.
     */
    private boolean hasMore = true;
    /**
     * Themes gathered from every web page received so far, handed whole to the adapter each time.
     */
    private List<WebSourceBean.ListBean.ThemesBean> themes = new ArrayList<>();
    /**
     * All three flags start true and are only ever set false. Example: if the series and
     * aggregation replies are empty and web page 1 is empty too, whichever of the three arrives
     * last shows the empty-state view.
     */
    private boolean aggregationAvailable = true;//聚合是否有资源如果有进行展示
    private boolean webSourceAvailable = true;//web网页是否有资源如果有进行展示
    private boolean seriesAvailable = true;//字幕分集是否有资源如果有进行展示
    @BindView(R.id.scrollView_no_resource)
    NestedScrollView nestedScrollView;

    public static ItemWebSourceFragment newInstance(String param1, String param2,String param3, String param4,String param5) {
        ItemWebSourceFragment fragment = new ItemWebSourceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_params3, param3);
        args.putString(ARG_params4, param4);
        args.putString(ARG_PARAM5,param5);
        fragment.setArguments(args);
        return fragment;
    }

    public ItemWebSourceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getString(ARG_PARAM1);
            videoName = getArguments().getString(ARG_PARAM2);
            sourceType = getArguments().getString(ARG_params3);
            sourceName=getArguments().getString(ARG_params4);
            subType=getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_item_web_source;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        // Only binds view and model; no request goes out until lazyLoad.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this))//保证EventBus.getDefault().register只被执行一次
            EventBus.getDefault().register(this);//注册EventBus
        setupRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        // The three requests do not wait for each other, so their replies can return in any order.
        super.lazyLoad();

        //请求分集列表
        mPresenter.getItemSeriesList(videoId, Order.ASC);
        //请求聚合资源
        mPresenter.getAggregationList(videoId, "app", page, pageSize);
        //请求网页资源
        mPresenter.getWebSource(videoId, page, pageSize);
    }

    //初始化RecyclerView
    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lrecyclerview.setLayoutManager(manager);
        lrecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new ItemDetailSourceAdapter(getActivity(), videoName);
        adapter.setOnItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(wrapperAdapter);
        lrecyclerview.setPullRefreshEnabled(false);

        lrecyclerview.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, android.R.color.white);
        lrecyclerview.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");
        lrecyclerview.setLoadingMoreProgressStyle(23);
        // Example: web page 1 reported isMore true, so reaching the footer asks for page 2; once
        // isMore is false, the footer shows its no-more text instead.
        lrecyclerview.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page = page + 1;
                mPresenter.getWebSource(videoId, page, pageSize);
            } else {
                lrecyclerview.setNoMore(true);
            }
        });
    }

    //点击链接播放，直接通过IntentJump跳转
    @Override
    public void onItemClick(String url, String relNum) {
        IntentJump.goVideoPlay(getActivity(), url, videoId, relNum, videoName);
    }


    //点击查看聚合更多跳转集成更多界面
    @Override
    public void seriesMoreClickListener(String url, String id, String sourceName, String sourceNum,String domainName) {
        // The extras carry the clicked source's id, name, series number, url and domain, together
        // with this fragment's video name.
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoAllSeriesChildActivity.class);
        intent.putExtra("SourceId", id);
        intent.putExtra("VideoName", videoName);
        intent.putExtra("SourceName", sourceName);
        intent.putExtra("SeriesNum", sourceNum);
        intent.putExtra("url", url);
        intent.putExtra("DomainName",domainName);
        startActivity(intent);
    }

    //点击查看web网页更多跳转主题列表更多界面
    @Override
    public void webSourceMoreClickListener(String domainName, String themeId) {
        IntentJump.goSearchThemeActivity(mContext, videoName, videoId, videoName, themeId);
    }

    @Override
    public void changeSeriesState(ItemSeriesBean.SeriesBean.ListBean bean, int position) {
        // A watchState of 0 asks to mark the series watched; any other value asks to cancel it.
        if (bean.getWatchState() == 0)
            mPresenter.setSeriesWatched(bean.getSeriesId(), position);
        else
            mPresenter.cancleSeriesWatched(bean.getSeriesId(), position);
    }

    @Override
    public void intentListener(int total) {
        // Opens the full series list with request code 5, passing the total, the cached audit
        // flag, recentlyNum and subType.
        Intent intent = new Intent();
        intent.setClass(getActivity(), MoreVideoSeriesActivity.class);
        intent.putExtra("Total", total);
        intent.putExtra("VideoId", videoId);
        intent.putExtra("VideoName", videoName);
        intent.putExtra("isAudit", CacheManagerUtil.getinstance().isAudit(getActivity()));
        intent.putExtra("recentlyNum", recentlyNum);
        intent.putExtra("subType",subType);
        startActivityForResult(intent, 5);
    }

    @Override
    public void intentToSeriesSub(ItemSeriesBean.SeriesBean.ListBean bean, int position) {
        IntentJump.goSeriesListActivity(mContext, videoId, bean.getSeriesId(), subType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visit is recorded on resume only when this page is the one shown.
        if (getUserVisibleHint()){
            SendMessageService.EnterPager(ItemWebSourceFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in initView, so each created view subscribes once and
        // unsubscribes when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SendMessageService.ExitPager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            SendMessageService.EnterPager(ItemWebSourceFragment.class.getSimpleName());
        }else{
            SendMessageService.ExitPager();
        }
    }


    @Override
    public void returnFail(String msg) {
        // Any of the three requests can fail here. This only ends the footer's loading state and
        // shows the message, leaving the flags and page as they are.
        lrecyclerview.refreshComplete(pageSize);
        showToast(msg);
    }


    //聚合
    @Override
    public void returnAggregation(AggregationBean bean) {
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            aggregationAvailable = false;
            // Shows the empty state only if the web and series replies have already come back
            // empty.
            if (!webSourceAvailable && !seriesAvailable) {
                lrecyclerview.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.setSourceData(bean.getList(), bean.getTotal());
        }
    }

    //网页聚合
    @Override
    public void returnWebSource(WebSourceBean bean) {
        // Ends the footer's loading state whether the page is empty or not.
        lrecyclerview.refreshComplete(pageSize);
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            webSourceAvailable = false;
            // An empty later page does not hide the list; only an empty first page can.
            if (page == 1 && !aggregationAvailable && !seriesAvailable) {
                lrecyclerview.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        } else {
            hasMore = bean.isMore();
            List<WebSourceBean.ListBean> list = bean.getList();
            List<WebSourceBean.ListBean.ThemesBean> themesBeanList = new ArrayList<>();
            // The themes of every list entry are flattened into one list; for example, entries
            // holding 3 and 2 themes give 5.
            for (WebSourceBean.ListBean listBean : list) {
                themesBeanList.addAll(listBean.getThemes());
            }
            // Page 1 replaces the gathered themes; later pages append to them.
            if (page == 1)
                themes = themesBeanList;
            else
                themes.addAll(themesBeanList);

            adapter.setThemesData(themes, bean.getTotalThemes());
        }
    }

    //分集
    @Override
    public void returnSeriesList(ItemSeriesBean bean) {
        if (bean == null || bean.getSeries() == null || bean.getSeries().getList() == null ||
                bean.getSeries().getList().size() == 0) {
            seriesAvailable = false;
            if (!aggregationAvailable && !webSourceAvailable) {
                lrecyclerview.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        } else {
            // The adapter also receives the source name from the arguments and the reply's total.
            adapter.setSeriesList(bean.getSeries().getList(), sourceName, bean.getSeries().getTotal());
            for (int i = 0; i < bean.getSeries().getList().size(); i++) {
                ItemSeriesBean.SeriesBean.ListBean listBean = bean.getSeries().getList().get(i);
                // The first recently watched series wins; if none is flagged, recentlyNum keeps
                // its earlier value.
                if (listBean.isRecentlyWatch()) {
                    recentlyNum = listBean.getSeriesNum();
                    break;
                }
            }
        }
    }

    @Override
    public void returnSetSeriesWatched(Result bean, int position) {
        showToast(bean.getMessage());
        // The adapter marks the item at position as watched only after the presenter replies;
        // returnCancleSeriesWatched passes 0 to clear it.
        adapter.referData(1, position);
    }

    @Override
    public void returnCancleSeriesWatched(Result bean, int position) {
        showToast(bean.getMessage());
        adapter.referData(0, position);
    }

    //监听刷新最近观看的EventBus，延迟一秒执行刷新任务
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferRecentlyEvent(ReferRecentlyEvent event) {
        // Each event creates a new Timer whose task, given this fragment, runs on that timer's own
        // thread after 1000 ms.
        TimerTask task = new ItemWebSourceSeriesTask(this);
        new Timer().schedule(task, 1000);
    }
}
