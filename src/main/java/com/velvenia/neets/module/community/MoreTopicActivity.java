/*
 * Pages through the topics that match a search word. initView reads the word and wraps a
 * MoreTopicAdapter in an LRecyclerViewAdapter. Pull-to-refresh restarts at page 1, and load-more
 * asks for the next page. Every request sends the word, pageNum and pageSize to the presenter, and
 * the answer comes back through returnSearchTopic or returnFail. pageNum is shared state: the
 * listeners set it, and returnSearchTopic reads it to choose between replacing and appending.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.community.contract.MoreTopicContract;
import com.velvenia.neets.module.community.model.MoreTopicModel;
import com.velvenia.neets.module.community.presenter.MoreTopicPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.ToastUitl;

import java.util.List;

/**
 * All the topics a search found ("key" is the search's word), a page at a time; a tap opens one.
 */
public class MoreTopicActivity extends BaseMvpActivity<MoreTopicPresenter, MoreTopicModel> implements MoreTopicContract.View {

    /**
     * Set by MoreTopicActivity_ViewBinding, so these are null before binding and after unbind.
     */
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The pictures of topics without one of their own, picked by the topic's imageRes.
     */
    final int[] defaultTopicImages = {R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.four,
            R.mipmap.five, R.mipmap.six, R.mipmap.seven, R.mipmap.nice};
    private MoreTopicAdapter adapter;
    private LRecyclerViewAdapter wrapperAdapter;
    private String key;
    /**
     * The page last requested, counting from 1.
     */
    int pageNum = 1;
    private final int pageSize = 20;

    @Override
    protected int getContentView() {
        return R.layout.activity_more_topic;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        key = getIntent().getStringExtra("key");
        tvTitle.setText("相关话题");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreTopicAdapter(this, this);
        // The wrapper adds LRecyclerView's header and footer around the topic adapter, so changes
        // are announced on the wrapper.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        // The footer shows these three texts while loading, at the end of the list, and on a
        // network error.
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnRefreshListener(() -> {
            pageNum = 1;
            mPresenter.searchTopic(key, pageNum, pageSize);
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // Raised before the request, so the answer counts as a later page and is appended.
            pageNum++;
            mPresenter.searchTopic(key, pageNum, pageSize);
        });
    }

    @Override
    public void initData() {
        mPresenter.searchTopic(key, pageNum, pageSize);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void returnSearchTopic(SearchTopicBean bean) {
        List<SearchTopicBean.ListBean> list = bean.getList();
        // Page 1 replaces the whole list, also after a pull-to-refresh; later pages append only
        // when the list is not null.
        if (pageNum == 1) {
            adapter.refresh(list);
        } else if (list != null) {
            adapter.add(list);
        }
        // Ends the header or footer spinner for this request.
        recyclerView.refreshComplete(pageSize);
        wrapperAdapter.notifyDataSetChanged();
        // Counts only the topic adapter's items, not the header or footer. For example, with a
        // total of 45 and 20 per page, the third page brings the count to 45 and loading more
        // stops.
        if (adapter.getItemCount() >= bean.getTotal()) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void returnFail(String msg) {
        // The spinner has to stop on failure too, or the list stays in its loading state.
        recyclerView.refreshComplete(pageSize);
        ToastUitl.showShort(msg);
    }
}
