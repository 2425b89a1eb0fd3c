/*
 * Shows the video results of a search as a paged list. The keyword comes from the fragment
 * arguments and is replaced whenever a local broadcast delivers item or web data. Item data resets
 * the list to page one and fills it, while web data updates only the site counters. requestVideos
 * builds the paged GET request from the shared keyword, pageNo and pageSize, and
 * VideoItemHttpCallback handles the reply. The fragment is also registered with EventBus so that
 * subscription changes update matching videos, and it reports page enter and exit to
 * SendMessageService as its visibility changes.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.VideoItemAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.model.result.VideoResult;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoItemFragment extends Fragment {
    private View rootView;
    LRecyclerView recyclerView;
    LRecyclerViewAdapter wrapperAdapter;
    private TextView totalCountView;

    private String keyword;
    private String totalCount;

    private VideoItemAdapter videoAdapter;
    private View includeItemView;
    private TextView nullTitleView;

    private IntentFilter intentFilter;
    private BroadReceiver receiver;
    private RelativeLayout bottomLayout;
    private TextView websiteCountView;
    private TextView allWebCountView;
    private RelativeLayout numLayout;
    private LinearLayout lookLayout;

    /**
     * Passed to VideoItemAdapter, then cleared and refilled in place rather than replaced.
     */
    ArrayList<Video> videoList = new ArrayList<>();
    /**
     * Page number sent by requestVideos; set back to 1 when new item data arrives.
     */
    int pageNo = 1;
    /**
     * Sent as the request's page size and also given to refreshComplete for the first page.
     */
    int pageSize = 10;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String param2Value;

    public VideoItemFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VideoItemFragment.
     */
    public static VideoItemFragment newInstance(String param1, String param2) {
        VideoItemFragment fragment = new VideoItemFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreations; onDestroyView detaches it from its
        // old parent, because a view that still has a parent cannot be added to a new container.
        if (rootView == null) { rootView = inflater.inflate(R.layout.fragment_video_item, container,false);

        }
        totalCountView = rootView.findViewById(R.id.tv_total_item);
        recyclerView = (LRecyclerView) rootView.findViewById(R.id.video_item_list);
        includeItemView = rootView.findViewById(R.id.include_item);
        nullTitleView = rootView.findViewById(R.id.null_title);
        bottomLayout = rootView.findViewById(R.id.rl_bottom);
        websiteCountView = rootView.findViewById(R.id.tv_website_count);
        allWebCountView = rootView.findViewById(R.id.tv_all_web_count);
        numLayout = rootView.findViewById(R.id.rl_num);
        lookLayout = rootView.findViewById(R.id.ll_look);

        lookLayout.setOnClickListener(new VideoItemSwitchClickListener(this));

        bottomLayout.setOnClickListener(new VideoItemBottomSwitchClickListener(this));

        // Listens for both the item and the web data actions; an exception during registration is
        // ignored.
        try{
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.velvenia.neets.WEB_DATA_CHANGE");
            intentFilter.addAction("com.velvenia.neets.ITEM_DATA_CHANGE");
            receiver = new BroadReceiver();
            LocalBroadcastManager.getInstance(getActivity()).
                    registerReceiver(receiver,intentFilter);
        }catch(Exception e){

        }


        // Runs after the lookups above because it configures recyclerView.
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        // Unregisters on each view teardown, matching the registration made in each onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    /**
     * Receives results pushed over LocalBroadcastManager. The extras carry the keyword under "Key"
     * and JSON under "ItemData" or "WebData".
     */
    public class BroadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception silently ends handling of this broadcast, and steps already taken,
            // such as clearing the list, stay applied.
            try{
                Bundle data = intent.getExtras();
                // Item data starts a new search: the list is emptied, the no-more state and page
                // number are reset, and the adapter gets the new keyword before the JSON is
                // parsed.
                if(intent.getAction()!=null&&intent.getAction().equals("com.velvenia.neets.ITEM_DATA_CHANGE")){
                    String itemData = data.getString("ItemData");
                    keyword = data.getString("Key");
                    videoList.clear();
                    wrapperAdapter.notifyDataSetChanged();
                    recyclerView.setNoMore(false, false);
                    videoAdapter.setKeyWord(keyword);
                    pageNo = 1;
                    // A null parse result leaves the list empty and the surrounding views as they
                    // were.
                    VideoResult videoResult = JSON.parseObject(itemData, new TypeReference<VideoResult>() {
                    });
                    if (videoResult != null) {
                        ArrayList<Video> tempVedioList = videoResult.getList();
                        // With results, the list replaces the empty view, the response total is
                        // shown, and refreshComplete receives pageSize (10).
                        if (tempVedioList != null && tempVedioList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            includeItemView.setVisibility(View.GONE);
                            totalCount = videoResult.getTotal();
                            numLayout.setVisibility(View.VISIBLE);
                            totalCountView.setText("为你搜索到" + totalCount + "条结果");
                            videoList.addAll(tempVedioList);
                            recyclerView.refreshComplete(pageSize);
                            wrapperAdapter.notifyDataSetChanged();
                        } else {
                            // An empty or missing list hides the count row and the list, and shows
                            // the empty view with its hint.
                            numLayout.setVisibility(View.GONE);
                            totalCountView.setText("为你搜索到" + totalCount + "条结果");
                            recyclerView.setVisibility(View.GONE);
                            includeItemView.setVisibility(View.VISIBLE);
                            nullTitleView.setText("没有找到你搜索的内容，换个关键词试试");

                        }
                    }
                }else if(intent.getAction()!=null&&intent.getAction().equals("com.velvenia.neets.WEB_DATA_CHANGE")){
                    // Web data changes only the keyword and the site counters; the video list is
                    // left untouched.
                    keyword = data.getString("Key");
                    String webData = data.getString("WebData");
                    handleWebData(webData);
                }
            }catch(Exception e){

            }


        }
    }

    private void initRecyclerView() {

        // initRecyclerView runs on every onCreateView, but unregistering happens only in
        // onDestroy, so an unguarded second register would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        LinearLayoutManager layoutManager = new VideoItemLayoutManager(this,getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        videoAdapter = new VideoItemAdapter(videoList, getActivity());
        videoAdapter.setKeyWord(keyword);
        // The wrapper adds the load-more footer, and notifyDataSetChanged is called on it
        // throughout the fragment.
        wrapperAdapter = new LRecyclerViewAdapter(videoAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        // Only load-more is used; new searches arrive by broadcast instead of pull-to-refresh.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setOnNetWorkErrorListener(new VideoItemReloadListener(this));

        //设置Footer为经典样式
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        // The three footer texts are shown while loading, at the end of the data, and on a network
        // error.
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnLoadMoreListener(new VideoItemLoadMoreListener(this));
        wrapperAdapter.setOnItemClickListener(new VideoItemClickListener(this));
    }


    /**
     * Package-private; sends key, pageNo and pageSize as GET parameters, using whatever page
     * number is in pageNo at call time.
     */
    final void requestVideos() {
        HttpTask httpTask = new HttpTask(getActivity());
        httpTask.addParam("key", keyword);
        httpTask.addParam("pageNo", pageNo);
        httpTask.addParam("pageSize", pageSize);

        String url = ResourceConstants.API_ASEARCH_URL;
        httpTask.execute(url, "GET", new VideoItemHttpCallback(this));


    }

    /**
     * Null or empty data is skipped. The counters are filled only when total is non-empty and not
     * "0" (total "25" shows "25" with the themes count). bottomLayout is set to GONE in both
     * branches.
     */
    private void handleWebData(String webData) {
        if (StringUtil.isNotEmpty(webData)) {
            NewWebSeachBean newWebSeachBean = JSON.parseObject(webData, new VideoItemSearchTypeReference(this));
            String total = newWebSeachBean.getTotal();
            String totalThemes = newWebSeachBean.getTotalThemes();
            if (!TextUtils.isEmpty(total) && !TextUtils.equals(total, "0")) {
                bottomLayout.setVisibility(View.GONE);
                websiteCountView.setText(totalThemes);
                allWebCountView.setText("" + total);
            } else {
                bottomLayout.setVisibility(View.GONE);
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
     * Delivered on the main thread. Only the first video whose id matches gets the new state, and
     * the list is refreshed even when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent event) {
        for (Video video : videoList) {
            if (video.getId().equals(event.getVideoid())) {
                video.setOpState(event.getState());
                break;
            }
        }
        wrapperAdapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause report only while the fragment's user-visible hint is set.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(VideoItemFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }

    /**
     * Reports enter or exit whenever the hint changes, independently of resume and pause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SendMessageService.EnterPager(VideoItemFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreations, which is why registration is guarded.
        EventBus.getDefault().unregister(this);
    }
}
