/*
 * initView reads the keyword, theme id and item name from the intent. It sets up the list with
 * load-more and without pull-to-refresh, then makes the first request. getData asks JddSearchUtil
 * for page pageNo in the current direction and hands a new SearchThemeSubscriber the reply.
 * showThemes replaces the rows on page 1, appends them on later pages, and derives hasMore from
 * the theme's total. Tapping the sort label flips direction and reloads from page 1.
 */
package com.velvenia.neets.module.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchThemeAdapter;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.search.presenter.JddSearchUtil;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.List;

import javax.inject.Inject;

/**
 * One theme of the whole-web search: its series, a page at a time, in either order; a series plays
 * when tapped.
 */
public class SearchThemeActivity extends BaseMvpActivity {

    @Inject
    JddSearchUtil jddSearchUtil;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_sort)
    TextView sortView;
    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;

    String keyword;
    String themeId;
    /**
     * On page 1 showThemes clears the list before adding rows. Any other page number appends.
     */
    int pageNo = 1;
    /**
     * pageSize is sent with the request and also passed to refreshComplete.
     */
    int pageSize = 20;
    /**
     * Only showThemes sets this. It is true while fewer series are listed than the theme's
     * seriesCount.
     */
    boolean hasMore;
    /**
     * 0 lists the series from the first, 1 from the latest.
     */
    int direction = 0;
    private SearchThemeAdapter themeAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_theme;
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
        themeId = getIntent().getStringExtra("themeId");
        String itemName = getIntent().getStringExtra("itemName");
        // The title falls back to the keyword when no item name came in. showThemes later replaces
        // it with a non-empty theme name.
        titleView.setText(TextUtils.isEmpty(itemName) ? keyword : itemName);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        themeAdapter = new SearchThemeAdapter(this);
        themeAdapter.setOnItemClickListener(new SearchThemeItemClickListener(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(themeAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnLoadMoreListener(new SearchThemeLoadMoreListener(this));
        getData();
    }

    final void getData() {
        // pageNo, pageSize and direction are read when the call is made, so they must be changed
        // before getData runs.
        jddSearchUtil.searchThemes(mRxManager, themeId, pageNo, pageSize, direction, new SearchThemeSubscriber(this, this));
    }

    final void showThemes(WebSourceBean.ListBean.ThemesBean theme) {
        if (!TextUtils.isEmpty(theme.getThemeName())) {
            titleView.setText(theme.getThemeName());
        }
        List<WebSourceBean.ListBean.ThemesBean.SeriesBean> series = theme.getSeries();
        // Clearing on page 1 means a first load or a re-sort replaces the old rows instead of
        // adding to them.
        if (pageNo == 1) {
            themeAdapter.getList().clear();
        }
        // A null series still reaches refreshComplete below, so the loading state ends either way.
        if (series != null) {
            themeAdapter.add(series);
        }
        mRecyclerView.refreshComplete(pageSize);
        lRecyclerViewAdapter.notifyDataSetChanged();
        // For example, with seriesCount 45 and pageSize 20, page 1 leaves 20 rows, and 20 < 45
        // keeps more pages. Page 3 brings the total to 45, which is not less than 45, so
        // setNoMore(true) is called. An empty page while the count is still higher leaves hasMore
        // true.
        hasMore = themeAdapter.getList().size() < theme.getSeriesCount();
        mRecyclerView.setNoMore(!hasMore);
    }

    @OnClick({R.id.img_back, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sort:
                // The label names the new order. pageNo goes back to 1 so that the reply replaces
                // the rows listed in the old order.
                direction = direction == 0 ? 1 : 0;
                sortView.setText(direction == 0 ? "正序" : "倒序");
                pageNo = 1;
                getData();
                break;
        }
    }
}
