/*
 * Shows the web-page results of a search as a paged list of sites. A local WEB_DATA_CHANGE
 * broadcast carries the keyword and the first page as JSON, and receiving it clears the list,
 * resets paging and either fills the list or shows the empty view. requestWebSites builds the
 * paged GET for further pages from the shared keyword, pageNo and pageSize. Clicks come back
 * through SingleWebSiteAdapter's static setClick hook. A button opens a more-results screen, an
 * item with one entry records play history and shows a pre-play dialog whose callback leads to
 * gotoPlayer, and an item with any other count opens a child list screen.
 */
package com.velvenia.neets.module.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SingleWebSiteAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.WebSourceChildActivity;
import com.velvenia.neets.module.detail.WebSourceMoreActivity;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.my.MarkFootPrintMethod;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class WholeWebSiteVideoFragment extends Fragment implements SingleWebSiteAdapter.ItemOnClickListener {
    private View rootView;
    LRecyclerView recyclerView;
    LRecyclerViewAdapter wrapperAdapter;
    TextView totalView;
    String total;
    private View emptyView;
    private TextView emptyTitleView;
    private String keyword;
    private SingleWebSiteAdapter siteAdapter;
    private IntentFilter intentFilter;
    private BroadReceiver receiver;

    int pageNo = 1;
    int pageSize = 10;
    /**
     * Passed to SingleWebSiteAdapter, then cleared and refilled in place on each broadcast.
     */
    List<NewWebSeachBean.ListBean> siteList = new ArrayList<>();
    public WholeWebSiteVideoFragment() {
        // Required empty public constructor
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param2Value;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WholeWebSiteVideoFragment.
     */
    public static WholeWebSiteVideoFragment newInstance(String param1, String param2) {
        WholeWebSiteVideoFragment fragment = new WholeWebSiteVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView==null){
            // The view is inflated once and reused; onDestroyView removes it from its parent so it
            // can be attached again.
            rootView = inflater.inflate(R.layout.fragment_whole_web_site_video, container, false);
        }

        // Registers this fragment through a static call on the adapter class, before the adapter
        // itself is created, and again on every view creation.
        SingleWebSiteAdapter.setClick(this);
        totalView = rootView.findViewById(R.id.tv_total_site);
        recyclerView = rootView.findViewById(R.id.video_site_list);
        emptyView = rootView.findViewById(R.id.include_website);
        emptyTitleView = rootView.findViewById(R.id.null_title);

        // Only the web data action is registered, so every broadcast received here is treated as a
        // new search.
        try{
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.velvenia.neets.WEB_DATA_CHANGE");
            receiver = new BroadReceiver();
            LocalBroadcastManager.getInstance(getActivity()).
                    registerReceiver(receiver,intentFilter);
        }catch(Exception e){

        }

        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if (rootView!=null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        // Unregisters on each view teardown, matching the registration made in each onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new WholeWebSiteLayoutManager(this,getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        siteAdapter = new SingleWebSiteAdapter(siteList, getActivity());
        wrapperAdapter = new LRecyclerViewAdapter(siteAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setOnNetWorkErrorListener(new WholeWebSiteNetworkErrorListener(this));

        //设置Footer为经典样式
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnLoadMoreListener(new WholeWebSiteLoadMoreListener(this));
    }

    /**
     * Resets the list, the no-more state and the page number before reading any extras.
     */
    public class BroadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                Bundle data = intent.getExtras();
                // The list is cleared first, so an exception later on, for example from null
                // extras or malformed JSON, is ignored and leaves an empty list.
                siteList.clear();
                wrapperAdapter.notifyDataSetChanged();
                recyclerView.setNoMore(false);
                pageNo = 1;
                String keydata = data.getString("WebData");
                keyword = data.getString("Key");
                // Missing or empty WebData and an empty parsed list both end with the empty view
                // and a count of 0.
                if (!TextUtils.isEmpty(keydata)) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The total text is set before the list is checked, and is overwritten with 0
                    // when the list turns out empty.
                    NewWebSeachBean webSeachBean = JSON.parseObject(keydata, new TypeReference<NewWebSeachBean>() {
                    });
                    total = webSeachBean.getTotal();
                    totalView.setText(total + "条网页结果");
                    List<NewWebSeachBean.ListBean> list = webSeachBean.getList();
                    if (list != null && list.size()>0) {
                        siteList.addAll(list);
                        wrapperAdapter.notifyDataSetChanged();
                    }else {
                        totalView.setText("0条网页结果");
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyTitleView.setText("没有找到你搜索的内容，换个关键词试试");
                    }
                }else {
                    totalView.setText("0条网页结果");
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyTitleView.setText("没有找到你搜索的内容，换个关键词试试");
                }
            }catch(Exception e){

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sends pageNo, pageSize, key, and 6 for both seriesSize and themeSize, using the current
     * pageNo; WebSearchCallBack handles the reply.
     */
    final void requestWebSites() {
        HttpTask httpTask = new HttpTask(getActivity());
        httpTask.addParam("pageNo", pageNo);
        httpTask.addParam("pageSize", pageSize);
        Integer size = 6;
        httpTask.addParam("seriesSize", size);
        httpTask.addParam("key", keyword);
        httpTask.addParam("themeSize", size);
        String url = ResourceConstants.API_NEWWEBSEACH;
        httpTask.execute(url, "GET", new WebSearchCallBack(this));
    }

    /**
     * Opens the more-results screen for one source, passing the current keyword and the source
     * name.
     */
    @Override
    public void OnButtonClick(String sourceName) {
        Intent gotoMoreIntent = new Intent();
        gotoMoreIntent.setClass(getActivity(), WebSourceMoreActivity.class);
        gotoMoreIntent.putExtra("Key",keyword);
        gotoMoreIntent.putExtra("SourceName",sourceName);
        startActivity(gotoMoreIntent);
    }

    /**
     * listSize chooses the path. Exactly 1 records a footprint and shows the pre-play dialog for
     * list.get(0), so list must then hold an element. Any other count, including 0, opens
     * WebSourceChildActivity with the video name, source, theme id, tag and count.
     */
    @Override
    public void OnitemClick(String videoname, String source, String tag, String id, String zhuti, String url, int listSize, int count,List<NewWebSeachBean.ListBean.ThemesBean.SeriesBean> list) {
        if (listSize == 1){
            // History is written before the dialog appears, so it is recorded even if playback
            // never starts.
            recordFootPrint(videoname, url,source);
            Intent intent1 = new Intent();
            NewWebSeachBean.ListBean.ThemesBean.SeriesBean seriesBeans = list.get(0);
            showTipDialog(seriesBeans,source,videoname);
        }else {
            Intent gotoChild = new Intent();
            gotoChild.setClass(getActivity(), WebSourceChildActivity.class);
            gotoChild.putExtra("VideoName",videoname);
            gotoChild.putExtra("Source",source);
            gotoChild.putExtra("ThemeId",zhuti);
            gotoChild.putExtra("Tag",tag);
            gotoChild.putExtra("ThemeCount",count);
            startActivity(gotoChild);
        }


    }

    //单独播放，记录播放历史
    private void recordFootPrint(String videoname, String seriesUrl,String domainname) {
        // Builds a two-entry array: a whole-web entry with urlFlag "5" titled with the keyword,
        // and a single-play entry with urlFlag "1" that holds the series URL. Each entry's extra
        // is a nested JSON object stored as a string.
        JSONArray jsonArray = new JSONArray();

        try {
            JSONObject extraObject = new JSONObject();
            extraObject.put("videoId", "");
            extraObject.put("id", "");
            extraObject.put("photos", "");

            JSONObject urlListObject = new JSONObject();
            urlListObject.put("title", keyword);
            urlListObject.put("subTitle", "全网");
            urlListObject.put("url", "");
            urlListObject.put("id", "");
            urlListObject.put("urlFlag", "5");
            urlListObject.put("extra", extraObject.toString());


            JSONObject singleUrlListObject = new JSONObject();
            singleUrlListObject.put("videoId", "");
            singleUrlListObject.put("id", "");
            singleUrlListObject.put("photos", "");

            JSONObject singleUrlListObjectChildObject = new JSONObject();
            singleUrlListObjectChildObject.put("title", keyword);
            singleUrlListObjectChildObject.put("subTitle", "");
            singleUrlListObjectChildObject.put("url", seriesUrl);
            singleUrlListObjectChildObject.put("id", "");
            singleUrlListObjectChildObject.put("urlFlag", "1");
            singleUrlListObjectChildObject.put("extra", singleUrlListObject.toString());

            JSONArray urlListArray = new JSONArray();
            urlListArray.put(urlListObject);
            urlListArray.put(singleUrlListObjectChildObject);

            // Replaced only once both entries are built; on a JSON error the empty array created
            // above is passed on instead.
            jsonArray = urlListArray;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Combines "1", "2", the source passed in as domainname, and the entries into the JSON
        // that markFootPrint records.
        String resultjson = MarkFootPrintMethod.getjson("1", "2", domainname, jsonArray);

        MarkFootPrintMethod.markFootPrint(getActivity(), resultjson);


    }

    /**
     * Only non-empty series fields go into the dialog arguments, and a null seriesBeans gives an
     * empty bundle. The play callback is attached after show, and any exception here is swallowed.
     */
    public void showTipDialog(NewWebSeachBean.ListBean.ThemesBean.SeriesBean seriesBeans,String source, String videoname){
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            if (seriesBeans!=null){
                String domainName = seriesBeans.getDomainName();
                String series = seriesBeans.getSeriesName();
                String url = seriesBeans.getSeriesUrl();

                if (!TextUtils.isEmpty(domainName)){
                    bundle.putString("domainName",domainName);
                }
                if (!TextUtils.isEmpty(series)){
                    bundle.putString("series",series);
                }
                if (!TextUtils.isEmpty(url)){
                    bundle.putString("url",url);
                }
            }
            beforePlayerDialogFragment.setArguments(bundle);
            beforePlayerDialogFragment.show(getFragmentManager(),"BeforePlayerDialogFragment");
            // The callback receives the same series, source and video name that gotoPlayer takes.
            beforePlayerDialogFragment.setGotoPlayerCallBack(new WebSearchPlayerCallBack(this,seriesBeans,source,videoname));

        }catch (Exception E){

        }


    }
    //跳转到播放页面，并且刷新首页的最近在看
    public void gotoPlayer(NewWebSeachBean.ListBean.ThemesBean.SeriesBean seriesBeans,String source, String videoname){

        // Starts VideoPlayActivity with the series URL, id, name and domain, an empty videoId and
        // videoName, and urlType "0"; seriesBeans must be non-null here.
        Intent gotoplayer = new Intent();
        gotoplayer.setClass(getActivity(), VideoPlayActivity.class);
        gotoplayer.putExtra("URL",seriesBeans.getSeriesUrl());
        gotoplayer.putExtra("videoId","");
        gotoplayer.putExtra("videoName","");
        gotoplayer.putExtra("urlType","0");

        gotoplayer.putExtra("resourceId",seriesBeans.getId());
        gotoplayer.putExtra("seriesNum",seriesBeans.getSeriesName());
        gotoplayer.putExtra("DomainName",seriesBeans.getDomainName());

        startActivity(gotoplayer);
        // Posted with true once the player activity has been started.
        EventBus.getDefault().post(new ReferRecentlyEvent(true));

    }
    @Override
    public void onResume() {
        super.onResume();
        // Same visibility-gated enter and exit reporting as the video result page.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(WholeWebSiteVideoFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SendMessageService.EnterPager(WholeWebSiteVideoFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }
}
