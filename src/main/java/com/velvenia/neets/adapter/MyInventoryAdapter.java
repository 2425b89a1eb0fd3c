package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.adapter.SubscribeListAdapter;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.adapter.CustomInventoryAdapter;
import com.velvenia.neets.module.inventory.adapter.WatchedListAdapter;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my inventory" page: row 0 is the horizontal list of recently watched and followed videos,
 * then one row each for the created inventories, the collected inventories and the watched
 * videos. Each setter fills its own row only.
 */
public class MyInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SUBSCRIBE = 0;
    private static final int TYPE_SECTION = 1;
    private static final int ROW_CREATE = 1;
    private static final int ROW_COLLECT = 2;
    private static final int ROW_WATCHED = 3;

    Context context;
    /**
     * Recently watched videos. They lead the horizontal list of row 0, ahead of the followed ones,
     * so the sticky "following" bar waits until they have scrolled away.
     */
    List<SubScribeBean.ListBean> headerItems = new ArrayList<>();
    private List<SubScribeBean.ListBean> subscribeList = new ArrayList<>();
    private int subscribeTotal;
    private List<InventoryListBean.ListBean> createList = new ArrayList<>();
    private int createTotal;
    private List<InventoryListBean.ListBean> collectList = new ArrayList<>();
    private int collectTotal;
    private List<SubscribeItemBean.ListBean> watchedList = new ArrayList<>();
    private int watchedTotal;

    public MyInventoryAdapter(Context context) {
        this.context = context;
    }

    public void setRecentlylist(List<SubScribeBean.ListBean> list) {
        headerItems = list;
        notifyItemChanged(0);
    }

    public void setSubsceibelist(List<SubScribeBean.ListBean> list, int total) {
        subscribeList = list;
        subscribeTotal = total;
        notifyItemChanged(0);
    }

    public void setCratelist(List<InventoryListBean.ListBean> list, int total) {
        createList = list;
        createTotal = total;
        notifyItemChanged(ROW_CREATE);
    }

    public void setCollectList(List<InventoryListBean.ListBean> list, int total) {
        collectList = list;
        collectTotal = total;
        notifyItemChanged(ROW_COLLECT);
    }

    public void setWatched(List<SubscribeItemBean.ListBean> list, int total) {
        watchedList = list;
        watchedTotal = total;
        notifyItemChanged(ROW_WATCHED);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SUBSCRIBE : TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SUBSCRIBE) {
            return new LoginViewHolder(inflater.inflate(R.layout.inventory_my_subscribe_item, parent, false));
        }
        return new SectionViewHolder(inflater.inflate(R.layout.inventory_my_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoginViewHolder) {
            LoginViewHolder loginHolder = (LoginViewHolder) holder;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            loginHolder.subscribeList.setLayoutManager(layoutManager);
            loginHolder.subscribeList.setItemAnimator(new DefaultItemAnimator());
            // Type 1 marks the inventory tab, so a deleted recent item refreshes the discovery page.
            loginHolder.subscribeList.setAdapter(new SubscribeListAdapter(context, headerItems, subscribeList, subscribeTotal, 1));
            loginHolder.subscribeList.setNestedScrollingEnabled(false);
            loginHolder.subscribeList.clearOnScrollListeners();
            loginHolder.subscribeList.addOnScrollListener(new MyInventoryScrollListener(this, holder));
            loginHolder.stickyBar.setVisibility(View.GONE);
            return;
        }
        SectionViewHolder section = (SectionViewHolder) holder;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        section.list.setLayoutManager(layoutManager);
        section.list.setNestedScrollingEnabled(false);
        int count;
        if (position == ROW_CREATE) {
            section.titleView.setText("我的清单");
            section.totalView.setText(createTotal + "个清单");
            section.totalView.setOnClickListener(new MyInventoryCreateTabClickListener(this));
            section.addView.setVisibility(View.VISIBLE);
            section.addView.setOnClickListener(new MyInventoryAddClickListener(this));
            section.emptyView.setText("还没有创建清单");
            CustomInventoryAdapter adapter = new CustomInventoryAdapter(context, 0);
            adapter.refresh(createList);
            section.list.setAdapter(adapter);
            count = createList.size();
        } else if (position == ROW_COLLECT) {
            section.titleView.setText("收藏的清单");
            section.totalView.setText(collectTotal + "个清单");
            section.totalView.setOnClickListener(new MyInventoryCollectTabClickListener(this));
            section.addView.setVisibility(View.GONE);
            section.emptyView.setText("还没有收藏清单");
            CustomInventoryAdapter adapter = new CustomInventoryAdapter(context, 1);
            adapter.refresh(collectList);
            section.list.setAdapter(adapter);
            count = collectList.size();
        } else {
            section.titleView.setText("已看完");
            section.totalView.setText(watchedTotal + "部");
            section.totalView.setOnClickListener(new MyInventoryWatchedTabClickListener(this));
            section.addView.setVisibility(View.GONE);
            section.emptyView.setText("还没有看完的剧");
            WatchedListAdapter adapter = new WatchedListAdapter(context);
            adapter.refresh(watchedList);
            section.list.setAdapter(adapter);
            count = watchedList.size();
        }
        section.list.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        section.emptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Row 0: the horizontal list, with the sticky bar that names the followed part of it.
     */
    public static class LoginViewHolder extends RecyclerView.ViewHolder {
        RecyclerView subscribeList;
        LinearLayout stickyBar;
        ImageView leftIcon, rightIcon;

        public LoginViewHolder(View itemView) {
            super(itemView);
            subscribeList = itemView.findViewById(R.id.subscribe_list);
            stickyBar = itemView.findViewById(R.id.hint_view);
            leftIcon = itemView.findViewById(R.id.image_type);
            rightIcon = itemView.findViewById(R.id.image_tag);
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, totalView, addView, emptyView;
        RecyclerView list;

        SectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.inventory_section_title);
            totalView = itemView.findViewById(R.id.inventory_section_total);
            addView = itemView.findViewById(R.id.inventory_section_add);
            emptyView = itemView.findViewById(R.id.inventory_section_empty);
            list = itemView.findViewById(R.id.inventory_section_list);
        }
    }
}
