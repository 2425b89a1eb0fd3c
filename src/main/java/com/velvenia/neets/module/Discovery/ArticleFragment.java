/*
 * Shows one category's articles as a vertical list that loads further pages when scrolled. The
 * arguments from newInstance give the category id and title. lazyLoad requests the first page, the
 * load-more listener requests later pages, and both go through the presenter, which reports back
 * through returnArticleList or returnFail. Both paths share the page counter: the first page
 * replaces the adapter's data, later pages are appended, and an empty result turns off further
 * loading.
 */
package com.velvenia.neets.module.Discovery;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.adapter.AricleListAdapter;
import com.velvenia.neets.module.Discovery.contract.ArticleFragmentContract;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentModel;
import com.velvenia.neets.module.Discovery.presenter.ArticleFragmentPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.widget.CustomView.CustomToastView;

public class ArticleFragment extends BaseMvpFragment<ArticleFragmentPresenter, ArticleFragmentModel> implements ArticleFragmentContract.View {
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    /**
     * The category to fetch; it stays 0 when the fragment has no arguments.
     */
    int categoryId;
    /**
     * One-based number of the page most recently requested.
     */
    int page = 1;
    /**
     * The number of items requested per page, also passed to refreshComplete whenever a response
     * or a failure arrives.
     */
    int pageSize = 10;
    private String title;
    private AricleListAdapter adapter;


    /**
     * The keys "param1" and "param2" must match the ones read back in onCreate.
     */
    public static ArticleFragment newInstance(int categoryId, String title) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putInt("param1", categoryId);
        args.putString("param2", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt("param1");
            title = getArguments().getString("param2");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The title goes to the list adapter, and the LRecyclerViewAdapter wrapper around it is
        // what the LRecyclerView is given.
        adapter = new AricleListAdapter(getActivity(), title);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setFooterViewColor(R.color.recycleview_footer_textcolor, R.color.recycleview_footer_textcolor, android.R.color.white);
        recyclerView.setFooterViewHint("\u6b63\u5728\u4e3a\u60a8\u52a0\u8f7d\u4e2d...", "\u6211\u4e5f\u662f\u6709\u5e95\u7ebf\u7684(\u2014v\u2014)", "\u5bf9\u4e0d\u8d77\uff0c\u7f51\u7edc\u4e0d\u7ed9\u529b...");
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setNestedScrollingEnabled(false);
        // Pull to refresh is off, so nothing resets page to 1.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request is sent; returnFail lowers it again when the
                // load fails, so the next attempt retries that page.
                page++;
                mPresenter.getArticleList(categoryId, page, pageSize);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Links this fragment and the injected model to the presenter, whose results come back
        // through returnArticleList and returnFail.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        // Fills mModel through ArticleFragment_MembersInjector; setVM passes that model on to the
        // presenter.
        getFragmentComponent().inject(this);
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Sends the current page, which is 1 until load-more raises it.
        mPresenter.getArticleList(categoryId, page, pageSize);
    }

    @Override
    public void returnFail(String msg) {
        // Ends the list's loading state for this request before the counter is adjusted.
        recyclerView.refreshComplete(pageSize);
        // A failed first page leaves page at 1, while a failed page 3 drops it back to 2.
        if (page > 1) {
            page--;
        }
        CustomToastView.showToast(getActivity(), msg);
    }

    @Override
    public void returnArticleList(ArticleFragmentBean articleListBean) {
        recyclerView.refreshComplete(pageSize);
        // A null bean, a null list and an empty list all count as the end of the data, and
        // setNoMore marks the list as having no more to load. For example, if page 4 comes back
        // empty, nothing is added and page stays 4.
        if (articleListBean == null || articleListBean.getList() == null || articleListBean.getList().size() == 0) {
            recyclerView.setNoMore(true);
        } else {
            // Page 1 replaces whatever the adapter holds, and later pages append: a second page of
            // 10 articles after a first page of 10 gives 20 rows.
            if (page == 1) {
                adapter.refresh(articleListBean.getList());
            } else {
                adapter.add(articleListBean.getList());
            }
        }
    }
}
