/*
 * Shows a paged list of one user's subscribed items in a pull-to-refresh LRecyclerView, and styles
 * the adapter as the viewer's own list when the logged-in user's alias id matches the id passed
 * in. lazyLoad calls getData, which asks the presenter for page pageNum. The presenter answers
 * through onPersonalListSuccess or returnFail. dataList is the state those callbacks share: it is
 * cleared on page 1, may start with a subscription summary row, and grows with each page before it
 * is handed to the adapter. Lifecycle and visibility callbacks send page-enter and page-exit
 * events to SendMessageService.
 */
package com.velvenia.neets.module.personal;

import android.os.Bundle;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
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
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.QingDanBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.personal.contract.PersonalListContract;
import com.velvenia.neets.module.personal.model.PersonalListModel;
import com.velvenia.neets.module.personal.presenter.PersonalListPresenter;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalListFragment extends BaseMvpFragment<PersonalListPresenter, PersonalListModel>
        implements PersonalListContract.View  {
    public static final String TAG = PersonalListFragment.class.getSimpleName();
    @BindView(R.id.lrecyclerview)
    LRecyclerView lRecyclerView;
    /**
     * Holds every row shown so far across pages. The first entry may be the subscription summary
     * and the rest are page entries. The whole list is passed to the adapter after each response.
     */
    private List<Object> dataList = new ArrayList<>();
    private LRecyclerViewAdapter mAdapter;
    private AttentionTopicAdapter attentionTopicAdapter;
    /**
     * Page number sent by getData. A response is treated as a refresh only while it equals 1. It
     * is package-private, so other classes in this package can read or change it.
     */
    int pageNum = 1;
    private int pageSize = 10;
    /**
     * Last subscription summary that was put at the top of dataList. It is kept so the end-of-list
     * check can tell whether dataList holds that extra row.
     */
    private QingDanBean.SubscribeVoBean subscribeVo;
    /**
     * Set to true at the end of initView and cleared by every onResume, so only the first resume
     * after the view is built skips the page-enter event.
     */
    private boolean initialized=false;


    /**
     * Read from SPUtils under the key "user" in initView, and may be null when nothing is saved
     * there.
     */
    User user;//当前登录用户的
    String userId;
    /**
     * Stores the target user id in the arguments under "updateUserId", where initView reads it
     * back. Arguments survive the framework re-creating the fragment.
     */
    public static PersonalListFragment newInstance(String updateUserId){
        PersonalListFragment fragment = new PersonalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId",updateUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_personal_list;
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
        user = SPUtils.getObject(getActivity(), "user", User.class);

        //进行适配器样式 自己和别人的判断
        if (user != null && user.getAliasId() != null && userId != null && TextUtils.equals(user.getAliasId(), userId)) {
            attentionTopicAdapter.setOwn(true);
        } else  {
            attentionTopicAdapter.setOwn(false);
        }
        //点击事件监听
        attentionTopicAdapter.setAdapterClickListener(new PersonalListClickListener(this));
        //刷新事件监听
        PersonalListRefreshListener refreshListener = new PersonalListRefreshListener(this);
        lRecyclerView.setOnRefreshListener(refreshListener);
        //上拉加载监听
        PersonalListLoadMoreListener loadMoreListener = new PersonalListLoadMoreListener(this);
        lRecyclerView.setOnLoadMoreListener(loadMoreListener);
        initialized = true;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getData();
    }

    /**
     * Sends userId, the current pageNum and a fixed pageSize of 10. The result comes back later
     * through onPersonalListSuccess or returnFail.
     */
    final void getData() {
        mPresenter.getPersonalList(userId,pageNum,pageSize);
    }

    @Override
    public void onPersonalListSuccess(JsonObject json) {
        Logger.d(TAG,json.toString());
        // When JSONUtils.JSONExtension returns true for the raw text, the response is dropped
        // before any list state or refresh indicator is touched.
        if (JSONUtils.JSONExtension(json.toString()))return;
        // A page-1 response replaces the list: old rows are cleared, and any empty-state header
        // from an earlier empty result is removed.
        if (pageNum ==1){
            dataList.clear();
            mAdapter.removeHeaderView();
            mAdapter.notifyDataSetChanged();
            // Only the page-1 payload is posted, so subscribers get the raw first-page JSON once
            // per refresh, not once per loaded page.
            EventBus.getDefault().post(new Notice(Notice.PERSONAL_QINDAN,json.toString()));//发送处理此页面的数据
        }
        QingDanBean qingDan = JSON.parseObject(json.toString(), new TypeReference<QingDanBean>() {});
        // The summary row is added only on page 1 and only when its subscribe count is above 0. A
        // count of 0 or a missing summary leaves no extra row.
        if (pageNum ==1 && qingDan.getSubscribeVo()!=null && qingDan.getSubscribeVo().getSubscribeNum()>0)  {
            subscribeVo = qingDan.getSubscribeVo();
            dataList.add(subscribeVo);
        }
        for (int i = 0; i< qingDan.getPageResult().getList().size(); i++){
            dataList.add(qingDan.getPageResult().getList().get(i));
        }
        attentionTopicAdapter.addData(dataList);
        lRecyclerView.refreshComplete(pageSize);
        // With a summary row, dataList is one longer than the server total. For example, total 25
        // with a summary gives 26 rows after three pages, and that marks the end. Without the row,
        // 25 rows does, and an empty list never sets no-more.
        if (dataList.contains(subscribeVo)){
            if (dataList.size()==qingDan.getPageResult().getTotal()+1){
                lRecyclerView.setNoMore(true,true);
            }
        }else {
            if (dataList.size() != 0 && dataList.size() == qingDan.getPageResult().getTotal()){
                lRecyclerView.setNoMore(true,true);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state header is added only when no rows exist at all. The next page-1 response
        // removes it through removeHeaderView.
        if (dataList.size() == 0){
            View empty_view = getLayoutInflater().inflate(R.layout.item_empty_view, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            ((TextView) empty_view.findViewById(R.id.tv_instruction)).setText("还没有追过任何剧~");
            mAdapter.addHeaderView(empty_view);
        }

    }

    @Override
    public void returnFail(String message) {
        // Stops the loading indicator so the list can be pulled or scrolled again. pageNum is left
        // unchanged here.
        disssProgressDialog();
        lRecyclerView.refreshComplete(pageSize);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sends the page-enter event only when visible and not just after initView. The flag is
        // then cleared, so later resumes report normally.
        if (getUserVisibleHint()&&!initialized) {
            SendMessageService.EnterPager(PersonalListFragment.class.getSimpleName());
        }
        initialized=false;
    }
    @Override
    public void onPause() {
        super.onPause();
        // The exit event is sent only while the fragment is the visible page, which matches the
        // condition in onResume.
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every visibility change reports enter or exit, whether or not the view has been created.
        super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                SendMessageService.EnterPager(PersonalListFragment.class.getSimpleName());
            } else {
                SendMessageService.ExitPager();
            }
    }
}
