/*
 * Binds subscription entries into RecyclerView rows, filling each row's cover image, title,
 * refresh tag and update text from a SubscribeItemBean.ListBean. The mode string given at
 * construction decides what else a row shows. Only in "Subscribe" mode do rows show or hide a top
 * tag and get a click handler on the more button. That handler is built from the adapter, the
 * row's bean and its position. setMenuClickListener stores an outside callback in a public field.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllWatchedAdapter extends BaseRvAdapter<BaseRvHolder, SubscribeItemBean.ListBean> {


    /**
     * The flag is stored as given. Any value other than "Subscribe", including null or empty,
     * hides the more button in every row.
     */
    public AllWatchedAdapter(Context context, String flg) {
        super(context);
        mode = flg;
    }

    private String mode;

    /**
     * 创建 ViewHolder
     */
    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.drama_sheet_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, final int position) {

        // Rows follow mList order, so this position is also the index handed to the menu click
        // handler.
        final SubscribeItemBean.ListBean listBean = mList.get(position);

        // 图片
        RoundedImageView imageView = holder.getRoundImageView(R.id.drama_sheet_detail_image);
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext, listBean.getPhoto(), imageView);

        holder.setText(R.id.drama_sheet_detail_title, listBean.getTitle());

        holder.setText(R.id.drama_sheet_detail_state, listBean.getRefreshTagTxt());

        // When the update history is empty, the series view is hidden rather than shown with no
        // text.
        if (StringUtil.isNotEmpty(listBean.getUpdateHistory())) {
            holder.setVisible(R.id.drama_sheet_detail_series, true);
            holder.setText(R.id.drama_sheet_detail_series, listBean.getUpdateHistory());
        } else {
            holder.setVisible(R.id.drama_sheet_detail_series, false);
        }

        holder.setText(R.id.drama_sheet_detail_recently_state, listBean.getWatchHistory());

        holder.setText(R.id.drama_sheet_detail_recently_state, "");

        //隐藏简介
        holder.setVisible(R.id.expandTextview, false);
        // Checking isNotEmpty first keeps a null mode away from equals. The comparison is
        // case-sensitive.
        if (StringUtil.isNotEmpty(mode) && mode.equals("Subscribe")) {
            // Any positive top time shows the tag. Zero or a negative value hides it.
            if (listBean.getTopTime() > 0) {
                holder.setVisible(R.id.tv_top_tag, true);
            } else {
                holder.setVisible(R.id.tv_top_tag, false);
            }

            // A new listener is created on each bind and captures this row's bean and position.
            holder.setOnClickListener(R.id.drama_sheet_detail_more, new AllWatchedMenuClickListener(this, listBean, position));

        } else {
            // Outside Subscribe mode, the more button is hidden and no click handler is attached
            // here.
            holder.setVisible(R.id.drama_sheet_detail_more, false);
        }

    }

    /**
     * Callback for menu actions. It receives an action type string, the row position and an id.
     */
    public interface menuClickListener {
        void ClickListener(String type, int position, long id);
    }

    public menuClickListener mclickListener;

    public void setMenuClickListener(menuClickListener clickListener) {
        mclickListener = clickListener;
    }

}
