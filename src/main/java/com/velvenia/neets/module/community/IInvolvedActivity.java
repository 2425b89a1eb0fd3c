/*
 * Shows the topics the signed-in user took part in. onCreate builds the list and sends one GET for
 * them. The InvolvedHolder callback then either calls refreshInvolvedList directly, on a failure
 * or when JSONUtils.JSONExtension returns true, or runs InvolvedParseTask on the body.
 * refreshInvolvedList hands involvedList to the adapter and toggles the empty view.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.IInvolvedAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.IInvolvedBean;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.ArrayList;

/**
 * The topics the user took part in, each with the user's notes in it; a note opens on a tap.
 */
public class IInvolvedActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    IInvolvedAdapter adapter;
    /**
     * Starts empty, so a failed request reaches refreshInvolvedList with no items.
     */
    ArrayList<IInvolvedBean> involvedList = new ArrayList<>();
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iinvolved);
        StatusBarUtil2.myStatusBar(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.rela_layout);
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IInvolvedAdapter(this);
        recyclerView.setAdapter(adapter);
        // The request carries no form parameters, so null is passed as the body.
        String url = ResourceConstants.COMMUNITYTEST + "/community/v3/users/involved-topics";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new InvolvedHolder(this));
    }

    final void refreshInvolvedList() {
        adapter.addData(involvedList);
        // The empty view is shown exactly when involvedList has no items, whether the request
        // failed or returned none.
        emptyView.setVisibility(involvedList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
