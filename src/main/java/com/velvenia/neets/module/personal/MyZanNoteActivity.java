/*
 * Paged list of posts a user has liked, for the user id passed as "updateUserId". initView wraps a
 * TopicHomeAdapter in an LRecyclerViewAdapter, attaches refresh and load-more listeners, and
 * requests the first page. The presenter answers through onZanNoteListSuccess or returnFail. page
 * and pageSize pick the slice getData asks for, and page 1 counts as a fresh load that clears the
 * list. Results build up in zanNoteList; load-more stops once its size equals the server total,
 * and an empty-state header appears when there are none.
 */
package com.velvenia.neets.module.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.TopicHomeAdapter;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.personal.contract.MyZanNoteContract;
import com.velvenia.neets.module.personal.model.MyZanNoteModel;
import com.velvenia.neets.module.personal.presenter.MyZanPresenter;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:点赞帖子列表
 */

public class MyZanNoteActivity extends BaseMvpActivity<MyZanPresenter, MyZanNoteModel> implements MyZanNoteContract.View, View.OnClickListener {


    @Override
    protected int getContentView() {
        return R.layout.activity_my_zan_note;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Called after super.initPresenter, giving the presenter this view and the injected model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Uses MyFollowActivity's simple name, so log lines from this screen carry that name.
     */
    public static final String TAG = MyFollowActivity.class.getSimpleName();
    private LRecyclerViewAdapter lrAdapter;
    private TopicHomeAdapter topicAdapter;
    /**
     * Stays null when the extra is absent and is passed to the presenter as it is.
     */
    private String userId;

    @BindView(R.id.lrecyclerview)
    LRecyclerView lRecyclerView;//点赞的帖子
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds every page loaded so far; it is cleared only when a page-1 answer arrives.
     */
    private List<Object> zanNoteList = new ArrayList<>();
    /**
     * 1-based page index read by getData; it is not private, so other classes in this package can
     * change it.
     */
    int page = 1;
    /**
     * Sent as the request size and also passed to refreshComplete.
     */
    private int pageSize = 10;

    private User currentUser;

    @Override
    protected void initComponent() {
        // Fills the @BindView fields through MyZanNoteActivity_ViewBinding; this must happen
        // before those views are used.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil2.myStatusBar(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("updateUserId")) {
                userId = bundle.getString("updateUserId");
            }
        }
        currentUser = SPUtils.getObject(this, "user", User.class);

        // Every branch sets the same title, so the title does not depend on whose likes are shown.
        if (currentUser != null && currentUser.getAliasId() != null && userId != null) {
            if (TextUtils.equals(currentUser.getAliasId(), userId)) {
                tv_title.setText("点赞的帖子");
            } else {
                tv_title.setText("点赞的帖子");
            }
        } else {
            tv_title.setText("点赞的帖子");
        }


        VirtualLayoutManager layout = new VirtualLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(layout);
        ((SimpleItemAnimator) lRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        topicAdapter = new TopicHomeAdapter(this);

        // The wrapper adds header and footer support; the empty-state view goes in as its header.
        lrAdapter = new LRecyclerViewAdapter(topicAdapter);

        // Sets the footer colours and its three hints: loading, no more data, and network error
        // with tap to retry.
        lRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        lRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        lRecyclerView.setAdapter(lrAdapter);


        lRecyclerView.setOnRefreshListener(new ZanNoteRefreshListener(this));
        lRecyclerView.setOnLoadMoreListener(new ZanNoteLoadMoreListener(this));

        rl_back.setOnClickListener(this);

        // Dismissed again in both onZanNoteListSuccess and returnFail.
        showProgressDialog();


        getData();
        // Set at once so the caller sees OK however the screen is left.
        setResult(RESULT_OK);
    }


    /**
     * Sends the current page and pageSize fields, so callers must set page before calling it.
     */
    final void getData() {//获取点赞的帖子数据
        mPresenter.getZanNoteList(userId, page, pageSize);
    }


    @Override
    public void onZanNoteListSuccess(JsonObject jsonObject) {
        Logger.d(TAG, jsonObject.toString());
        disssProgressDialog();
        // When JSONExtension reports no data, this stops the refresh indicator and returns early:
        // the list and empty view are left as they were.
        boolean isNoData = JSONUtils.JSONExtension(jsonObject.toString());
        if (isNoData) {
            lRecyclerView.refreshComplete(pageSize);
            return;
        }
        // On a fresh load, old rows and any empty-state header from an earlier load are removed.
        if (page == 1) {
            zanNoteList.clear();
            lrAdapter.removeHeaderView();
            lrAdapter.notifyDataSetChanged();
        }
        // Parses the same JSON text into a TopicHomeBean, with the generic type supplied by
        // TopicHomeTypeRef.
        TopicHomeBean topicHomeBean = JSON.parseObject(jsonObject.toString(), new TopicHomeTypeRef(this));
        for (int i = 0; i < topicHomeBean.list.size(); i++) {
            zanNoteList.add(topicHomeBean.list.get(i));
        }
        // addData is given the whole accumulated list, not just the new page.
        topicAdapter.addData(zanNoteList);
        lRecyclerView.refreshComplete(pageSize);
        // With total 23 and pageSize 10, after pages 1 to 3 the list holds 23, which equals total,
        // so no-more is set. An empty list never sets it.
        if (zanNoteList.size() != 0 && zanNoteList.size() == topicHomeBean.total) {
            lRecyclerView.setNoMore(true, true);
        }
        lrAdapter.notifyDataSetChanged();
        if (zanNoteList.size() == 0) {
            // The content root only supplies layout parameters; with false the view is not
            // attached until it is added as a header.
            View empty_view = getLayoutInflater().inflate(R.layout.item_empty_view, (ViewGroup) findViewById(android.R.id.content), false);
            TextView tv_instruction = (TextView) empty_view.findViewById(R.id.tv_instruction);
            tv_instruction.setText("没有赞的帖子~");
            lrAdapter.addHeaderView(empty_view);
        }
    }

    @Override
    public void returnFail(String error) {
        // On failure the dialog and refresh indicator are stopped, and the list is left as it was.
        disssProgressDialog();
        lRecyclerView.refreshComplete(pageSize);
    }


    @Override
    public void onClick(View v) {
        // Only the back area is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_back://返回

                finish();
                break;
            default:
                break;


        }


    }
}
