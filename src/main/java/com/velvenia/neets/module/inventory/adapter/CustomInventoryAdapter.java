/*
 * Binds drama cards from InventoryListBean entries. Each bind loads the entry's image through
 * GlideCacheUtil into the rounded image, sets the title and applies the card's margins. It then
 * attaches a CustomInventoryClickListener for that entry to the image.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomInventoryAdapter extends BaseRvAdapter<BaseRvHolder, InventoryListBean.ListBean> {

    int type;

    private int margin;

    public CustomInventoryAdapter(Context context, int type) {
        super(context);
        this.type = type;
        // 12 dp is converted to pixels once here and reused by every bind.
        margin = DimenUtil.dip2px(context, 12F);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.scrollview_drama_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        final InventoryListBean.ListBean listBean = mList.get(position);
        RoundedImageView imageView = holder.getRoundImageView(R.id.video_list_roundedimageview);
        GlideCacheUtil.getInstance().loadDramaView(mContext, listBean.getImageUrl(), imageView);
        holder.setText(R.id.tv_item_name, listBean.getTitle());
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getViewById(R.id.root_view);
        // Only the last item (e.g. position 4 of 5, since 4 + 1 == 5) also gets a right margin,
        // leaving a 12 dp gap after the final card.
        if ((position + 1) == getItemCount()) {
            // New params copy the current width and height, and both branches set all four
            // margins, so a recycled holder that was last earlier loses its right margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(constraintLayout.getLayoutParams());
            layoutParams.setMargins(margin, 0, margin, 0);
            constraintLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(constraintLayout.getLayoutParams());
            layoutParams.setMargins(margin, 0, 0, 0);
            constraintLayout.setLayoutParams(layoutParams);
        }
        // A new listener per bind captures this position's bean, so a recycled holder never acts
        // on its former item.
        holder.setOnClickListener(R.id.video_list_roundedimageview, new CustomInventoryClickListener(this, listBean));
    }
}
