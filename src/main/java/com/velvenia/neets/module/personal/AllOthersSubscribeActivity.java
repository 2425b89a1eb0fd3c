/*
 * Shows another user's subscriptions as a paged list. The user id comes from the "updateUserId"
 * intent extra, and initData asks the presenter for page pageNum of pageSize items. Replies arrive
 * in returnSubscribeList, which replaces the rows on page 1 and appends them on later pages. A
 * failure arrives in returnFail, which steps pageNum back by one.
 */
package com.velvenia.neets.module.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.OthersAllSubscribeAdapter;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.personal.contract.OtherSubscribeContract;
import com.velvenia.neets.module.personal.model.OtherSubscribeModel;
import com.velvenia.neets.module.personal.presenter.OtherSubscribePresenter;

public class AllOthersSubscribeActivity extends BaseMvpActivity<OtherSubscribePresenter,OtherSubscribeModel> implements OtherSubscribeContract.View {

    @BindView(R.id.img_back)
    RelativeLayout imgBack;
    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    /**
     * Page to request, starting from 1; returnFail lowers it by one after a failed page above 1.
     */
    int pageNum = 1;
    int pageSize =10;
    String userId;
    private LRecyclerViewAdapter wrapperAdapter;
    private OthersAllSubscribeAdapter listAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_subscribe_others;
    }

    @Override
    protected void initComponent() {
        // If the extra is missing, getStringExtra returns null and initData passes that null on.
        userId = getIntent().getStringExtra("updateUserId");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initData() {
        mPresenter.getOtherSubscribe(userId,pageNum,pageSize);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new OthersAllSubscribeAdapter(this);
        wrapperAdapter = new LRecyclerViewAdapter(listAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setFooterViewHint("正在为您加载中...", "到底了,没有更多数据了", "对不起，网络不给力...");
        mRecyclerView.setLoadingMoreProgressStyle(23);
        mRecyclerView.setOnRefreshListener(new AllOthersSubscribeRefreshListener(this));
        mRecyclerView.setOnLoadMoreListener(new AllOthersSubscribeLoadMoreListener(this));

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnFail(String message) {
        showToast(message);
        // The list's refresh is completed on failure as well as on success.
        mRecyclerView.refreshComplete(pageSize);
        // If page 3 fails, pageNum goes back to 2; a failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void returnSubscribeList(SubscribeItemBean bean) {
        mRecyclerView.refreshComplete(pageSize);
        // A null bean, a null list or an empty list marks the end of data and leaves the adapter
        // unchanged, so an empty reply keeps the rows already shown.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            mRecyclerView.setNoMore(true);
            return;
        }
        // Page 1 replaces all rows; every later page is appended after the existing rows.
        if (pageNum == 1) {
            listAdapter.refresh(bean.getList());
        } else {
            listAdapter.add(bean.getList());
        }

    }
}
