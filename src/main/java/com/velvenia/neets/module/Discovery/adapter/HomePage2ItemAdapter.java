/*
 * Adapter for a horizontal home-page strip that shows three or six series. It trims the item count
 * down to 6 or 3 when there are at least that many. It sizes every picture area to a height worked
 * out once in the constructor. It binds each item's name and image and attaches a
 * HomePageVideoClickListener that is given this adapter and the bound item.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

/**
 * 首页 横向列表三和六显示样式
 */
public class HomePage2ItemAdapter extends BaseRvAdapter<BaseRvHolder, BannerAndListBean.SeriesVosBean> {
    /**
     * Stored by the setter below. This class does not read it itself; the adapter instance is
     * passed to each HomePageVideoClickListener.
     */
    private OnListItemClickListener itemClickListener;

    public HomePage2ItemAdapter(Context context, List<BannerAndListBean.SeriesVosBean> mList) {
        super(context, mList);
        // 图片区域宽度为屏宽减去边距后三等分，高度按 110:154 比例计算
        int screenWidth = ScreenUtils.getScreenWidth(context);
        float dimen = mContext.getResources().getDimension(R.dimen.dp_12);
        // Subtracts six margins of dp_12 from the screen width. The result divided by three is the
        // width of one picture column.
        double v = screenWidth - dimen * 6;
        // Example: a 1080 px screen with dp_12 at 36 px gives 1080 - 216 = 864. Then 864 / 3 =
        // 288, and 288 / 110 * 154 = 403.2. The bind step casts this to 403 px.
        picHeight = v / 3 / 110 * 154;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Counts of 6 or more show exactly 6. Counts of 3 to 5 show 3, so 5 items show only the
        // first 3. Counts under 3 show as they are, and 0 shows nothing.
        if (count >= 6) return 6;
        if (count >= 3) return 3;
        return count;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_home_page2_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        BannerAndListBean.SeriesVosBean bean = mList.get(position);
        holder.setText(R.id.name, bean.getVideoName());
        holder.setImage(R.id.pic, bean.getImageUrl());
        RelativeLayout layout_pic = (RelativeLayout) holder.getViewById(R.id.layout_pic);
        ViewGroup.LayoutParams layoutParams = layout_pic.getLayoutParams();
        // Sets the height on every bind, because a recycled holder's layout params may hold
        // another value. The cast drops the fraction rather than rounding.
        layoutParams.height = (int) picHeight;
        layout_pic.setLayoutParams(layoutParams);
        // A new listener is made on each bind, so it always refers to the bean that is bound now.
        holder.itemView.setOnClickListener(new HomePageVideoClickListener(this, bean));
    }

    /**
     * Final and assigned only in the constructor. A change in screen width after creation is not
     * seen until a new adapter is made.
     */
    private final double picHeight;

    public void setOnListItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback shape for a tap on a list entry: resource id, language id and an index.
     */
    public interface OnListItemClickListener {
        void clickListItem(String resourceId, String languageId, int index);
    }
    
}
