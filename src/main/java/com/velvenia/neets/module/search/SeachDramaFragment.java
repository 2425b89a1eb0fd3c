/*
 * Shows drama search results in a paging list that can be filled two ways. A local broadcast with
 * the DRAMA_DATA action carries a JSON first page and its keyword; BroadReceiver resets the list
 * and fills it from that page. requestDramas fetches the page numbered pageNo for keyWord over
 * HTTP, and DramaSearchCallBack handles the reply. A CollectionDramaEvent from EventBus triggers a
 * reload from page 1 through requestDramas. All of these share pageNo, keyWord and the items list
 * behind the adapter. The receiver and the EventBus subscription are registered in onCreateView
 * and released in onDestroyView.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SeachDramaAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoSriesResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeachDramaFragment extends Fragment {

    /**
     * Cached across view re-creations: onCreateView inflates only once, and onDestroyView detaches
     * the view from its parent so it can be attached again.
     */
    private View rootView;
    LRecyclerView dramaList;
    private RelativeLayout numLayout;
    private TextView totalItemText;
    private View includeItem;
    private TextView nullTitle;
    LRecyclerViewAdapter adapter;
    /**
     * Backing list handed to dramaAdapter; it is always cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    ArrayList<HotListBean> items = new ArrayList<>();
    private SeachDramaAdapter dramaAdapter;
    /**
     * One-based page index sent to the server; set back to 1 whenever a new keyword arrives or the
     * list is reloaded.
     */
    int pageNo = 1;
    int pageSize = 10;
    private BroadReceiver receiver;
    private IntentFilter intentFilter;
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String keyWord;
    private String param2;


    public SeachDramaFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes the initial search keyword (keyWord) in onCreate; param2 is stored but not
     * read in this class.
     */
    public static SeachDramaFragment newInstance(String param1, String param2) {
        SeachDramaFragment fragment = new SeachDramaFragment();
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
            keyWord = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the cached view, so the lookups below rebind to the same widgets on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_seach_drama, container, false);
        }
        // onCreateView can run more than once for the same instance, so registering without this
        // check would fail on the second pass.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        includeItem = rootView.findViewById(R.id.include_item);
        totalItemText = (TextView) rootView.findViewById(R.id.tv_total_item);
        dramaList = (LRecyclerView) rootView.findViewById(R.id.video_drama_list);
        nullTitle = (TextView) rootView.findViewById(R.id.null_title);
        numLayout = (RelativeLayout) rootView.findViewById(R.id.rl_num);
        try {
        // Listens only for local broadcasts with this action, which deliver a new keyword together
        // with its first page of results.
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.velvenia.neets.DRAMA_DATA");
        receiver = new BroadReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,intentFilter);
        }catch (Exception e){}
        initRecycler();
        return rootView;
    }

    public void initRecycler() {
        LinearLayoutManager layoutManager = new SeachDramaLayoutManager(this,getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dramaList.setLayoutManager(layoutManager);
        dramaAdapter = new SeachDramaAdapter(getActivity(), items);
        dramaAdapter.setKeyWord(keyWord);
        adapter = new LRecyclerViewAdapter(dramaAdapter);
        dramaList.setAdapter(adapter);
        // Pull-to-refresh is turned off; the footer load-more is the only way the list grows
        // beyond the broadcast page.
        dramaList.setPullRefreshEnabled(false);
        dramaList.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        // Footer texts for the three states: loading, no more data, and network failure with a tap
        // to retry.
        dramaList.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        dramaList.setOnLoadMoreListener(new SeachDramaLoadMoreListener(this));
        adapter.setOnItemClickListener(new SeachDramaItemClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectionDramaEvent(CollectionDramaEvent event){
        if (getActivity() == null){
            return;
        }
        // isclect is a static flag on the adapter. When it is set, one event is absorbed by
        // clearing the flag; otherwise the list is emptied and page 1 is requested again.
        if(!SeachDramaAdapter.isclect) {
            pageNo = 1;
            items.clear();
            adapter.notifyDataSetChanged();
            // Clears the no-more state left by an earlier last page, so load-more works again
            // after the reload.
            dramaList.setNoMore(false);
            requestDramas();
        }else {
            SeachDramaAdapter.isclect = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached rootView so the next onCreateView can return it without it already
        // having a parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Pairs with the registration in onCreateView, so a re-created view does not leave a
        // second receiver active.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    public class BroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
            Bundle data = intent.getExtras();
                String itemData = data.getString("DramaData");
                // The broadcast keyword replaces keyWord, so later pages requested by
                // requestDramas use the new search term.
                keyWord = data.getString("Key");
                items.clear();
                adapter.notifyDataSetChanged();
                dramaList.setNoMore(false, false);
                dramaAdapter.setKeyWord(keyWord);
                // The broadcast already carries page 1, so the next fetched page continues
                // numbering from here.
                pageNo =1;
                VideoSriesResult<HotListBean> hotresult = JSON.parseObject(itemData, new DramaResultTypeReference(this));
                ArrayList<HotListBean> list = hotresult.getList();
                // A non-empty page shows the result header and the list. For example, a total of
                // 25 gives "为你搜索到25条结果". An empty or missing list shows the empty-state view
                // instead.
                if (list!=null&&list.size() > 0) {
                    numLayout.setVisibility(View.VISIBLE);
                    dramaList.setVisibility(View.VISIBLE);
                    includeItem.setVisibility(View.GONE);
                   int total = hotresult.getTotal();
                    totalItemText.setText("为你搜索到" + total + "条结果");
                    items.addAll(list);
                    // Signals that a load finished and passes pageSize, which the list uses to
                    // decide whether more pages may follow.
                    dramaList.refreshComplete(pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    numLayout.setVisibility(View.GONE);
                    totalItemText.setText("为你搜索到0条结果");
                    dramaList.setVisibility(View.GONE);
                    includeItem.setVisibility(View.VISIBLE);
                    nullTitle.setText("没有找到你搜索的内容，换个关键词试试");
                }
            }catch (Exception e){}
        }
    }


    final void requestDramas() {
        HttpTask task = new HttpTask(getActivity());
        // Query sent for every page: the current page number, 10 rows per page, the keyword, and
        // sort fixed at 0.
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        task.addParam("key", keyWord);
        task.addParam("sort", 0);
        String url = ResourceConstants.SEACH_DRAMA;
        task.execute(url, "GET", new DramaSearchCallBack(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-enter and page-exit statistics are reported only while the fragment is the visible
        // one; setUserVisibleHint reports the same events when the user switches tabs.
        if (getUserVisibleHint()){
            SendMessageService.EnterPager(SeachDramaFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()){
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            SendMessageService.EnterPager(SeachDramaFragment.class.getSimpleName());
        }else {
            SendMessageService.ExitPager();
        }
    }
}
