/*
 * Binds recently played videos into the shared video item layout, filling the title, update
 * history, watch history and cover image. Tapping the cover opens the video detail screen through
 * RecentlyWatchedClickListener. Unlike WatchedListAdapter, it shows the watch-history line and
 * sets no margins.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Recently Played
 */
public class SubItemRecentlyWatchedAdapter extends BaseRvAdapter<BaseRvHolder, SubscribeItemBean.ListBean> {

    /**
     * The base adapter keeps this context, and RecentlyWatchedClickListener later casts it to
     * Activity, so pass an Activity here.
     */
    public SubItemRecentlyWatchedAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.view_video_itemview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SubscribeItemBean.ListBean listBean = mList.get(position);

        holder.setText(R.id.viedoNameTextView, listBean.getTitle());
        holder.setText(R.id.seriesTextView, listBean.getUpdateHistory());
        holder.setText(R.id.tv_video_info, listBean.getWatchHistory());
        // Only the cover image is made clickable. Each bind attaches a new listener holding this
        // row's bean, replacing the one from the holder's earlier binding.
        RoundedImageView witchRoundImageView = holder.getRoundImageView(R.id.videoImageView);
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext, listBean.getPhoto(), witchRoundImageView);

        // 跳转详情
        holder.setOnClickListener(R.id.videoImageView, new RecentlyWatchedClickListener(this, listBean));
    }

}
