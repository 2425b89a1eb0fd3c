/*
 * Lays out up to nine hot inventory entries as square images with titles, sized so three fit
 * across the screen width. Tapping an image hands its entry to a HotInventoryClickListener.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotInventoryAdapter extends BaseRvAdapter<BaseRvHolder, HotInventoryBean.ListBean> {

    private int itemWidth;

    public HotInventoryAdapter(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        int screeWidth = DimenUtil.getScreeWidth((Activity) context);
        int margin = DimenUtil.dip2px(context, 12F);
        // Three columns with four 12 dp gaps: on a 1080 px screen with a 36 px margin, (1080 - 4 ×
        // 36) / 3 = 312 px per image, and integer division drops any remainder.
        itemWidth = (screeWidth - margin * 4) / 3;
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine, so entries past index 8 stay in mList but are never bound.
        if (mList.size() > 9) {
            return 9;
        }
        return mList.size();
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.hot_video_list_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        final HotInventoryBean.ListBean listBean = mList.get(position);
        RoundedImageView imageView = holder.getRoundImageView(R.id.video_list_roundedimageview);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Setting both sides to itemWidth makes each image a square.
        layoutParams.width = layoutParams.height = itemWidth;
        imageView.setLayoutParams(layoutParams);
        GlideCacheUtil.getInstance().loadDramaView(mContext, listBean.getImageUrl(), imageView);
        holder.setText(R.id.tv_item_name, listBean.getTitle());
        imageView.setOnClickListener(new HotInventoryClickListener(this, listBean));
    }
}
