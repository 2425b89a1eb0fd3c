/*
 * Shows the subscription messages as a paged list with pull-to-refresh and load-more, and can
 * clear them all after a confirmation dialog. Both requests use McHean's standard headers and
 * always pass platform=0. List pages go to SubscribesListCallback and the clear result to
 * SubscribeCallback. pageNo and subscribes are package-visible, so the refresh and load-more
 * listeners can change them before calling initData again.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SubscribesAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.McHean;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.IosAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订阅的消息 页面
 */
public class SubscribesActivity extends AppCompatActivity implements View.OnClickListener {

    LRecyclerView recyclerView;
    SubscribesAdapter adapter;
    LRecyclerViewAdapter wrapperAdapter;
    RelativeLayout rela_layout;
    private TextView searchButton;
    /**
     * The page of the next request, starting at 1. The listeners change it, and initData only
     * reads it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Rows loaded so far; the refresh listener empties it before page 1 is fetched again.
     */
    ArrayList<SubscribesBean.ListBean> subscribes = new ArrayList<>();
    String TAG = "ht---";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribes);
        StatusBarUtil2.myStatusBar(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        initData();
    }

    /**
     * Deletes all subscription messages with a DELETE to CLEAR + "subscribes?platform=0"; the
     * outcome goes to SubscribeCallback.
     */
    final void clearSubscribes() {
        String url = ResourceConstants.CLEAR + "subscribes?platform=0";
        HashMap map = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(url, map, NetClient.Mode.DELETE, new SubscribeCallback(this));
    }

    /**
     * Requests page pageNo. For pageNo 3 the URL ends in ?platform=0&pageNo=3&pageSize=10. Refresh
     * sets pageNo back to 1, and load-more raises it by one, before each calls this.
     */
    final void initData() {
        String url = ResourceConstants.SUBSCRIBES + "?platform=0&pageNo=" + pageNo + "&pageSize=" + pageSize;
        HashMap map = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(url, map, NetClient.Mode.GET, new SubscribesListCallback(this));
    }

    private void initView() {
        recyclerView = (LRecyclerView) findViewById(R.id.mRecyclerView);
        rela_layout = (RelativeLayout) findViewById(R.id.rela_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SubscribesAdapter(this);
        // LRecyclerView takes this wrapper, not the plain adapter, so it can add its refresh
        // header and load-more footer.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setRefreshProgressStyle(23);

        final RelativeLayout img_back = (RelativeLayout) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        searchButton = (TextView) findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(this);
        recyclerView.setOnRefreshListener(new SubscribesRefreshListener(this));

        recyclerView.setOnLoadMoreListener(new SubscribesLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.searchBtn:
                // The searchBtn view acts as clear-all here. Nothing is deleted unless the confirm
                // button, wired to SubscribeClickListener, is pressed; "点错了" only closes the
                // dialog.
                new IosAlertDialog(SubscribesActivity.this).builder().setCancelable(false).setTitle("").setMsg("确认清空所有消息吗").setPositiveButton("确认", new SubscribeClickListener(this)).setNegativeButton("点错了", null).show();
                break;
        }
    }
}
