/*
 * Shows the user's paged notification list and lets the user open the note behind a message or
 * clear all messages. onCreate resets the stored msgTypeNum value, shows a progress dialog, builds
 * the list and requests page 1. The paging state (pageNo, pageSize, notices, totalCount,
 * loadingMore) lives on this activity, and the refresh and load-more listeners and
 * LikesListCallback read and change it. Every request goes through NetClient with a callback that
 * holds this activity.
 */
package com.velvenia.neets.module.community;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.GiveNoticeAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.McHean;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;
import com.velvenia.neets.widget.IosAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView searchButton;
    LRecyclerView recyclerView;
    LRecyclerViewAdapter recyclerAdapter;
    GiveNoticeAdapter noticeAdapter;
    RelativeLayout contentLayout;
    String TAG = "ht----";
    /**
     * This is the page number that initData sends. The refresh listener sets it back to 1 and the
     * load-more listener increments it.
     */
    int pageNo = 1;
    int pageSize = 10;
    ArrayList<LikesBean.ListBean> notices = new ArrayList<>();
    /**
     * Built once when the activity is created and reused by every initData call. The note and
     * clear requests build their own headers instead.
     */
    private HashMap headers = McHean.newInstance().initMcHean();
    /**
     * The load-more listener compares this with notices.size() to decide whether another page
     * exists.
     */
    int totalCount;
    boolean loadingMore = false;
    CustomProgressDialog progressDialog;
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        StatusBarUtil2.myStatusBar(this);

        // Resets the stored msgTypeNum value to 0 each time this screen is created.
        SPUtils.put(this, "msgTypeNum", 0);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The dialog is shown before the first request, so it covers the initial load.
        progressDialog = CustomProgressDialog.show(this, "", true, null);
        initView();

        initData();
    }


    private void initView() {
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setVisibility(View.GONE);
        RelativeLayout img_back = findViewById(R.id.img_back);
        searchButton = findViewById(R.id.searchBtn);
        contentLayout = findViewById(R.id.rela_layout);

        searchButton.setOnClickListener(this);
        img_back.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeAdapter = new GiveNoticeAdapter(this);



        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.delive_height_home)
                .setColorResource(R.color.line_home)
                .setPadding(R.dimen.dp_12)
                .build();
        recyclerView.addItemDecoration(divider);

        recyclerAdapter = new LRecyclerViewAdapter(noticeAdapter);
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setRefreshProgressStyle(23);

        recyclerView.setAdapter(recyclerAdapter);
        noticeAdapter.setAdapterClickListener(new NoticeAdapterClickListener(this));
        /**
         * 下拉刷新
         */
        recyclerView.setOnRefreshListener(new NoticeRefreshListener(this));

        /**
         * 上啦加载更多，判断是否有更多数据
         */
        recyclerView.setOnLoadMoreListener(new NoticeLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Despite its id, searchBtn does not search. It opens a confirmation dialog whose
            // positive button is handled by NoticeClearConfirmListener.
            case R.id.searchBtn:
                new IosAlertDialog(this).builder().setCancelable(false)
                        .setTitle("")
                        .setMsg("确认清空所有消息吗")
                        .setPositiveButton("确认", new NoticeClearConfirmListener(this)).setNegativeButton("点错了", null).show();
                break;
        }
    }

    /**
     * 请求消息对应的笔记详情数据
     */
    final void loadNoteByMessage(LikesBean.ListBean knowledge) {
        int resourceId;
        // Messages of type 2 point at their note through noteId, and every other type uses
        // resourceId. The chosen value is appended to NOTE_TYPE, so 57 gives NOTE_TYPE + "57".
        if (knowledge.getMsgType() == 2) {
            resourceId = knowledge.getNoteId();
        } else {
            resourceId = knowledge.getResourceId();
        }
        String KAPIURL = ResourceConstants.NOTE_TYPE + resourceId;
        Logger.format(getClass().getName(), KAPIURL);
        HashMap map = new HashMap();

        User user = SPUtils.getObject(BaseApplication.getContext(),"user", User.class);
        String userId = null;
        // The Authorization header is added only when a stored user has a non-empty alias id.
        // Otherwise the request goes out without it.
        if (user != null && StringUtil.isNotEmpty(user.getAliasId())) {
            userId = user.getAliasId();
            map.put("Authorization", "userId=" + userId);
        }

        map.put("Content-Type", "application/json;charset=UTF-8");
        map.put("X-NEETS-REALM", "neets-community");
        map.put("X-NEETS-Version", DeviceUtils.getVersionHeader(NoticeActivity.this));
        map.put("X-Neets-Authorization", "mac token='' mac='");
        // The resolved id and the message itself are passed to NoticeCallback along with the GET.
        NetClient.getNetClient().CallFormBody(KAPIURL, map, NetClient.Mode.GET, new NoticeCallback(this, resourceId, knowledge));
    }

    /**
     * 点击清空所有消息
     */
    final void clearAllMessages() {
        // The URL is CLEAR followed by "0/clear", sent as a DELETE with fresh McHean headers. The
        // response goes to NoticeCallback2.
        String KAPIURL = ResourceConstants.CLEAR + 0 + "/clear";
        HashMap headers = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(KAPIURL, headers, NetClient.Mode.DELETE, new NoticeCallback2(this));
    }

    /**
     * 获取通知列表
     */
    final void initData() {

        // Example: pageNo 2 and pageSize 10 give LIKESALL + "?pageNo=2&pageSize=10".
        // LikesListCallback receives this activity, so it can read loadingMore to tell a refresh
        // from a load-more.
        String KAPIURL = ResourceConstants.LIKESALL + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        Log.i(TAG, "initData: ==");
        NetClient.getNetClient().CallFormBody(KAPIURL, headers, NetClient.Mode.GET, new LikesListCallback(this));
    }


}
