/*
 * Lists every topic of one community module. initView reads the module id and title from the
 * intent and sets up a plain list backed by a SearchAdapter. initData asks the presenter for that
 * module's topics. The presenter answers through onLookMoreTopicSuccess, which passes the topics
 * to the adapter, or through returnFail, which shows the message as a toast.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchAdapter;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.module.community.contract.LookMoreTopicContract;
import com.velvenia.neets.module.community.model.LookMoreTopicModel;
import com.velvenia.neets.module.community.presenter.LookMoreTopicPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.ToastUitl;

import java.util.List;

/**
 * All the topics of a module of the community home ("modulesId"), under the module's title
 * ("subTitle"); a tap opens one.
 */
public class LookMoreTopicActivity extends BaseMvpActivity<LookMoreTopicPresenter, LookMoreTopicModel> implements LookMoreTopicContract.View {

    RecyclerView recyclerView;
    SearchAdapter adapter;
    private String modulesId;

    @Override
    protected int getContentView() {
        return R.layout.activity_look_more_topic;
    }

    @Override
    protected void initInject() {
        // Must run before initComponent, which hands the injected mModel to the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData sends this id as read here, so initView has to run first; without the extra,
        // modulesId stays null.
        modulesId = getIntent().getStringExtra("modulesId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("subTitle"));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this);
        // A tap on a topic goes to TopicClickListener, which holds this activity.
        adapter.setAdapterClickListener(new TopicClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.lookMoreTopics(modulesId);
    }

    @Override
    public void onLookMoreTopicSuccess(List<SearchKeyWord> list) {
        // Each success hands the whole list to the adapter's addData.
        adapter.addData(list);
    }

    @Override
    public void returnFail(String msg) {
        // A failure only shows the presenter's message; the list keeps what it already had.
        ToastUitl.showShort(msg);
    }
}
