/*
 * Builds the notice hub: a two-column grid of categories from NoticeCenterAdapter and a one-row
 * list whose single entry comes from NoticeCenterItemAdapter. onCreate clears the stored
 * new-message flag and tells EventBus subscribers with BadgeEvent(false). Views, adapters and
 * click listeners are set up in onResume, so each return to the screen replaces them with fresh
 * adapters. The back view closes the screen, and searchBtn opens NoticeCenterSettingActivity.
 */
package com.velvenia.neets.module.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.Interface.AdapterClickListener;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.NoticeCenterAdapter;
import com.velvenia.neets.model.event.BadgeEvent;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;

import org.greenrobot.eventbus.EventBus;

public class NoticeCenterActivity extends AppCompatActivity implements View.OnClickListener {
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notive_centrt);
        StatusBarUtil2.myStatusBar(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        Boolean ishasnew = (boolean) SPUtils.get(this, "isHasNewMsg", false);
        // The flag is cleared and the event posted only when the flag was set, so later visits
        // post nothing more until it is set again.
        if (ishasnew) {
            SPUtils.put(this, "isHasNewMsg", false);
            EventBus.getDefault().post(new BadgeEvent(false));

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not once, so both lists are rebuilt whenever the screen comes
        // back into view.
        initView();
    }

    private void initView() {
        // These are two separate views. The one with id mRecyclerView holds the category grid, and
        // the one with id RecyclerView holds the single entry.
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        TextView searchButton = findViewById(R.id.searchBtn);
        RelativeLayout img_back = findViewById(R.id.img_back);
        RecyclerView mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NoticeCenterItemAdapter adapter = new NoticeCenterItemAdapter();
        mRecyclerView.setAdapter(adapter);
        img_back.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        NoticeCenterAdapter noticeCenterAdapter = new NoticeCenterAdapter(this);
        recyclerView.setAdapter(noticeCenterAdapter);

        adapter.setAdapterClickListener(new SubscribeItemClickListener(this));
        noticeCenterAdapter.setAdapterClickListener(new NoticeCategoryClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.searchBtn:
                Intent intent = new Intent(this, NoticeCenterSettingActivity.class);
                startActivity(intent);
                break;

        }
    }



    /**
     * Keeps each row's relative_layout view so that binding can attach a click listener without
     * looking the view up again.
     */
    static class NoticeItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;

        public NoticeItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.relative_layout);
        }
    }

    /**
     * 只有一项的入口列表
     */
    static class NoticeCenterItemAdapter extends RecyclerView.Adapter<NoticeItemViewHolder> {
        /**
         * Stored on the adapter, which passes itself to each NoticeItemClickListener it creates.
         */
        AdapterClickListener clickListener;

        public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
            clickListener = adapterClickListener;
        }

        @NonNull
        @Override
        public NoticeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_center_notice_item, parent, false);
            NoticeItemViewHolder noticeCenterNoticeViewHolder = new NoticeItemViewHolder(view);
            return noticeCenterNoticeViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull NoticeItemViewHolder holder, final int position) {
            // A new listener is created on every bind and receives both this adapter and the
            // holder.
            holder.itemLayout.setOnClickListener(new NoticeItemClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            // The count is fixed at one, so onBindViewHolder only ever sees position 0.
            return 1;
        }
    }

}
