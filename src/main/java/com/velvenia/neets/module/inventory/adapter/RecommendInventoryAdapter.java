/*
 * Binds recommended inventories as square cover images with titles, laid out by column as position
 * % 3. The constructor computes the pixel margins and the image size once from the screen width.
 * Each bind sizes the image, sets the root view's side margins for its column, loads the cover,
 * sets the title and attaches a RecommendInventoryClickListener for that item.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendInventoryAdapter extends BaseRvAdapter<BaseRvHolder, RecommendInventoryBean.ListBean> {

    // 左右内容区距屏幕间隔 px
    private int edgeMargin;
    // 间隔距离 px
    private int gutterMargin;
    // 中间列左右间隔 px
    private int innerMargin;
    // item 图片宽高 px
    private int itemWidth;

    public RecommendInventoryAdapter(Context mContext) {
        super(mContext);

        // The context is cast to Activity to read the screen width, so this adapter must be
        // created with an Activity context.
        int screeWidth = DimenUtil.getScreeWidth((Activity) mContext);
        edgeMargin = DimenUtil.dip2px(mContext, 12);
        gutterMargin = DimenUtil.dip2px(mContext, 4);
        // itemWidth subtracts four edge margins from the screen width and splits the rest three
        // ways, with integer division dropping the remainder. With a 1080 px screen and 36 px for
        // 12 dp, that gives (1080 - 144) / 3 = 312 px per image.
        innerMargin = DimenUtil.dip2px(mContext, 8);

        // 适配 item 大小
        itemWidth = (screeWidth - (edgeMargin * 4)) / 3;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.recommend_inventory_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        RecommendInventoryBean.ListBean bannerDramaBean = mList.get(position);

        // 图片大小随间隔大小动态变化
        RoundedImageView witchRoundImageView = holder.getRoundImageView(R.id.video_list_roundedimageview);
        // Width and height both take itemWidth, so each cover stays square and as wide as its
        // share of the screen.
        ViewGroup.LayoutParams layoutParams = witchRoundImageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        witchRoundImageView.setLayoutParams(layoutParams);

        // 左右间隔随所在列变化
        ConstraintLayout homeRescommendRootView = (ConstraintLayout) holder.getViewById(R.id.root_view);
        // Position 0, 3, 6… is the left column, with the edge margin on its left; 2, 5, 8… is the
        // right column, with it on its right; the rest are the middle column. Each column gets 16
        // dp of side margin in total (12+4, 8+8, 4+12), so the three columns use 48 dp, the same
        // four 12 dp edges that itemWidth subtracts.
        if (position % 3 == 0) {
            // Each branch builds fresh params with all four margins set, so a holder recycled from
            // another column loses that column's margins.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(homeRescommendRootView.getLayoutParams());
            relativeLayoutParams.setMargins(edgeMargin, 0, gutterMargin, 0);
            homeRescommendRootView.setLayoutParams(relativeLayoutParams);
        } else if (position % 3 == 2) {
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(homeRescommendRootView.getLayoutParams());
            relativeLayoutParams.setMargins(gutterMargin, 0, edgeMargin, 0);
            homeRescommendRootView.setLayoutParams(relativeLayoutParams);
        } else {
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(homeRescommendRootView.getLayoutParams());
            relativeLayoutParams.setMargins(innerMargin, 0, innerMargin, 0);
            homeRescommendRootView.setLayoutParams(relativeLayoutParams);
        }
        GlideCacheUtil.getInstance().loadDramaView(mContext, bannerDramaBean.getImageUrl(), witchRoundImageView);
        holder.setText(R.id.tv_item_name, bannerDramaBean.getTitle());

        // A new listener is created on every bind, capturing this position's bean in place of the
        // one from the holder's earlier use.
        witchRoundImageView.setOnClickListener(new RecommendInventoryClickListener(this, bannerDramaBean));
    }

}
