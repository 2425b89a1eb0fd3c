/*
 * Shows a paged list of the users a given user follows, built the same way as the fans screen but
 * using the follow contract, FollowBean and the activity_my_follow layout. initView reads the
 * target id, sets the title, wires the adapter and listeners, and requests page one.
 * onFollowListSuccess appends each page to dataList, and returnFail steps page back after a failed
 * later page. follow and cancleFollow call the relationship endpoints directly through NetClient.
 */
package com.velvenia.neets.module.personal;

import android.app.Activity;
import android.os.Bundle;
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
import com.velvenia.neets.adapter.FollowAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.FollowBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.personal.contract.MyFollowContract;
import com.velvenia.neets.module.personal.model.MyFollowModel;
import com.velvenia.neets.module.personal.presenter.MyFollowPresenter;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseMvpActivity<MyFollowPresenter, MyFollowModel> implements MyFollowContract.View, View.OnClickListener {
    public static final String TAG = MyFollowActivity.class.getSimpleName();
    @BindView(R.id.lrecyclerview)
    LRecyclerView lRecyclerView;

    /**
     * Wraps followAdapter so the empty-list header can be added and removed separately from the
     * rows.
     */
    LRecyclerViewAdapter recyclerAdapter;
    FollowAdapter followAdapter;
    private String targetUserId;
    private User currentUser;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Accumulates rows across pages; it is cleared only when a response arrives while page is 1.
     */
    private List<Object> dataList=new ArrayList<>();
    /**
     * One-based page number; package-private, so code in this package can change it before getData
     * runs.
     */
    int page=1;
    private int pageSize=10;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initPresenter() {
        // The base setup must come first so that mPresenter is not null when setVM is called.
        super.initPresenter();
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil2.myStatusBar(this);
        Bundle extras = getIntent().getExtras();
        if(extras!=null&&extras.containsKey("updateUserId")){
            targetUserId=extras.getString("updateUserId");
        }
         currentUser = SPUtils.getObject(this, "user", User.class);
        // "My follows" appears only when the saved user's alias id equals the target id; any
        // missing value gives "his follows".
        if(currentUser!=null&&currentUser.getAliasId()!=null&&targetUserId!=null){
            if(TextUtils.equals(currentUser.getAliasId(),targetUserId)){
                tv_title.setText("我的关注");
            }else {
                tv_title.setText("他的关注");
            }
        }else {
            tv_title.setText("他的关注");
        }
        //初始化列表
        VirtualLayoutManager layout = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(layout);
        //关闭局部刷新时的动画
        ((SimpleItemAnimator) lRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        followAdapter = new FollowAdapter(this);
        recyclerAdapter = new LRecyclerViewAdapter(followAdapter);
        lRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        lRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        lRecyclerView.setAdapter(recyclerAdapter);

        //设置点击事件
        followAdapter.setAdapterClickListener(new MyFollowClickListener(this));
        //下拉刷新
        lRecyclerView.setOnRefreshListener(new MyFollowRefreshListener(this));
        //上拉加载
        lRecyclerView.setOnLoadMoreListener(new MyFollowLoadMoreListener(this));
        rl_back.setOnClickListener(this);
        showProgressDialog();
        getData();
        // RESULT_OK is set as soon as the view is built, whether or not the list ever loads.
        setResult(Activity.RESULT_OK);
    }


    final void getData(){
        // Sends targetUserId, which may be null, together with the current page and page size.
        mPresenter.getFollowList(targetUserId,page,pageSize);
    }

    @Override
    public void onFollowListSuccess(JsonObject s) {
        Logger.d(TAG,s.toString());
        disssProgressDialog();
        // When JSONUtils.JSONExtension returns true, nothing is changed here, and unlike
        // returnFail this does not call refreshComplete.
        if (!JSONUtils.JSONExtension(s.toString())) {
            // On the first page, old rows and any empty-list header are dropped so that refreshing
            // replaces the list.
            if(page==1){
                dataList.clear();
                recyclerAdapter.removeHeaderView();
                recyclerAdapter.notifyDataSetChanged();
            }
            FollowBean followBean = JSON.parseObject(s.toString(), new MyFollowType(this));

            for(int i=0;i<followBean.getList().size();i++){
                dataList.add(followBean.getList().get(i));
            }

            // Passes the full accumulated dataList, not only this response's rows.
            followAdapter.addData(dataList);

            lRecyclerView.refreshComplete(pageSize);
            // Marks the end once the collected count equals the total; for example, with a total
            // of 10, the first page already reaches 10.
            if (dataList.size() != 0 && dataList.size() == followBean.getTotal()) {
                lRecyclerView.setNoMore(true,true);
            }
            recyclerAdapter.notifyDataSetChanged();

            // With no rows at all, an inflated notice saying there are no followed users is added
            // as a header.
            if(dataList.size()==0){
                View inflate = getLayoutInflater().inflate(R.layout.item_empty_view, (ViewGroup) findViewById(android.R.id.content), false);
                TextView tv_Instruction= (TextView) inflate.findViewById(R.id.tv_instruction);
                tv_Instruction.setText("没有关注人~");
                recyclerAdapter.addHeaderView(inflate);
            }
        }
    }

    @Override
    public void returnFail(String s) {
        disssProgressDialog();
        lRecyclerView.refreshComplete(pageSize);
        // Steps a failed later page back, so page 3 failing returns to 2; page 1 is never
        // decremented below 1.
        if(page>1){
            page--;
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.rl_back){
            finish();
        }
    }

    /**
     * A POST with a null form body to the relationship URL ending in "/follow"; FollowCallback2
     * gets the button and row.
     */
    public void follow(String owerId, FollowBean.ListBean owerBean, TextView tv_followBtn) {
        String url = ResourceConstants.RELATIONSHIP + owerId + "/follow";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new FollowCallback2(this,tv_followBtn,owerBean));
    }

    /**
     * A PUT to the "/cancel-follow" path, handled by FollowCallback, which is a different callback
     * class from the one follow uses.
     */
    public void cancleFollow(String owerId, FollowBean.ListBean owerBean, TextView tv_followBtn) {
        String url = ResourceConstants.RELATIONSHIP + owerId + "/cancel-follow";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.PUT, new FollowCallback(this,tv_followBtn,owerBean));
    }
}
