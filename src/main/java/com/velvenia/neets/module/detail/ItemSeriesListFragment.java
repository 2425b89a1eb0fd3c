/*
 * Shows a video's episodes, sources and recommendations on its detail screen, and reacts to taps
 * on them. It shows a horizontal episode strip in a list header, a paged vertical list of sources,
 * and recommendations handed to the same source adapter. onCreateView registers with EventBus,
 * sets this fragment as the singleton ItemPresenter's callback target, requests data and opens
 * Realm. The presenter answers through videoSeriesPresenter, videoAggregationPresenter and
 * recommendList. Each records its own loaded/empty flags and checks the others, so the no-resource
 * view replaces the list only once all three have loaded empty, in any arrival order. Taps start
 * child activities for result with request codes 1, 5 and 10, and onActivityResult applies what
 * they return.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.model.event.VideoDetailReferDataEvent;
import com.velvenia.neets.model.result.VideoSriesResult;
import com.velvenia.neets.module.detail.adapter.SeriesAdapter;
import com.velvenia.neets.module.detail.adapter.SeriesListAdapter;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.Order;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.detail.presenter.ItemPresenter;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;
import com.velvenia.neets.module.detail.widget.VerticalRecyclerView;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 视频详情集合列表
 */
public class ItemSeriesListFragment extends Fragment implements ItemPresenter.SeriesPresenter
        , SeriesListAdapter.ItemClickListener, SeriesAdapter.itemClickListener, SeriesAdapter.pageChangeListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the episode count travels as a String
     * although newInstance takes an int.
     */
    private static final String ARG_PARAM1 = "param1";//vid
    private static final String ARG_PARAM2 = "param2";//vname
    private static final String ARG_PARAM3 = "param3";//观看集数
    private static final String ARG_PARAM4 = "param4";//视频图片
    private static final String ARG_PARAM5 = "param5";//正版表示
    private static final String ARG_PARAM7 = "episodesCount";//共集的集数
    private static final String ARG_PARAM8 = "subType";//link 子类型
    private static final String ARG_PARAM9 = "markFlg";
    /**
     * Empty flags start true and loaded flags start false, so no empty-state check passes until
     * each callback has run.
     */
    private boolean seriesEmpty = true;
    private boolean aggregationEmpty = true;
    private boolean recommendEmpty = true;
    private boolean seriesLoaded = false;
    private boolean aggregationLoaded = false;
    private boolean recommendLoaded = false;
    /**
     * Host activity, set in onAttach and cleared in onDetach; every use is null-checked because
     * callbacks can arrive after detach.
     */
    private stateChangeListener listener;
    Unbinder unbinder;
    @BindView(R.id.lrecyclerview)
    VerticalRecyclerView lrecyclerview;
    @BindView(R.id.scrollView_no_resource)
    NestedScrollView nestedScrollView;
    TextView contentText;
    HorizontalRecyclerView horizontalRecyclerView;
    SeriesListAdapter seriesListAdapter;
    SeriesAdapter adapter;
    LRecyclerViewAdapter lRecyclerAdapter;
    View headerView;
    String videoId;
    String videoName;
    String subType;
    private double recentlySeries;
    private String image;
    private String episodesCount;
    boolean isAudit;
    private Realm realm;
    /**
     * Only page 1 can lead to the empty state in videoAggregationPresenter; an empty later page
     * just marks the list as having no more.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Copied from the latest source page; pageChange forwards to the host only while this is
     * false.
     */
    boolean hasNextPage = false;
    /**
     * Index in seriesList of the last episode opened through ItemClick; onActivityResult for
     * request 1 updates this entry.
     */
    private int selectedPosition = 0;
    /**
     * Episodes appended from every non-empty series result; changeItemState and onActivityResult
     * index into it by position.
     */
    List<ItemSeriesBean.SeriesBean.ListBean> seriesList = new ArrayList<>();
    /**
     * Sources shown in the vertical list; rebuilt from Realm when a request-10 activity returns.
     */
    private ArrayList<VideoSourceBean> sourceList = new ArrayList<>();
    /**
     * Series number of the episode marked recently watched, sent to MoreVideoSeriesActivity as
     * "recentlyNum".
     */
    double recentlySeriesNum = 0;
    /**
     * Total episode count from the latest series result, sent to MoreVideoSeriesActivity as
     * "Total".
     */
    int total = 0;
    private int markFlg;

    /**
     * Lets dragIntent launch MoreVideoSeriesActivity only once until some activity result arrives
     * and onActivityResult sets it back to true.
     */
    private boolean canDrag = true;

    // set when the view is created so the following onResume does not report the page again
    private boolean skipResume = false;


    /**
     * Stores all eight values in the arguments Bundle, so they are available again when onCreate
     * runs.
     */
    public static ItemSeriesListFragment newInstance(String param1, String param2,double recentlySeries,String image,boolean isAudit,int episodesCount,String subType,int markFlg) {
        ItemSeriesListFragment fragment = new ItemSeriesListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putDouble(ARG_PARAM3, recentlySeries);
        args.putString(ARG_PARAM4, image);
        args.putBoolean(ARG_PARAM5, isAudit);
        args.putString(ARG_PARAM8, subType);
        args.putString(ARG_PARAM7, String.valueOf(episodesCount));
        args.putInt(ARG_PARAM9, markFlg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getString(ARG_PARAM1);
            videoName = getArguments().getString(ARG_PARAM2);
            recentlySeries = getArguments().getDouble(ARG_PARAM3);
            image = getArguments().getString(ARG_PARAM4);
            isAudit = getArguments().getBoolean(ARG_PARAM5);
            episodesCount = getArguments().getString(ARG_PARAM7);
            subType = getArguments().getString(ARG_PARAM8);
            // Defaults to 0 when the key is missing.
            markFlg = getArguments().getInt(ARG_PARAM9,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item_series_list, container, false);
        // Must run before lrecyclerview and nestedScrollView are used below, because those fields
        // are filled by the binding.
        unbinder = ButterKnife.bind(this, view);
        // onDestroyView unregisters, so a recreated view registers again; the check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setsPresenter returns the presenter, so the load call is chained on it after this
        // fragment becomes the callback target.
        ItemPresenter.getInstance().setsPresenter(this).loadSeriesData(getActivity(),videoId, Order.ASC,page,isAudit);
        ItemPresenter.getInstance().getRecomentList(getActivity(),videoId);
        // Opened here and closed in onDestroyView; used by the source callback, itemClick and
        // onActivityResult.
        realm = Realm.getDefaultInstance();

        // Inflated without a parent; it is attached to the list only when a non-empty series
        // result arrives.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.item_series_fragment,null,false);
        contentText = headerView.findViewById(R.id.tv_series_content);
        horizontalRecyclerView = headerView.findViewById(R.id.recyclerView);
        LinearLayout forword = headerView.findViewById(R.id.image_forward);
        forword.setOnClickListener(new MoreVideoClickListener(this));
        LinearLayoutManager manager = new WrapContentLayoutManager(this,getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lrecyclerview.setLayoutManager(manager);
        lrecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new SeriesAdapter(getActivity());
        adapter.setItemClickListener(this);
        adapter.setPageChangeListener(this);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(lRecyclerAdapter);
        // The list only loads more at the bottom; pull-to-refresh is turned off.
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setFooterViewColor(R.color.category_select_color, R.color.category_select_color ,android.R.color.white);
        lrecyclerview.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");
        lrecyclerview.setLoadingMoreProgressStyle(23);
        lrecyclerview.setOnLoadMoreListener(new SeriesLoadMoreListener(this));

        // The host must be NewVideoDetailActivity; any other host throws ClassCastException here.
        NewVideoDetailActivity activity = (NewVideoDetailActivity)getActivity();
        activity.setReferSeriesListener(new ReferSeriesListCallback(this));
        activity.setDoubleClickListener(new SeriesDoubleClickListener(this));
        skipResume = true;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement stateChangeListener, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof stateChangeListener) {
            listener = (stateChangeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void videoSeriesPresenter(ItemSeriesBean videoResult) {
        if(getActivity()!=null) {
            // The total is read only when a result arrived; a null result reaches the empty branch.
            if(videoResult!=null){
                total = videoResult.getSeries().getTotal();
            }
            seriesLoaded = true;
            if(videoResult!=null&&videoResult.getSeries().getList().size()>0){
                seriesList.addAll(videoResult.getSeries().getList());
                seriesEmpty = false;
                // With no recently watched episode the header shows only the total count.
                if(recentlySeries == 0){
                    contentText.setText("共"+episodesCount+"集");
                }else {
                    // Example: 12.5 gives "12.5", tag "5", start "12", so the text shows 12.5;
                    // 12.0 gives tag "0" and shows 12. Any fractional digit 5, as in 12.25, shows
                    // the full value.
                    String currseries = String.valueOf(recentlySeries);
                    String tag = currseries.substring(currseries.indexOf(".") + 1, currseries.length());
                    String start = currseries.substring(0, currseries.indexOf("."));
                    if (tag.contains("5")) {
                        contentText.setText("更新到第" + currseries + "集/共" + episodesCount + "集");
                    } else {
                        contentText.setText("更新到第" + start + "集/共" + episodesCount + "集");
                    }
                }

            // The strip gets a new layout manager and adapter on each non-empty result, built over
            // the whole accumulated seriesList.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            horizontalRecyclerView.setLayoutManager(layoutManager);
            seriesListAdapter = new SeriesListAdapter(getActivity(),seriesList,videoResult.getSeries().getTotal());
            seriesListAdapter.setItemCLickListener(this);
            horizontalRecyclerView.setAdapter(seriesListAdapter);
            horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
            horizontalRecyclerView.setHasFixedSize(true);
            horizontalRecyclerView.setNestedScrollingEnabled(false);

                lRecyclerAdapter.addHeaderView(headerView);
                lRecyclerAdapter.notifyDataSetChanged();

                // Scrolls the strip to the first episode marked recently watched and records its
                // number; the return stops at that first match.
                for(int i = 0;i < seriesList.size();i++){
                    ItemSeriesBean.SeriesBean.ListBean listBean = seriesList.get(i);
                    if(listBean.isRecentlyWatch()){
                        horizontalRecyclerView.scrollToPosition(i);
                        recentlySeriesNum = listBean.getSeriesNum();
                        return;
                    }
                }
            }else{
                // Reports "no series" once the source callback has also come back empty; the list
                // is hidden only if recommendations are empty too.
                if(aggregationLoaded&&aggregationEmpty){
                    if(listener!=null){
                        listener.seriesIsNone(true);
                    }
                    if(recommendLoaded&&recommendEmpty&&lrecyclerview!=null){
                        lrecyclerview.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


    }

    @Override
    public void videoAggregationPresenter(VideoSriesResult series) {
        if(getActivity()!=null) {
            aggregationLoaded = true;
            if(lrecyclerview!=null){
                // Ends the load-more footer state before the page is inspected, whether or not it
                // holds data.
                lrecyclerview.refreshComplete(pageSize);
            }
            if(series!=null&&series.getList().size()>0){
                hasNextPage = series.isHasNextPage();
                aggregationEmpty = false;
                // A closed Realm (after onDestroyView) skips the lookup; a stored record for this
                // video sends the page through pramalist before display.
                ItemDataBase item = realm.isClosed() ? null : realm.where(ItemDataBase.class).equalTo("id",videoId).findFirst();
                if(item!=null){
                    ArrayList<VideoSourceBean> vlist = item.pramalist(item,series.getList());
                    sourceList.addAll(vlist);
                    adapter.setDataList(vlist,hasNextPage);
                }else{
                    sourceList.addAll(series.getList());
                    adapter.setDataList(series.getList(),hasNextPage);
                }
                lRecyclerAdapter.notifyDataSetChanged();
            }else{
                // An empty first page may mean the video has no sources at all; an empty later
                // page only ends paging.
                if(page == 1) {
                    if(seriesLoaded&&seriesEmpty) {
                        if(recommendLoaded&&recommendEmpty&&lrecyclerview!=null) {

                            lrecyclerview.setVisibility(View.GONE);
                            nestedScrollView.setVisibility(View.VISIBLE);
                        }
                        if(listener!=null){
                            listener.seriesIsNone(true);
                        }
                    }
                }else{
                    lrecyclerview.setNoMore(true);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters, unbinds and closes Realm; callbacks that arrive later rely on the null and
        // isClosed checks above.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void ItemClick(ItemSeriesBean.SeriesBean.ListBean item,int position) {
        try {
            if (!isAudit) {
                Intent intent = new Intent();
                intent.putExtra("videoSeriesId", item.getSeriesId());
                intent.putExtra("videoId", item.getItemId());
                intent.putExtra("subType", subType);
                intent.setClass(getActivity(), NewVideoSeriesSubActivity.class);
                startActivityForResult(intent, 1);
                // Recorded so the result for request 1 updates the right episode.
                selectedPosition = position;
                dramaEvent("分集列表", item.getSeriesNum(), item.getItemTitle(), item.getItemId(), item.getSeriesTitle());
            }
        }catch (Exception e){

        }
    }
    /**
     * Sends an analytics event; if a put throws (a NaN sort, for instance), the partly filled
     * object is still sent.
     */
    public void dramaEvent(String src,double sort,String name,String id,String videoSrc){
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("tab",src);
            object.put("sort",sort);
            object.put("name",name);
            object.put("itemId",id);
            object.put("videoSrc",videoSrc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("条目详情","NewVideoDetailActivity","Entry","count","条目资源点击",object);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras are read for every request code; missing ones leave state 0 and isRecently false.
        int watchState = 0;
        if(data!=null&&data.hasExtra("State")){
            watchState = data.getIntExtra("State",0);
        }
        boolean isRecently = false;
        if(data!=null&&data.hasExtra("WatchState")){
            isRecently = data.getBooleanExtra("WatchState",false);
        }
        // Request 1 with result 2: store the returned watch state on the opened episode and, when
        // flagged, make it the only recently watched one.
        if (requestCode == 1&&resultCode == 2) {
            if(seriesList!=null&&seriesList.size()>0){
                ItemSeriesBean.SeriesBean.ListBean item = seriesList.get(selectedPosition);
                item.setWatchState(watchState);
                seriesListAdapter.notifyItemChanged(selectedPosition);
                if(isRecently){
                    if(seriesList!=null&&seriesList.size()>0){

                        for(ItemSeriesBean.SeriesBean.ListBean listBean:seriesList){
                            listBean.setRecentlyWatch(false);
                        }
                        ItemSeriesBean.SeriesBean.ListBean listBean = seriesList.get(selectedPosition);
                        recentlySeriesNum = listBean.getSeriesNum();
                        listBean.setRecentlyWatch(true);
                        seriesListAdapter.notifyDataSetChanged();
                    }
                    if(listener!=null){
                        listener.recentlyChanged();
                    }
                }
            }

        }else if(requestCode == 5&&resultCode == 2){
            referList(getActivity(), videoId,Order.ASC);
            if(listener!=null){
                listener.recentlyChanged();
            }
        }else if(requestCode == 10){
            ItemDataBase item = realm.where(ItemDataBase.class).equalTo("id",videoId).findFirst();
            if(item!=null){
                ArrayList<VideoSourceBean> vlist = item.pramalist(item,sourceList);
                sourceList.clear();
                sourceList.addAll(vlist);
                adapter.referData(sourceList);
            }
            lRecyclerAdapter.notifyDataSetChanged();
        }
        // Any result re-enables dragIntent.
        canDrag = true;
    }

    @Override
    public void itemChangeState(ItemSeriesBean.SeriesBean.ListBean item, int position) {
        ItemPresenter.getInstance().setItemState(getActivity(),item.getSeriesId(),item.getWatchState(),position);
    }

    @Override
    public void dragIntent() {
        if(canDrag) {
            canDrag = false;
            Intent intent = new Intent();
            intent.setClass(getActivity(), MoreVideoSeriesActivity.class);
            intent.putExtra("Total", total);
            intent.putExtra("VideoId", videoId);
            intent.putExtra("VideoName", videoName);
            intent.putExtra("isAudit", isAudit);
            intent.putExtra("recentlyNum", recentlySeriesNum);
            intent.putExtra("subType",subType);
            startActivityForResult(intent, 5);
        }
    }

    /**
     * 改变观看状态
     */
    @Override
    public void changeItemState(int code, int postion) {
        // Posted before the code is checked, so it goes out for either outcome.
        EventBus.getDefault().post(new SubscribeEvent("video",""));
        // Code 0 marks the episode watched (1) and shows a toast; any other code marks it
        // unwatched (0).
        if(code == 0){
            if(seriesList!=null&&seriesList.size()>0){
                ItemSeriesBean.SeriesBean.ListBean item = seriesList.get(postion);
                item.setWatchState(1);
                seriesList.set(postion,item);
                CustomToastView.showToast(getActivity(),"已看该集");
            }
        }else{
            if(seriesList!=null && seriesList.size()>0){
                ItemSeriesBean.SeriesBean.ListBean item = seriesList.get(postion);
                item.setWatchState(0);
                seriesList.set(postion,item);
            }
        }
        seriesListAdapter.notifyItemChanged(postion);
    }

    @Override
    public void recommendList(RecommendItem item) {
        if(getActivity()!=null) {
            recommendLoaded = true;
            // A non-empty list goes to the source adapter; an empty one leads to the empty state
            // only if series and sources are both loaded and empty.
            if(item!=null&&item.getList().size()>0){
                recommendEmpty = false;
                adapter.setRecommendList(item.getList());
            }else{
                if(aggregationLoaded&&aggregationEmpty&&seriesLoaded&&seriesEmpty){
                    if(listener!=null){
                        listener.seriesIsNone(true);
                    }
                    if(lrecyclerview!=null){
                        lrecyclerview.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    @Override
    public void itemClick(VideoSourceBean item, int position) {
        // The tapped source is saved through the presenter before either branch runs.
        ItemPresenter.getInstance().savedata(realm, item,videoName,videoId);
        // colUrls 0 means a single link, played after the tip dialog; otherwise the source's
        // episode list opens with request 10, so returning refreshes the sources.
        if(item.getColUrls()==0) {
            ItemPresenter.getInstance().markprint(getActivity(),item,image);
            showTipDialog(item);
            // position + 1 makes the reported index start at 1.
            ItemPresenter.getInstance().SrcClickEvent("合集列表",position+1,videoName,videoId,item.getDomainName());
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(),VideoAllSeriesChildActivity.class);
            intent.putExtra("SourceId",item.getId());
            intent.putExtra("VideoName",videoName);
            intent.putExtra("SourceName",item.getVideoSource());
            intent.putExtra("SeriesNum", String.valueOf(item.getColUrls()));
            intent.putExtra("Image",image);
            intent.putExtra("DomainName",item.getDomainName());
            startActivityForResult(intent,10);
            ItemPresenter.getInstance().SrcClickEvent("合集列表",position+1,videoName,videoId,item.getDomainName());
        }
    }

    /**
     * GET request for this video's episode list in the given order; the response goes to
     * ItemSeriesCallback.
     */
    public void referList(Context context, String VideoId, String order) {
        HttpRequest.Instance(context)
                .Url(ResourceConstants.ITEM_SERIES_LIST+VideoId)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("order",order)
                .HttpGet(new ItemSeriesCallback(this));
    }
    @Override
    public void pageChange() {
        if(listener!=null){
            // The host is told only once no further source page exists.
            if(!hasNextPage){
                listener.pageChange();
            }
        }
    }
    /**
     * Implemented by the host activity, which onAttach checks.
     */
    public interface stateChangeListener{
        void seriesIsNone(boolean isNoe);
        void pageChange();
        void recentlyChanged();
    }

    public void showTipDialog(VideoSourceBean videoSourceBean) {
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            // Only non-empty values are put in the Bundle; a null source shows the dialog with
            // empty arguments.
            if (videoSourceBean != null) {
                String domainName = videoSourceBean.getDomainName();
                String series = videoSourceBean.getVideoSeriesName();
                String url = videoSourceBean.getUrl();
                if (!TextUtils.isEmpty(domainName))
                    bundle.putString("domainName", domainName);
                if (!TextUtils.isEmpty(series))
                    bundle.putString("series", series);
                if (!TextUtils.isEmpty(url))
                    bundle.putString("url", url);
            }
            beforePlayerDialogFragment.setArguments(bundle);
            beforePlayerDialogFragment.show(getFragmentManager(), "BeforePlayerDialogFragment");
            // The go-to-player callback is attached after show; any exception here is swallowed.
            beforePlayerDialogFragment.setGotoPlayerCallBack(new SeriesGotoPlayerCallBack(this,videoSourceBean));
        } catch (Exception e) {

        }
    }

    public void gotoPlayer(VideoSourceBean videoSourceBean) {
        Intent intent = new Intent();
        intent.setClass(this.getContext(), VideoPlayActivity.class);
        intent.putExtra("URL", videoSourceBean.getUrl());
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoName", videoName);
        intent.putExtra("urlType","1");
        intent.putExtra("resourceId", videoSourceBean.getId());
        intent.putExtra("seriesNum", videoSourceBean.getVideoSeriesName());
        intent.putExtra("DomainName",videoSourceBean.getDomainName());
        intent.putExtra("itemType",subType);
        intent.putExtra("fromDetail",1);
        intent.putExtra("markFlg",markFlg);
        // Uses request 10, so returning from the player applies stored Realm data to the sources
        // again.
        startActivityForResult(intent, 10);
        EventBus.getDefault().post(new ReferRecentlyEvent(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page entry is reported only when the fragment is visible to the user; onPause always
        // reports exit, with no such check.
        if (getUserVisibleHint()&&!skipResume) {
            SendMessageService.EnterPager(ItemSeriesListFragment.class.getSimpleName());
        }
        skipResume = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        SendMessageService.ExitPager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes, such as pager swipes, report page entry and exit on their own, apart
        // from resume and pause.
        if (isVisibleToUser) {
            SendMessageService.EnterPager(ItemSeriesListFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }

    /**
     * Runs on the main thread and passes the event's total to the source adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VideoDetailReferDataEvent(VideoDetailReferDataEvent event) {
        adapter.setData(event.getTotal());
    }
}
