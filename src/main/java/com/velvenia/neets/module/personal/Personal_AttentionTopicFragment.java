/*
 * Shows a paged list of the topics one user follows in a pull-to-refresh LRecyclerView backed by
 * AttentionTopicAdapter. lazyLoad opens a progress dialog and calls getData, which asks the
 * presenter for page pageNum. The reply arrives in onPersonalAttentionTopicSuccess or in
 * returnFail. dataList is the shared state: it is replaced on page 1, extended on later pages, and
 * handed whole to the adapter. On failure, pageNum steps back by one above page 1. Lifecycle and
 * visibility callbacks send page-enter and page-exit events to SendMessageService.
 */
package com.velvenia.neets.module.personal;

import android.os.Bundle;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AttentionTopicAdapter;
import com.velvenia.neets.model.SearchKeyWordAllBean;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.personal.contract.PersonalAttentionTopicContract;
import com.velvenia.neets.module.personal.model.PersonalAttentionTopicModel;
import com.velvenia.neets.module.personal.presenter.PersonalAttentionTopicPresenter;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class Personal_AttentionTopicFragment extends BaseMvpFragment<PersonalAttentionTopicPresenter, PersonalAttentionTopicModel>
        implements PersonalAttentionTopicContract.View {
    public static final String TAG = Personal_AttentionTopicFragment.class.getSimpleName();
    @BindView(R.id.lrecyclerview)
    LRecyclerView lRecyclerView;
    /**
     * Holds every followed topic shown so far across pages, and is passed whole to the adapter
     * after each response.
     */
    private List<Object> dataList = new ArrayList<>();
    private LRecyclerViewAdapter mAdapter;
    private AttentionTopicAdapter attentionTopicAdapter;   //关注的话题
    /**
     * Page number sent by getData. It is lowered by returnFail and compared with 1 to pick replace
     * or append. It is package-private, so other classes in this package can read or change it.
     */
    int pageNum = 1;
    private int pageSize = 10;
    private String userId;


    /**
     * Stores the target user id in the arguments under "updateUserId", where initView reads it
     * back.
     */
    public static Personal_AttentionTopicFragment newInstance(String updateUserId){
        Personal_AttentionTopicFragment fragment = new Personal_AttentionTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId",updateUserId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_personal_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        userId=getArguments().getString("updateUserId");
        //初始化多态布局
        final VirtualLayoutManager layout = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(layout);
        ((SimpleItemAnimator) lRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //初始化适配器
        attentionTopicAdapter = new AttentionTopicAdapter(getActivity());
        mAdapter = new LRecyclerViewAdapter(attentionTopicAdapter);
        lRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        lRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        lRecyclerView.setAdapter(mAdapter);
        //点击事件监听
        attentionTopicAdapter.setAdapterClickListener(new TopicClickListener(this));
        //刷新事件监听
        TopicRefreshListener refreshListener = new TopicRefreshListener(this);
        lRecyclerView.setOnRefreshListener(refreshListener);
        //上拉加载监听
        TopicLoadMoreListener loadMoreListener = new TopicLoadMoreListener(this);
        lRecyclerView.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the presenter to this view and to the injected model. Presenter results come
        // back through the two callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The dialog opened here is closed by either callback.
        showProgressDialog();
        getData();
    }

    final void getData() {
        mPresenter.getPersonalAttentionTopicList(userId,pageNum,pageSize);
    }

    @Override
    public void onPersonalAttentionTopicSuccess(JsonObject json) {
        Logger.d(TAG,json.toString());
        // The dialog is closed before the response check, so it also closes when the response is
        // dropped.
        disssProgressDialog();
        // When JSONUtils.JSONExtension returns true, handling stops before any list state or
        // refresh indicator changes.
        if (JSONUtils.JSONExtension(json.toString()))return;
        // Page 1 replaces the list and removes any empty-state header left from an earlier empty
        // result.
        if (pageNum ==1){
            dataList.clear();
            mAdapter.removeHeaderView();
            mAdapter.notifyDataSetChanged();
        }
        SearchKeyWordAllBean searchKeyWordAll = JSON.parseObject(json.toString(), new TypeReference<SearchKeyWordAllBean>() {});
        for (int i = 0; i< searchKeyWordAll.list.size(); i++){
            dataList.add(searchKeyWordAll.list.get(i));
        }
        attentionTopicAdapter.addData(dataList);
        lRecyclerView.refreshComplete(pageSize);
        mAdapter.notifyDataSetChanged();
        // End of data is reached when the collected count equals the server total. For example,
        // total 12 ends after page 2, at 10 + 2 rows. A total of 0 never sets no-more.
        if (dataList.size() != 0 && dataList.size() == searchKeyWordAll.total){
            lRecyclerView.setNoMore(true,true);
        }
        // The empty-state header is added only when no topics exist. The next page-1 response
        // removes it.
        if (dataList.size() == 0){
            View empty_view = getLayoutInflater().inflate(R.layout.item_empty_view, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            ((TextView) empty_view.findViewById(R.id.tv_instruction)).setText("还没有关注的话题~");
            mAdapter.addHeaderView(empty_view);
        }

    }

    @Override
    public void returnFail(String message) {
        disssProgressDialog();
        // Lowers pageNum by one when it is above 1, so the page number does not stay past a page
        // that failed to load. Page 1 is the floor.
        if (pageNum > 1) {
            pageNum--;
        }
        lRecyclerView.refreshComplete(pageSize);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The enter event is sent only while this fragment is the visible page.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(Personal_AttentionTopicFragment.class.getSimpleName());
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every visibility change reports enter or exit, whether or not the view exists.
        super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                SendMessageService.EnterPager(Personal_AttentionTopicFragment.class.getSimpleName());
            } else {
                SendMessageService.ExitPager();
            }
    }
}
