/*
 * Shows a paged list of one user's notes in a pull-to-refresh LRecyclerView backed by
 * TopicHomeAdapter. lazyLoad opens a progress dialog and calls getData, which asks the presenter
 * for page pageNum. The reply arrives in onPersonalNoteSuccess, which closes the dialog and fills
 * dataList, or in returnFail. dataList is replaced on page 1 and extended on later pages. The
 * whole list is handed to the adapter, and an empty-state header appears when nothing exists.
 * Lifecycle and visibility callbacks send page-enter and page-exit events to SendMessageService.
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
import com.velvenia.neets.adapter.TopicHomeAdapter;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.personal.contract.PersonalNoteContract;
import com.velvenia.neets.module.personal.model.PersonalNoteModel;
import com.velvenia.neets.module.personal.presenter.PersonalNotePresenter;
import com.velvenia.neets.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalNoteFragment extends BaseMvpFragment<PersonalNotePresenter, PersonalNoteModel>
        implements PersonalNoteContract.View {
    @BindView(R.id.lrecyclerview)
    LRecyclerView lRecyclerView;
    private String userId;
    public static final String TAG = PersonalNoteFragment.class.getSimpleName();
    /**
     * Holds every note shown so far across pages, and is passed whole to homeAdapter after each
     * response.
     */
    private List<Object> dataList = new ArrayList<>();
    private LRecyclerViewAdapter mAdapter;
    private TopicHomeAdapter homeAdapter;
    /**
     * Page number sent by getData. A response counts as a refresh only while it equals 1. It is
     * package-private, so other classes in this package can read or change it.
     */
    int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stores the target user id in the arguments under "updateUserId", where initView reads it
     * back.
     */
    public static PersonalNoteFragment newInstance(String updateUserId){
        PersonalNoteFragment fragment = new PersonalNoteFragment();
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
    public void initView(View view) {
        ButterKnife.bind(this, view);
        userId=getArguments().getString("updateUserId");
        //初始化多态布局
        final VirtualLayoutManager layout = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(layout);
        ((SimpleItemAnimator) lRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //初始化适配器
        homeAdapter = new TopicHomeAdapter(getActivity());
        mAdapter = new LRecyclerViewAdapter(homeAdapter);
        lRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        lRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        lRecyclerView.setAdapter(mAdapter);
        //刷新事件监听
        PersonalNoteRefreshListener refreshListener = new PersonalNoteRefreshListener(this);
        lRecyclerView.setOnRefreshListener(refreshListener);
        //上拉加载
        PersonalNoteLoadMoreListener loadMoreListener = new PersonalNoteLoadMoreListener(this);
        lRecyclerView.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    public void initPresenter() {
            // Connects the presenter to this view and to the injected model. The presenter
            // callbacks go back to this fragment.
            mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The dialog opened here is closed by the success callback or by returnFail.
        showProgressDialog();
        getData();
    }

    @Override
    public void onPersonalNoteSuccess(JsonObject json) {
        // The dialog is closed before the response check, so it also closes when the response is
        // dropped.
        disssProgressDialog();
        // When JSONUtils.JSONExtension returns true, the rest of the response handling is skipped
        // and the refresh indicator is not completed here.
        if (JSONUtils.JSONExtension(json.toString())) return;

        // Page 1 replaces the list and removes any empty-state header left from an earlier empty
        // result.
        if (pageNum == 1) {
            dataList.clear();
            mAdapter.removeHeaderView();
            mAdapter.notifyDataSetChanged();
        }

        TopicHomeBean homeBean = JSON.parseObject(json.toString(), new TypeReference<TopicHomeBean>() {
        });
        for (int i = 0; i < homeBean.notes.size(); i++) {
            dataList.add(homeBean.notes.get(i));
        }
        homeAdapter.addData(dataList);
        lRecyclerView.refreshComplete(pageSize);
        // End of data is reached when the collected count equals the server total. For example,
        // total 23 with pageSize 10 ends after the third page, at 23 rows. A total of 0 never sets
        // no-more, and the empty header is shown instead.
        if (dataList.size() != 0 && dataList.size() == homeBean.total) {
            lRecyclerView.setNoMore(true, true);
        }
        mAdapter.notifyDataSetChanged();

        // The empty-state header is added only when no notes exist. The next page-1 response
        // removes it.
        if (dataList.size() == 0) {
            View empty_view = getLayoutInflater().inflate(R.layout.item_empty_view, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            ((TextView) empty_view.findViewById(R.id.tv_instruction)).setText("还没有发过帖子~");
            mAdapter.addHeaderView(empty_view);
        }

    }
    @Override
    public void returnFail(String message) {
        disssProgressDialog();
        // Stops the loading indicator. pageNum is left unchanged, so getData asks for the same
        // page number again.
        lRecyclerView.refreshComplete(pageSize);
    }
     /**
      * Sends userId, pageNum and the fixed pageSize of 10 to the presenter.
      */
     final void getData() {
        mPresenter.getPersonalNoteList(userId, pageNum, pageSize);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The enter event is sent only while this fragment is the visible page.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(PersonalNoteFragment.class.getSimpleName());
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
            SendMessageService.EnterPager(PersonalNoteFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }

}
