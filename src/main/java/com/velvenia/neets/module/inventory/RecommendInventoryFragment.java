/*
 * Shows recommended inventories in a three-column grid, with a grid of hot inventories as its
 * header, using data fetched through an MVP presenter. The first page of both lists is requested
 * in lazyLoad. Further pages of the recommended list come from RecommendLoadMoreListener, which
 * reads and advances the page, pageSize and hasMore fields kept here. The presenter callbacks end
 * the footer's loading state and append results. They also record whether more pages exist, and on
 * failure they step the page back so the next load-more asks for the same page again.
 */
package com.velvenia.neets.module.inventory;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.adapter.HotInventoryAdapter;
import com.velvenia.neets.module.inventory.adapter.RecommendInventoryAdapter;
import com.velvenia.neets.module.inventory.contract.RecommendInventoryContract;
import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.inventory.model.RecommendInventoryModel;
import com.velvenia.neets.module.inventory.presenter.RecommendInventoryPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.widget.CustomView.CustomToastView;

public class RecommendInventoryFragment extends BaseMvpFragment<RecommendInventoryPresenter, RecommendInventoryModel> implements RecommendInventoryContract.View {

    @BindView(R.id.new_recommend_lrecycler)
    LRecyclerView recyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private RecommendInventoryAdapter recommendAdapter;
    private HotInventoryAdapter hotInventoryAdapter;
    private View hotInventoryHeader;
    /**
     * Last requested page, starting at 1; package-private so RecommendLoadMoreListener can advance
     * it, and returnFail steps it back.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Taken from the latest recommendation response and false until one arrives, so a load-more
     * before then shows the no-more footer and sends no request.
     */
    boolean hasMore;
    RecyclerView hotRecyclerView;


    public static RecommendInventoryFragment newInstance() {
        return new RecommendInventoryFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_recommend_video;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first page of the "hot" list and the hot header grid are fetched lazily rather than
        // when the view is built.
        mPresenter.getRecommendInventoryList("hot", page, pageSize);
        mPresenter.getHotInventory(page, pageSize);
    }

    @Override
    protected void initView(View view) {
        // Inflated with a null parent, so the root's layout_* attributes are not applied; the view
        // is attached as a header of the outer list further down.
        hotInventoryHeader = getActivity().getLayoutInflater().inflate(R.layout.hot_inventory_view, null, false);
        hotRecyclerView = (RecyclerView) hotInventoryHeader.findViewById(R.id.hot_recyclerView);
        //GridLayoutManager构造方法的SpanCount参数是每排可以的Item数量
        hotRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        hotRecyclerView.setItemAnimator(new DefaultItemAnimator());
        hotInventoryAdapter = new HotInventoryAdapter(getActivity());
        hotRecyclerView.setAdapter(hotInventoryAdapter);

        // The hot grid and the outer list both use three columns; the outer list's adapter wraps
        // recommendAdapter so it can also carry the header.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recommendAdapter = new RecommendInventoryAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(recommendAdapter);
        lRecyclerViewAdapter.addHeaderView(hotInventoryHeader);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        // With pull-to-refresh off, the list only grows through load-more and pages are never
        // reset.
        recyclerView.setPullRefreshEnabled(false);
        // The three texts are the footer's loading, no-more and network-error messages, in the
        // order the library takes them.
        recyclerView.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");
        recyclerView.setOnLoadMoreListener(new RecommendLoadMoreListener(this));
    }

    @Override
    public void returnFail(String msg) {
        // Ends the footer's loading state; both callbacks that handle recommendation pages call
        // it, on success and on failure.
        recyclerView.refreshComplete(pageSize);
        // Undoes the advance made by the load-more listener so the failed page is requested again,
        // but never goes below 1. For example, a failure on page 3 leaves page at 2, and the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        CustomToastView.showToast(getActivity(), msg);
    }

    @Override
    public void returnRecommendList(RecommendInventoryBean bean) {
        recyclerView.refreshComplete(pageSize);
        // A null bean or list counts as the end of data: the footer shows no-more and hasMore
        // keeps its previous value.
        if (bean == null || bean.getList() == null) {
            recyclerView.setNoMore(true);
            return;
        }
        hasMore = bean.isMore();
        // Appends instead of replacing, because pages only arrive one after another and refresh is
        // disabled.
        recommendAdapter.add(bean.getList());
    }

    @Override
    public void returnHotInventory(HotInventoryBean bean) {
        // Hot results are appended only when present; a null response is ignored and leaves the
        // footer alone.
        if (bean != null && bean.getList() != null) {
            hotInventoryAdapter.add(bean.getList());
        }
    }
}
