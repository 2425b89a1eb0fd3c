/*
 * Binds watched videos into the shared video item layout with cover, title and update text, hiding
 * the watch-history line that SubItemRecentlyWatchedAdapter fills. Each item gets a 12 dp left
 * margin, and only the last item also gets a 12 dp right margin. Tapping the cover opens the video
 * detail screen through WatchedListClickListener.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class WatchedListAdapter extends BaseRvAdapter<BaseRvHolder, SubscribeItemBean.ListBean> {

    private int itemMargin;

    public WatchedListAdapter(Context mContext) {
        super(mContext);

        // Converted to px once here so that every bind reuses the same value.
        itemMargin = DimenUtil.dip2px(mContext, 12);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.view_video_itemview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SubscribeItemBean.ListBean listBean = mList.get(position);

        RoundedImageView witchRoundImageView = holder.getRoundImageView(R.id.videoImageView);
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext, listBean.getPhoto(), witchRoundImageView);
        holder.setText(R.id.viedoNameTextView, listBean.getTitle());
        holder.setText(R.id.seriesTextView, listBean.getUpdateHistory());
        // Hidden because this adapter has no watch-history text to show, while the layout is
        // shared with the recently played list.
        holder.setVisible(R.id.tv_video_info, false);

        // 左右间隔：最后一项右侧也留间隔
        ConstraintLayout homeRescommendRootView = (ConstraintLayout) holder.getViewById(R.id.root_view);
        // With 4 items, positions 0 to 2 get margins (12 dp, 0) and position 3 gets (12 dp, 12
        // dp), since 3 == getItemCount() - 1.
        if (position == getItemCount() - 1) {
            // Both branches write all four margins into fresh params, so a recycled holder that
            // was once last loses its right margin again.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(homeRescommendRootView.getLayoutParams());
            relativeLayoutParams.setMargins(itemMargin, 0, itemMargin, 0);
            homeRescommendRootView.setLayoutParams(relativeLayoutParams);
        } else {
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(homeRescommendRootView.getLayoutParams());
            relativeLayoutParams.setMargins(itemMargin, 0, 0, 0);
            homeRescommendRootView.setLayoutParams(relativeLayoutParams);
        }

        // Only the cover is clickable, and each bind attaches a listener holding this row's bean.
        holder.setOnClickListener(R.id.videoImageView, new WatchedListClickListener(this, listBean));
    }

}
