/*
 * Lists the themes a whole-web search finds for the keyword passed in the "key" extra, loading
 * them page by page into a list with pull-to-refresh off. initView builds the list and calls
 * getData. The subscriber created there hands each result to onDataLoaded, which replaces the list
 * on page 1, appends on later pages, then tells the list whether more remain. getData requests
 * whatever page pageNo holds at the time of the call, and onDataLoaded reads the same field to
 * choose between replace and append.
 */
package com.velvenia.neets.module.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchAllWebAdapter;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.search.presenter.JddSearchUtil;
import com.velvenia.neets.util.AllWebDataUtil;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.List;

import javax.inject.Inject;

/**
 * Every theme that the whole-web search found for a keyword, across all sites, a page of sites at
 * a time.
 */
public class SearchThemeAllActivity extends BaseMvpActivity {

    @Inject
    JddSearchUtil jddSearchUtil;
    LRecyclerView mRecyclerView;
    private TextView titleView;
    String keyword;
    int pageNo = 1;
    int pageSize = 10;
    boolean hasMore;
    private SearchAllWebAdapter themeAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_theme_all;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        StatusBarUtil2.myStatusBar(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("key");
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(keyword);
        findViewById(R.id.img_back).setOnClickListener(new SearchThemeAllBackClickListener(this));
        mRecyclerView = (LRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        themeAdapter = new SearchAllWebAdapter(this);
        themeAdapter.setOnItemClickListener(new SearchThemeAllItemClickListener(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(themeAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnLoadMoreListener(new SearchThemeAllLoadMoreListener(this));
        getData();
    }

    final void getData() {
        // The last subscriber argument records whether pageNo was 1 when the request was made,
        // which can differ from pageNo by the time the reply arrives.
        jddSearchUtil.searchAllWeb(mRxManager, keyword, pageNo, pageSize, 6, 6, new SearchThemeAllSubscriber(this, this, pageNo == 1));
    }

    final void onDataLoaded(WebSourceBean webSourceBean) {
        List<WebSourceBean.ListBean.ThemesBean> themes = AllWebDataUtil.allweb2Theme(webSourceBean);
        if (pageNo == 1) {
            // Only the first page updates the title, adding the total theme count in full-width
            // brackets; e.g. keyword "abc" with 42 themes shows "abc（42）".
            titleView.setText(keyword + "（" + webSourceBean.getTotalThemes() + "）");
            themeAdapter.refresh(themes, keyword);
        } else {
            themeAdapter.add(themes);
        }
        // The footer's loading state ends before the adapter is notified. setNoMore then switches
        // the footer to its end hint when isMore is false.
        mRecyclerView.refreshComplete(pageSize);
        lRecyclerViewAdapter.notifyDataSetChanged();
        hasMore = webSourceBean.isMore();
        mRecyclerView.setNoMore(!hasMore);
    }
}
