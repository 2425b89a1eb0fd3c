/*
 * Shows up to three recommended videos as equally sized tiles, each with a cover, title, subtype
 * text, hot count and follow icon. The constructor computes a tile width from the screen width.
 * onBindViewHolder sizes each cover from that width at roughly 3:4, overlays entries whose audit
 * status is not 3, and wires the cover and the follow icon to separate listeners that receive the
 * adapter, bean and position. A subscribe callback can be registered through setItemSubscribe.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewGuessVideoAdapter extends BaseRvAdapter<BaseRvHolder, RecommendItem.ListBean> {

    /**
     * This is the pixel width of one tile: the screen width minus four 12dp gaps, split in three.
     * Example: if 12dp converts to 36px on a 1080px screen, the width is (1080 - 144) / 3 = 312.
     */
    private int itemWidth;
    /**
     * Because this field is declared here again, code in this class reads it rather than
     * BaseRvAdapter's mContext.
     */
    Context mContext;

    public NewGuessVideoAdapter(Context context) {
        super(context);
        mContext = context;
        // The context must be an Activity; the cast throws otherwise.
        int width = DimenUtil.getScreeWidth((Activity) context);
        int margin = DimenUtil.dip2px(context, 12);
        itemWidth = (width - margin * 4) / 3;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.discovery_guess_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        RecommendItem.ListBean bean = mList.get(position);
        RoundedImageView carView = (RoundedImageView) holder.getViewById(R.id.videoImageView);
        ViewGroup.LayoutParams params = carView.getLayoutParams();
        // The height is the width times 1.33333, truncated: a width of 312 gives 415.
        params.height = new Double(itemWidth * 1.33333).intValue();
        params.width = itemWidth;
        carView.setLayoutParams(params);
        holder.setGlideBitmap(mContext, R.id.videoImageView, bean.getPhoto());
        // Both listeners keep the position captured at bind time.
        holder.setOnClickListener(R.id.videoImageView, new GuessItemViewClickListener(this, bean, position));

        // The overlay and hint are shown or hidden on every bind, which also resets recycled
        // holders.
        if (bean.getAuditStatus() != 3) {
            holder.setVisible(R.id.un_click, true);
            holder.setVisible(R.id.tv_unClick_hint, true);
        } else {
            holder.setVisible(R.id.un_click, false);
            holder.setVisible(R.id.tv_unClick_hint, false);
        }
        holder.setText(R.id.drama_title, bean.getTitle());
        holder.setText(R.id.item_describe, bean.getSubtypeTxt());
        holder.setText(R.id.tv_hot, String.valueOf(bean.getHot()));
        holder.setOnClickListener(R.id.image_tag,new GuessItemSubscribeClickListener(this,bean,position));
        // A null op state or 1 shows the normal follow icon, and 0 shows the highlighted one. The
        // null check must come first, because the number comparisons below unbox the value.
        if (bean.getOpState() == null) {
            holder.setImageResource(R.id.image_tag,R.mipmap.icon_follow_normal);
        } else {
            if (bean.getOpState() == 0) {
                holder.setImageResource(R.id.image_tag,R.mipmap.icon_follow_highlight);
            } else if (bean.getOpState() == 1) {
                holder.setImageResource(R.id.image_tag,R.mipmap.icon_follow_normal);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Any non-empty list reports at most three rows, never more than mList holds.
        if (mList.size() > 0) {
            return Math.min(mList.size(), 3);
        }
        else {
            return 0;
        }
    }

    /**
     * This stays null until setItemSubscribe is called.
     */
    itemSubscribeListener itemListener;

    public void setItemSubscribe(itemSubscribeListener itemSubscribeListener) {
        itemListener = itemSubscribeListener;

    }

    public interface itemSubscribeListener {
        void itemSubscribe(RecommendItem.ListBean bean, int position);
    }
}
