/*
 * Lists the users who liked a note, page by page, through an MVP presenter. The note id comes from
 * the launching intent. Pull-to-refresh resets to page 1 and load-more advances the page, each
 * calling the presenter with the current page and a page size of 20. The presenter answers through
 * returnLikedUsrs or returnFail, which update the list and paging state.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.LikedUsersAdapter;
import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.community.contract.LikedUsersContract;
import com.velvenia.neets.module.community.model.LikedUsersModel;
import com.velvenia.neets.module.community.presenter.LikedUsersPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.ToastUitl;

import java.util.List;

/***
 *
 *点赞用户页面
 *
 * **/

public class LikedUsersActivity extends BaseMvpActivity<LikedUsersPresenter,LikedUsersModel> implements LikedUsersContract.View{

    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LikedUsersAdapter adapter;
    /**
     * 1-based page to request; it is changed before each load and stepped back when a later page
     * fails.
     */
    int pageNum = 1;
    private int pageSize=20;
    private String noteId;

    @Override
    protected int getContentView() {
        return R.layout.activity_liked_users;
    }

    @Override
    protected void initComponent() {
        // Hands the presenter this view and the model.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("点赞的用户");
        recyclerView.setLayoutManager(new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL,false));
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        adapter = new LikedUsersAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadLikedUsers();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum += 1;
                loadLikedUsers();
            }
        });
        // Read before the first load, which uses page 1.
        noteId = getIntent().getStringExtra("noteId");
        loadLikedUsers();
    }

    /**
     * Sends the current noteId and pageNum, so callers set pageNum first.
     */
    final void loadLikedUsers() {
        mPresenter.getLikedUsrs(noteId,pageNum,pageSize);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.img_back, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                break;
        }
    }


    @Override
    public void returnLikedUsrs(LikedUsersBean bean) {
        List<LikedUsersBean.ListBean> dataList = bean.getList();
        // A null or empty page ends paging: load-more is turned off and the rows stay as they are.
        if (dataList != null&&dataList.size()!=0) {
            // Page 1 replaces all rows, as on a refresh; later pages append to them.
            if (pageNum == 1) {
                adapter.refresh(dataList);
            } else {
                adapter.add(dataList);
            }
            lRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setNoMore(true);
        }
        // Called on every reply, with rows or without, to finish the refresh or load-more state.
        recyclerView.refreshComplete(pageSize);
    }

    @Override
    public void returnFail(String msg) {
        // Undoes the load-more increment so a retry asks for the same page: a failed page 3 leaves
        // pageNum at 2. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        recyclerView.refreshComplete(pageSize);
        ToastUitl.showShort(msg);
    }
}
