/*
 * Shows short-video search results for a keyword in a list that loads more at the bottom. The
 * hosting search screen pushes fresh first-page results through a local broadcast with action
 * com.velvenia.neets.shortvideo. BroadReceiver then resets paging, parses the JSON extra, and
 * either fills the list or shows the empty-result view. Later pages come from loadSearchData,
 * which sends a GET with pageNo, pageSize and keyword and hands the reply to
 * ShortVideoSearchCallback. The list, page counter, adapter wrapper and recycler are
 * package-visible, so the listener and callback classes given this fragment can reach them.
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
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchShortVideoAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.ShortVideoBean;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoFragment extends Fragment {

    private String keyword;
    private View rootView;
    private BroadReceiver receiver;
    private IntentFilter receiverFilter;
    private TextView totalItemText;
    /**
     * Shared with the adapter built in initRecycler; it is cleared and refilled in place here, so
     * the adapter keeps pointing at the same instance.
     */
    List<ShortVideoBean.ListBean> shortVideoList = new ArrayList<ShortVideoBean.ListBean>();
    /**
     * One-based page index sent as pageNo; each broadcast resets it to 1.
     */
    int pageNo = 1;
    int pageSize = 10;
    LRecyclerView recyclerView;
    LRecyclerViewAdapter lRecyclerAdapter;
    private SearchShortVideoAdapter adapter;
    private View includeItemView;
    private TextView nullTitleText;
    private RelativeLayout totalNumLayout;

    public ShortVideoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores key under the "Key" argument so it survives fragment recreation; onCreate reads it
     * back into keyword.
     */
    public static ShortVideoFragment newInstance(String key) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("Key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("Key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated tree is kept across view destruction and reused, so the lookups below run
        // against the same views each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_short_video, container, false);
        }

        includeItemView = rootView.findViewById(R.id.include_item);
        totalItemText = (TextView) rootView.findViewById(R.id.tv_total_item);
        recyclerView = (LRecyclerView) rootView.findViewById(R.id.recyclerView);
        nullTitleText = (TextView) rootView.findViewById(R.id.null_title);
        totalNumLayout = (RelativeLayout) rootView.findViewById(R.id.rl_num);
        try {

            receiverFilter=new IntentFilter();
            receiverFilter.addAction("com.velvenia.neets.shortvideo");
            receiver = new BroadReceiver();
            // The receiver is registered each time a view is created and unregistered in
            // onDestroyView, so registrations and unregistrations pair up across view recreation.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, receiverFilter);
        } catch (Exception e) {

        }

        initRecycler();
        return rootView;
    }

    /**
     * Must run after the view lookups in onCreateView because it configures recyclerView. The
     * adapter gets the shared list and the current keyword, and the LRecyclerViewAdapter wrapper
     * supplies the footer used for loading more.
     */
    public void initRecycler() {
        WrapHeightLinearLayoutManager manager = new WrapHeightLinearLayoutManager(this, getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new SearchShortVideoAdapter(getActivity(), shortVideoList);
        adapter.setKey(keyword);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerAdapter);
        // Only bottom load-more is used; the three hints are for the loading, end-of-data and
        // network-failure footer states.
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnLoadMoreListener(new ShortVideoLoadMoreListener(this));
        lRecyclerAdapter.setOnItemClickListener(new ShortVideoItemClickListener(this));
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached root from its old parent lets onCreateView return it again, since a
        // view that still has a parent cannot be added to a new container.
        if (rootView != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    /**
     * Expects the extras shortVideoData, holding ShortVideoBean JSON, and Key. Any exception,
     * including one from missing extras, is caught and ignored, which leaves the list cleared or
     * partly updated.
     */
    public class BroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Bundle data = intent.getExtras();
                String itemData = data.getString("shortVideoData");
                keyword = data.getString("Key");
                // Old results are cleared and the adapter notified before parsing, so a failed
                // parse or an empty result never leaves the previous rows on screen.
                shortVideoList.clear();
                lRecyclerAdapter.notifyDataSetChanged();
                recyclerView.setNoMore(false, false);
                adapter.setKey(keyword);
                // Paging restarts from the first page for the new keyword.
                pageNo = 1;

                ShortVideoBean shortVideoBean = JSON.parseObject(itemData, new TypeReference<ShortVideoBean>() {
                });
                if (shortVideoBean != null) {
                    List<ShortVideoBean.ListBean> list = shortVideoBean.getList();

                    if (list != null && list.size() > 0) {
                        // Concatenation turns the numeric total into text; for example, a total of
                        // 25 makes the label read 为你搜索到25条结果.
                        String total = shortVideoBean.getTotal() + "";
                        totalNumLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        includeItemView.setVisibility(View.GONE);
                        totalItemText.setText("为你搜索到" + total + "条结果");
                        shortVideoList.addAll(list);
                        lRecyclerAdapter.notifyDataSetChanged();

                    } else {

                        // A null or empty list hides the count bar and the list and shows the
                        // included empty-state view with a hint to try another keyword.
                        totalNumLayout.setVisibility(View.GONE);
                        totalItemText.setText("为你搜索到0条结果");
                        recyclerView.setVisibility(View.GONE);
                        includeItemView.setVisibility(View.VISIBLE);
                        nullTitleText.setText("没有找到你搜索的内容，换个关键词试试");
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Requests page pageNo of size pageSize for the current keyword; ShortVideoSearchCallback
     * receives the response together with this fragment.
     */
    final void loadSearchData() {
        HttpTask task = new HttpTask(getActivity());
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        task.addParam("keyword", keyword);
        String url = ResourceConstants.SEACH_SHORT_VIDEO;
        task.execute(url, "GET", new ShortVideoSearchCallback(this));
    }
}
